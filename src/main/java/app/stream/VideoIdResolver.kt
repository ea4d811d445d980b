package app.stream

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Resolves and caches YouTube video IDs for series names.
 *
 * Uses a simple HTTP GET to YouTube search results page and extracts the first
 * video ID from the HTML snippet via regex.  No API key required.
 */
class VideoIdResolver(private val client: OkHttpClient) {

    // An empty string marks a name for which no video ID was found
    private val cache = ConcurrentHashMap<String, String>()

    suspend fun resolveVideoId(seriesName: String): String? {
        val cached = cache[seriesName]
        if (cached != null) {
            // An empty string means an earlier lookup found nothing, so this returns null without
            // another request.
            return if (cached.isNotEmpty()) cached else null
        }
        val result = withContext(Dispatchers.IO) {
            lookupTrailerId(seriesName)
        }
        // Misses and errors are cached as empty strings, so this instance does not retry them.
        cache[seriesName] = result ?: ""
        return result
    }

    private suspend fun lookupTrailerId(seriesName: String): String? {
        return try {
            // The query is URL-encoded as UTF-8, so a space becomes + and & becomes %26 instead of
            // breaking the URL.
            val query = java.net.URLEncoder.encode(seriesName, "UTF-8")
            val url = "$baseUrl/results?search_query=$query"
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0 Safari/537.36")
                .header("Accept-Language", "fr-FR,fr;q=0.9,en;q=0.5")
                .header("Cookie", "CONSENT=YES+cb; SOCS=CAI")
                .build()
            client.newCall(request).execute().use { response ->
                // null when the call fails, the body is null, or the regex finds no match.
                val html = if (response.isSuccessful) response.body?.string() else null
                // Only the first match counts; group 1 is the 11-character ID.
                html?.let { videoIdRegex.find(it)?.groupValues?.get(1) }
            }
        } catch (e: Exception) {
            // The query text is written to the debug log.
            Log.d("TrailerRepo", "trailer lookup failed for '$seriesName': ${e.message}")
            null
        }
    }

    companion object {
        /** Where the results page is served; tests and the start command point it at the stand-in. */
        @JvmField
        var baseUrl = "https://www.youtube.com"

        private val videoIdRegex =
            """"videoRenderer":\{"videoId":"([\w-]{11})"""".toRegex()
    }
}
