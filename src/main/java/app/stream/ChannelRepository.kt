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
        // Result.map rethrows from its transform, so a missing command throws out of this call
        // instead of becoming a failed Result.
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
            // Any portal "All" genre, in any case, is dropped and one with id "*" is appended, so
            // exactly one appears, last.
            genres.map { g ->
                ChannelCategory(id = g.id, title = g.title, alias = g.alias)
            }.filter { it.title.lowercase() != "all" } + listOf(
                ChannelCategory(id = "*", title = "All", alias = "all")
            )
        }
    }

    suspend fun getChannels(
        portalUrl: String,
        portalId: Long,
        mac: String,
        page: Int,
        genreId: String,
    ): Result<Pair<List<Channel>, Int>> {
        return api.getChannels(portalUrl, mac, page, genreId).map { response ->
            val data = response.js ?: return@map emptyList<Channel>() to 0
            // Favorites are read once per page into a set for lookup.
            val favIds = favoriteDao.getFavorites(portalId).toSet()
            val channels = data.data.map { ch ->
                Channel(
                    id = ch.id,
                    name = ch.name,
                    number = ch.number.toIntOrNull() ?: 0,
                    cmd = ch.cmd,
                    logo = ch.logo.takeIf { it.isNotEmpty() },
                    genreId = ch.tvGenreId,
                    isFavorite = ch.id in favIds,
                )
            }
            channels to data.totalItems
        }
    }
}
