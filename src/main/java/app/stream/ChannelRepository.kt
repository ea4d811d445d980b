/*
 * Wraps the portal API calls for stream links, genres and paged channel lists, turning each raw
 * response into the app's model types. Each method reshapes only the success value of the API's
 * Result through map. getChannels also reads the portal's favourites from the DAO so each channel
 * comes back already flagged.
 */
package app.stream

import app.index.dao.FavoritesDao
import app.model.Channel
import app.model.ChannelCategory
import app.stalker.StalkerApi

class ChannelRepository(
    private val api: StalkerApi,
    private val favoriteDao: FavoritesDao,
) {

    suspend fun getStreamUrl(portalUrl: String, cmd: String): Result<String> {
        return api.createLink(portalUrl, cmd).map { response ->
            val raw = response.js?.cmd ?: throw Exception("No stream URL returned")
            // The returned command may carry a player prefix before the URL
            when {
                raw.startsWith("ffmpeg ") -> raw.substringAfter("ffmpeg ").trim()
                raw.startsWith("ffrt ")   -> raw.substringAfter("ffrt ").trim()
                else                      -> raw.trim()
            }
        }
    }

    suspend fun getGenres(portalUrl: String): Result<List<ChannelCategory>> {
        return api.getGenres(portalUrl).map { response ->
            val genres = response.js ?: emptyList()
            // Any genre titled "all" in any letter case is dropped and one entry with id "*" is
            // appended last, so an empty or null list still yields just that "All" entry.
            genres.map { g ->
                ChannelCategory(g.id, g.title, g.alias)
            }.filter { it.title.lowercase() != "all" } + listOf(
                ChannelCategory("*", "All", "all")
            )
        }
    }

    suspend fun getChannels(
        portalUrl: String,
        portalId: Long,
        mac: String,
        page: Int,
        genreId: String,
        search: String? = null,
    ): Result<Pair<List<Channel>, Int>> {
        // The MAC travels in the cookie of every request (HeaderInterceptor), not as a parameter.
        return api.getChannels(portalUrl, genreId, page, search).map { response ->
            val data = response.js ?: return@map emptyList<Channel>() to 0
            // The favourites are read once per page into a set, so each channel's membership check
            // is a set lookup rather than another DAO query.
            val favIds = favoriteDao.getFavorites(portalId).toSet()
            val channels = data.data.map { ch ->
                Channel(
                    ch.id,
                    ch.name,
                    ch.number.toIntOrNull() ?: 0,
                    ch.cmd,
                    ch.logo.takeIf { it.isNotEmpty() },
                    ch.tvGenreId,
                    ch.id in favIds,
                )
            }
            channels to data.totalItems
        }
    }
}
