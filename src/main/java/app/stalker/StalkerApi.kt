/*
 * Wraps a Stalker-style portal's query API: each public call builds a GET URL carrying type,
 * action and JsHttpRequest parameters on a per-endpoint API base, and fetchResponse decodes the
 * JSON reply into a StalkerResponse inside a Result. The base comes from baseCache, which only
 * probeBaseUrl fills, through resolveBaseUrl. Calling resolveBaseUrl first lets later calls use
 * the probed base; until then buildUrl guesses one from the endpoint URL. An HTTP 404 in
 * fetchResponse evicts the cached base, so later URLs fall back to the guess.
 */
package app.stalker

import android.util.Log
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.evbenor.app.data.remote.dto.ChannelListData
import org.evbenor.app.data.remote.dto.CreateLinkData
import org.evbenor.app.data.remote.dto.EpgListData
import org.evbenor.app.data.remote.dto.GenreData
import org.evbenor.app.data.remote.dto.HandshakeData
import org.evbenor.app.data.remote.dto.ProfileData
import org.evbenor.app.data.remote.dto.SeriesSeasonListData
import org.evbenor.app.data.remote.dto.ShortEpgData
import org.evbenor.app.data.remote.dto.ShortEpgEntry
import org.evbenor.app.data.remote.dto.StalkerResponse
import org.evbenor.app.data.remote.dto.VodCategoryData
import org.evbenor.app.data.remote.dto.VodListData

class StalkerApi(
    private val client: OkHttpClient,
    private val json: Json,
) {
    // Tracks the working API base URL per portal endpoint URL
    private val baseCache = mutableMapOf<String, String>()
    /**
     * Serializes probing only; every read and write of baseCache is guarded separately by
     * synchronized(baseCache). One mutex covers all endpoints, so a probe for one portal makes
     * probes for other portals wait.
     */
    private val mutex = Mutex()

    // Builds a request URL on the cached API base, or on a base guessed from the endpoint URL when none is cached
    private fun buildUrl(
        endpointUrl: String,
        type: String,
        action: String,
        params: Map<String, String>,
    ): String {
        val cached = synchronized(baseCache) { baseCache[endpointUrl] }
        val rawBase = cached ?: endpointUrl.takeIf { it.endsWith("/server/load.php") || it.endsWith("/portal.php") }
            ?: endpointUrl.substringBeforeLast('/').let { base ->
            if (base.endsWith("/server/load.php") || base.endsWith("/portal.php")) base
            else "$base/server/load.php"
        }

        // A malformed base makes toHttpUrl throw here, outside fetchResponse's runCatching, so the
        // caller gets an exception rather than a failed Result.
        return rawBase.toHttpUrl().newBuilder().apply {
            addQueryParameter("type", type)
            addQueryParameter("action", action)
            // Every request built here carries this fixed flag after type and action, followed by
            // the call-specific params in map order.
            addQueryParameter("JsHttpRequest", "1-xml")
            params.forEach { (k, v) -> addQueryParameter(k, v) }
        }.build().toString()
    }

    // Drops a cached API base that the server rejected with HTTP 404,
    // so the next resolveBaseUrl probes again instead of reusing it.
    fun evictBase(endpointUrl: String) {
        synchronized(baseCache) {
            // Matches by substring, because fetchResponse passes the full request URL, whose text
            // begins with the cached base. Only the first matching entry is removed.
            val cached = baseCache.entries.firstOrNull { endpointUrl.contains(it.value) } ?: return
            Log.d("StalkerApi", "Evicting cached API base ${cached.value} for ${cached.key} after HTTP 404")
            baseCache.remove(cached.key)
        }
    }

    // Runs the GET on the IO dispatcher and decodes the response with the given serializer
    suspend fun <T> fetchResponse(
        url: String,
        serializer: KSerializer<StalkerResponse<T>>,
        clearIdentity: Boolean = false,
    ): Result<StalkerResponse<T>> = withContext(Dispatchers.IO) {
        runCatching {
            val request = Request.Builder()
                .url(url)
                .get()
                .build()

            client.newCall(request)
                .execute()
                .use { response ->
                    if (!response.isSuccessful) {
                        // Eviction happens before the throw, so the failed Result still reports
                        // the 404 while the next buildUrl for that endpoint already uses the
                        // guessed base.
                        if (response.code == 404) evictBase(url)
                        throw IOException("HTTP ${response.code}")
                    }

                    if (clearIdentity) {
                        // Only the handshake call sets clearIdentity; the SHA-256 of the first
                        // peer certificate's encoded public key is handed to
                        // CertificateHashCache.clear. Plain HTTP has no handshake, so nothing is
                        // cleared.
                        response.handshake?.peerCertificates?.firstOrNull()?.let { cert ->
                            CertificateHashCache.clear(cert.publicKey.encoded.toSha256())
                        }
                    }

                    // A missing or blank body comes back as a failed Result.
                    val body = response.body?.string().orEmpty()
                    if (body.isBlank()) throw IOException("Empty response")
                    // Decoding failures from malformed JSON are also caught by runCatching and
                    // surface as a failed Result.
                    json.decodeFromString(serializer, body)
                }
        }
    }

    /**
     * The handshake's result is the only one that goes through the certificate step in
     * fetchResponse.
     */
    suspend fun handshake(endpointUrl: String) =
        fetchResponse(
            buildUrl(endpointUrl, "stb", "handshake", emptyMap()),
            StalkerResponse.serializer(HandshakeData.serializer()),
            clearIdentity = true,
        )

    /**
     * The payload is decoded as a bare Boolean rather than a DTO.
     */
    suspend fun authenticate(endpointUrl: String) =
        fetchResponse(buildUrl(endpointUrl, "stb", "do_auth", emptyMap()), StalkerResponse.serializer(Boolean.serializer()))

    suspend fun getProfile(endpointUrl: String) =
        fetchResponse(buildUrl(endpointUrl, "stb", "get_profile", emptyMap()), StalkerResponse.serializer(ProfileData.serializer()))

    suspend fun getChannels(
        endpointUrl: String,
        genreId: String?,
        page: Int,
        search: String?,
    ): Result<StalkerResponse<ChannelListData>> {
        val params = mutableMapOf("p" to page.toString(), "sortby" to "number")
        // CATEGORY_ALL ("*") and empty ids send no genre, which lists every channel; channels
        // filter with a "genre" key, unlike VOD and series, which use "category".
        if (!genreId.isNullOrEmpty() && genreId != CATEGORY_ALL) params["genre"] = genreId
        if (!search.isNullOrEmpty()) params["search"] = search

        return fetchResponse(
            buildUrl(endpointUrl, "itv", "get_ordered_list", params),
            StalkerResponse.serializer(ChannelListData.serializer()),
        )
    }

    suspend fun getGenres(endpointUrl: String) =
        fetchResponse(
            buildUrl(endpointUrl, "itv", "get_genres", emptyMap()),
            StalkerResponse.serializer(ListSerializer(GenreData.serializer())),
        )

    suspend fun getVodCategories(endpointUrl: String) =
        fetchResponse(
            buildUrl(endpointUrl, "vod", "get_categories", emptyMap()),
            StalkerResponse.serializer(ListSerializer(VodCategoryData.serializer())),
        )

    suspend fun getVodList(
        endpointUrl: String,
        genreId: String?,
        page: Int,
        search: String?,
        sortOrder: String,
    ): Result<StalkerResponse<VodListData>> {
        val params = mutableMapOf("p" to page.toString(), "sortby" to sortOrder)
        // Same rule as for channels, but the filter is sent as "category".
        if (!genreId.isNullOrEmpty() && genreId != CATEGORY_ALL) params["category"] = genreId
        if (!search.isNullOrEmpty()) params["search"] = search

        return fetchResponse(
            buildUrl(endpointUrl, "vod", "get_ordered_list", params),
            StalkerResponse.serializer(VodListData.serializer()),
        )
    }

    suspend fun getEpg(endpointUrl: String, channelId: String, period: String) =
        fetchResponse(
            buildUrl(endpointUrl, "epg", "get_simple_data_table", mapOf("ch_id" to channelId, "date" to period)),
            StalkerResponse.serializer(EpgListData.serializer()),
        )

    suspend fun getShortEpg(endpointUrl: String, channelId: String): Result<StalkerResponse<ShortEpgData>> {
        // The page size is fixed at 10 entries.
        val params = mapOf("ch_id" to channelId, "size" to "10")
        val result = fetchResponse(
            buildUrl(endpointUrl, "itv", "get_short_epg", params),
            StalkerResponse.serializer(ListSerializer(ShortEpgEntry.serializer())),
        )
        // The server sends a plain list, so it is decoded as List<ShortEpgEntry> and then wrapped
        // into ShortEpgData; a null js stays null instead of becoming an empty list.
        return result.map { response ->
            StalkerResponse(response.js?.let { ShortEpgData(it) })
        }
    }

    suspend fun createLink(
        endpointUrl: String,
        type: String,
        action: String = "itv",
        seriesId: Int? = null,
    ): Result<StalkerResponse<CreateLinkData>> {
        // The argument named type goes out as cmd, while the argument named action becomes the
        // type query parameter, selecting the module ("itv", "vod" or "series"); the create_link
        // action itself is fixed.
        val params = mutableMapOf("cmd" to type, "forced_storage" to "undefined", "disable_ad" to "0")
        // The series parameter is added only when a seriesId is given.
        seriesId?.let { params["series"] = it.toString() }
        return fetchResponse(buildUrl(endpointUrl, action, "create_link", params), StalkerResponse.serializer(CreateLinkData.serializer()))
    }

    /**
     * Same as createLink with the "vod" module.
     */
    suspend fun getVodLink(endpointUrl: String, type: String) = createLink(endpointUrl, type, "vod")

    suspend fun getSeriesCategories(endpointUrl: String) =
        fetchResponse(
            buildUrl(endpointUrl, "series", "get_categories", emptyMap()),
            StalkerResponse.serializer(ListSerializer(VodCategoryData.serializer())),
        )

    suspend fun getSeriesList(
        endpointUrl: String,
        genreId: String?,
        page: Int,
        search: String?,
        sortOrder: String,
    ): Result<StalkerResponse<VodListData>> {
        val params = mutableMapOf("p" to page.toString(), "sortby" to sortOrder)
        // Same filtering as getVodList, sent to the series module.
        if (!genreId.isNullOrEmpty() && genreId != CATEGORY_ALL) params["category"] = genreId
        if (!search.isNullOrEmpty()) params["search"] = search

        return fetchResponse(
            buildUrl(endpointUrl, "series", "get_ordered_list", params),
            StalkerResponse.serializer(VodListData.serializer()),
        )
    }

    suspend fun getSeriesSeasons(endpointUrl: String, movieId: String) =
        fetchResponse(
            buildUrl(endpointUrl, "series", "get_ordered_list", mapOf("movie_id" to movieId, "p" to "1")),
            StalkerResponse.serializer(SeriesSeasonListData.serializer()),
        )

    suspend fun getSeriesLink(endpointUrl: String, cmd: String) =
        createLink(endpointUrl, cmd, "series")

    suspend fun resolveBaseUrl(endpointUrl: String): String {
        // Fast path without the mutex; cache hits never wait on a running probe.
        synchronized(baseCache) { baseCache[endpointUrl] }?.let { return it }

        return mutex.withLock {
            // Checked again under the mutex so that callers who queued behind a probe for the same
            // endpoint reuse its result instead of probing again.
            synchronized(baseCache) { baseCache[endpointUrl] }?.let { return@withLock it }
            probeBaseUrl(endpointUrl)
        }
    }

    private suspend fun probeBaseUrl(endpointUrl: String): String {
        val rawBase = endpointUrl.substringBeforeLast('/')

        // Endpoints that already name a script are returned directly, without probing or caching.
        if (endpointUrl.endsWith("/server/load.php") || endpointUrl.endsWith("/portal.php")) return endpointUrl
        if (rawBase.endsWith("/server/load.php") || rawBase.endsWith("/portal.php")) return rawBase

        val url = rawBase.toHttpUrl()
        // Keep the scheme and a non-default port in the origin
        val scheme = url.scheme
        val defaultPort = if (scheme == "https") 443 else 80
        val origin = "$scheme://${url.host}" + if (url.port != defaultPort) ":${url.port}" else ""
        val parts = url.pathSegments.filter { it.isNotEmpty() }

        val candidates = buildList {
            if (parts.isNotEmpty()) add("$origin/${parts.joinToString("/")}/server/load.php")
            add("$origin/server/load.php")
            if (parts.isNotEmpty()) add("$origin/${parts.joinToString("/")}/portal.php")
            add("$origin/portal.php")
        }

        val workingUrl = withContext(Dispatchers.IO) {
            // Candidates are probed one after another, and the search stops at the first one that
            // is accepted.
            candidates.firstNotNullOfOrNull { candidate ->
                runCatching {
                    val request = Request.Builder()
                        .url(candidate.toHttpUrl().newBuilder()
                            .addQueryParameter("type", "stb")
                            .addQueryParameter("action", "handshake")
                            .addQueryParameter("JsHttpRequest", "1-xml")
                            .build())
                        .get()
                        .build()

                    // Only a 200 whose body is JSON accepts the candidate; an HTML page does not.
                    // Errors and exceptions move on to the next candidate.
                    client.newCall(request)
                        .execute()
                        .use { r ->
                            when {
                                // The body is read only when the code is 200, because &&
                                // short-circuits.
                                r.code == 200 && r.body?.string().orEmpty().startsWith("{") -> candidate
                                else -> null
                            }
                        }
                }.getOrNull()
            }
        }

        return if (workingUrl != null) {
            Log.d("StalkerApi", "Resolved API base for $endpointUrl -> $workingUrl")
            // Only a successful probe is cached, so resolveBaseUrl never returns a cached
            // fallback.
            synchronized(baseCache) { baseCache[endpointUrl] = workingUrl }
            workingUrl
        } else {
            // The fallback is not stored, so the next resolveBaseUrl for this endpoint probes
            // every candidate again.
            val fallback = "$rawBase/server/load.php"
            Log.d("StalkerApi", "No probe resolved for $endpointUrl, returning uncached fallback $fallback")
            fallback
        }
    }

    companion object {
        /**
         * Sentinel category id meaning no filter; getChannels, getVodList and getSeriesList omit
         * the filter parameter when they receive it.
         */
        internal const val CATEGORY_ALL = "*"
    }
}

/**
 * Creates a new MessageDigest on each call, so no digest state is shared between callers.
 */
private fun ByteArray.toSha256(): ByteArray =
    MessageDigest.getInstance("SHA-256").digest(this)
