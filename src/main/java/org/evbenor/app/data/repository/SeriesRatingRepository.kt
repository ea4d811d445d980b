/*
 * Looks up a series rating on TVmaze and stores it, or an empty result with a timestamp, through
 * SeriesIndexDaoImpl. ensureRating screens duplicates with an in-memory key set and with the
 * stored checked-at time. It then turns the title into a query and fetches the rating on the IO
 * dispatcher. Every fetch first passes throttle, which reserves a 600 ms slot under a mutex shared
 * by all callers of this instance.
 */
package org.evbenor.app.data.repository

import android.os.SystemClock
import android.util.Log
import app.index.dao.SeriesIndexDaoImpl
import java.net.URLEncoder
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.evbenor.app.data.repository.`SeriesRatingRepository$TvMazeShow` as TvMazeShow
import stream.RatingLookup
import stream.RatingMiss

internal class SeriesRatingRepository(
    private val client: OkHttpClient,
    private val json: Json,
    private val seriesDao: SeriesIndexDaoImpl,
) {
    /**
     * Keys stay in this concurrent set after a success, so each item is looked up at most once per
     * instance; only failures remove their key.
     */
    private val inFlightKeys = Collections.newSetFromMap(
        ConcurrentHashMap<String, Boolean>(),
    )
    /**
     * Guards lastRequestTime so that concurrent callers each reserve a distinct slot.
     */
    private val scope = Mutex()
    /**
     * Elapsed-realtime moment at which the next request may start; 0 lets the first request go at
     * once.
     */
    private var lastRequestTime = 0L

    suspend fun ensureRating(portalId: Long, itemId: String, title: String, year: Int?) {
        val key = "$portalId:$itemId"

        // Skip items that are already being rated or were rated in this session.
        if (!inFlightKeys.add(key)) return
        try {
            val existingChecked = seriesDao.findRatingCheckedAt(portalId, itemId) ?: 0L
            // A nonzero timestamp means an earlier run already settled this item, whether or not a
            // rating was found.
            if (existingChecked != 0L) return

            val query = buildSearchQuery(title, year)
            if (query.isBlank()) {
                // A title that cleans to nothing gets a timestamp with no rating, so it is never
                // queried again.
                seriesDao.updateRatingResult(
                    /* rating    = */ null,
                    /* checkedAt = */ System.currentTimeMillis(),
                    /* portalId  = */ portalId,
                    /* itemId    = */ itemId,
                )
                return
            }

            val result = withContext(Dispatchers.IO) { fetchTvMazeRating(query) }
            when (result) {
                is RatingLookup.Found -> seriesDao.updateRatingResult(
                    /* rating    = */ result.rating,
                    /* checkedAt = */ System.currentTimeMillis(),
                    /* portalId  = */ portalId,
                    /* itemId    = */ itemId,
                )

                RatingMiss.NotFound -> seriesDao.updateRatingResult(
                    /* rating    = */ null,
                    /* checkedAt = */ System.currentTimeMillis(),
                    /* portalId  = */ portalId,
                    /* itemId    = */ itemId,
                )

                // Allow a later retry after a failed lookup.
                RatingMiss.Failed -> inFlightKeys.remove(key)
                else -> Unit
            }
        } catch (e: Exception) {
            // Any thrown error frees the key, so a later call retries the item.
            inFlightKeys.remove(key)
            Log.d("SeriesRating", "ensureRating failed for '$title': ${e.message}")
        }
    }

    // Spaces TVmaze requests at least 600 ms apart.
    private suspend fun throttle() {
        // The slot is reserved under the lock but the sleep happens outside it. Example:
        // last=1000, now=800 gives wait 200 and last=1600; a call at now=850 then waits 750 and
        // sets last to 2200.
        val delayMs = scope.withLock {
            val now = SystemClock.elapsedRealtime()
            val wait = (lastRequestTime - now).coerceAtLeast(0L)
            lastRequestTime = maxOf(now, lastRequestTime) + 600L
            wait
        }
        if (delayMs > 0) delay(delayMs)
    }

    private suspend fun fetchTvMazeRating(query: String): RatingLookup {
        throttle()
        val url = "$baseUrl/singlesearch/shows?q=${URLEncoder.encode(query, "UTF-8")}"
        val req = Request.Builder()
            .url(url)
            .header("User-Agent", "EvbeNor/1.1 (+https://project.example/)")
            .build()
        return try {
            client.newCall(req).execute().use { resp ->
                when {
                    // A 404 counts as a definite miss and is stored, while other HTTP errors
                    // become Failed and stay retryable.
                    resp.code == 404 -> RatingMiss.NotFound
                    !resp.isSuccessful -> RatingMiss.Failed
                    else -> {
                        val body = resp.body?.string().orEmpty()
                        if (body.isBlank()) RatingMiss.NotFound
                        else {
                            // A malformed body throws here and the catch below turns it into
                            // Failed.
                            val show = json.decodeFromString(TvMazeShow.serializer(), body)
                            val r = show.rating?.average
                            // A missing or zero average counts as not found; a positive value is
                            // clamped to 0–10.
                            if (r != null && r > 0.0) RatingLookup.Found(r.coerceIn(0.0, 10.0))
                            else RatingMiss.NotFound
                        }
                    }
                }
            }
        } catch (_: Exception) {
            RatingMiss.Failed
        }
    }

    companion object {
        /** Where the ratings API is served; tests and the start command point it at the stand-in. */
        @JvmField
        var baseUrl = "https://api.tvmaze.com"

        /**
         * The repeated group removes several stacked pipe-delimited prefixes, such as "|FR| |4K|
         * ".
         */
        private val pipePrefixRegex = """^\s*(\|[^|]*\|\s*)+""".toRegex()
        private val leadingSeparatorRegex = """^[\s\-–—:]+""".toRegex()
        private val parenthesesRegex = """\([^)]*\)""".toRegex()
        private val bracketsRegex = """\[[^\]]*\]""".toRegex()
        /**
         * UNICODE_CASE lets the accented É match case-insensitively.
         */
        private val qualityTagRegex = Pattern.compile(
            """\b(FHD|UHD|HD|SD|4K|VOSTFR|VOSTF|VOST|VO|MULTI|HEVC|H\.?265|X265|H\.?264|X264|VFF|VFQ|VF|TS|WEB|WEBRIP|BLURAY|BDRIP|1080P|720P|480P|2160P|LA S[ÉE]RIE|THE SERIES)\b""",
            Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE,
        ).toRegex()
        private val yearRegex = """\b(19|20)\d\d\b""".toRegex()
        private val separatorRegex = """[\s\-–—_]+""".toRegex()

        // Strips portal prefixes, release tags and years from a title to get a searchable show name.
        fun buildSearchQuery(title: String, year: Int?): String {
            // The order matters, because parentheses and brackets go before the year pass.
            // Example: "|FR| Breaking Bad (2008) [HD]" loses "|FR| ", then "(2008)", then "[HD]",
            // and yields "Breaking Bad".
            var cleaned = pipePrefixRegex.replace(title, "")
            cleaned = leadingSeparatorRegex.replace(cleaned, "")
            cleaned = parenthesesRegex.replace(cleaned, " ")
            cleaned = bracketsRegex.replace(cleaned, " ")
            cleaned = qualityTagRegex.replace(cleaned, " ")
            cleaned = yearRegex.replace(cleaned, " ")
            // Runs of whitespace, dashes and underscores collapse to single spaces before the
            // trim.
            return separatorRegex.replace(cleaned, " ").trim()
        }
    }
}
