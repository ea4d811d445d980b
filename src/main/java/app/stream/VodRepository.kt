/*
 * Turns StalkerApi responses into what callers use: playable links and category and season lists,
 * each wrapped in the Result the API returned. The three link methods differ only in which API
 * call they make; each takes the cmd field of the response and strips the same wrapper. API
 * failures pass through as failed Results.
 */
package app.stream

import app.index.dao.FavoritesDao
import app.model.Season
import app.model.VodCategory
import app.stalker.StalkerApi
import java.util.Locale

class VodRepository(
    private val api: StalkerApi,
    favoriteDao: FavoritesDao,
) {

    /**
     * A missing cmd is thrown from inside map, which does not catch, so it reaches the caller as
     * an exception rather than a failed Result.
     */
    suspend fun getStreamUrl(token: String, cmd: String): Result<String> =
        api.getVodLink(token, cmd).map { resp ->
            val link = resp.js?.cmd ?: throw Exception("No stream URL returned")
            link.removePrefix("ffmpeg ").trim()
        }

    /** With an episode number, the link of that episode of the season [cmd] (create_link's series). */
    suspend fun getEpisodeStreamUrl(token: String, cmd: String, episode: Int? = null): Result<String> =
        api.createLink(token, cmd, "series", episode).map { resp ->
            val link = resp.js?.cmd ?: throw Exception("No stream URL returned")
            link.removePrefix("ffmpeg ").trim()
        }

    /**
     * Create a play link for a VOD item. create_link takes the cmd alone; itemId is not sent.
     */
    suspend fun getVodStreamUrl(token: String, cmd: String, itemId: Int): Result<String> =
        api.createLink(token, cmd, action = "vod").map { resp ->
            val link = resp.js?.cmd ?: throw Exception("No stream URL returned")
            link.removePrefix("ffmpeg ").trim()
        }

    suspend fun getVodCategories(token: String): Result<List<VodCategory>> =
        api.getVodCategories(token).map { resp ->
            val list = (resp.js ?: emptyList())
                .map { VodCategory(it.id, it.title, it.alias) }
            // Drop the server's own "All" entries and append a single "All" at the end
            val real = list.filter { it.title.lowercase() != "all" }
            // Example: server titles Movies, All and ALL give Movies followed by one All with id
            // "*".
            real + listOf(VodCategory("*", "All", "all"))
        }

    suspend fun getSeriesCategories(token: String): Result<List<VodCategory>> =
        api.getSeriesCategories(token).map { resp ->
            val list = (resp.js ?: emptyList())
                .map { VodCategory(it.id, it.title, it.alias) }
            // Same filtering as getVodCategories, so the series list also ends with exactly one
            // "All" entry with id "*".
            val real = list.filter { it.title.lowercase() != "all" }
            real + listOf(VodCategory("*", "All", "all"))
        }

    /**
     * An empty screenshot URI becomes null, and a missing data list yields an empty list.
     */
    suspend fun getSeriesSeasons(token: String, seriesId: String): Result<List<Season>> =
        api.getSeriesSeasons(token, seriesId).map { resp ->
            (resp.js?.data ?: emptyList()).map { dto ->
                Season(
                    dto.id,
                    dto.name,
                    dto.cmd,
                    dto.episodes,
                    dto.screenshotUri.takeIf { it.isNotEmpty() },
                )
            }
        }

}
