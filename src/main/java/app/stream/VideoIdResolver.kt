package app.stream

import app.http.HttpClient
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves and caches YouTube video IDs for series names.
 *
 * Uses a simple HTTP GET to YouTube search results page and extracts the first
 * video ID from the HTML snippet via regex.  No API key required.
 */
class VideoIdResolver(private val client: HttpClient) {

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
            val query = java.net.URLEncoder.encode("$seriesName official trailer", "UTF-8")
            val url = "https://www.youtube.com/results?search_query=$query"
            val html = client.get(url).body
            // Only the first match counts; group 1 is the 11-character ID.
            videoIdRegex.find(html)?.groupValues?.get(1)
        } catch (_: Exception) {
            null
        }
    }

    companion object {
        private val videoIdRegex =
            """"videoRenderer":\{"videoId":"([\w-]{11})"""".toRegex()
    }
}
