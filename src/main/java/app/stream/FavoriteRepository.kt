/*
 * Adds or removes channel and VOD favourites keyed by portal id and item id, storing name, logo,
 * cmd and a type tag of "channel" or "vod". Each toggle reads the current state from the DAO and
 * then writes the opposite.
 */
package app.stream

import app.index.dao.FavoritesDao
import app.model.Channel
import app.model.VodItem
import org.evbenor.app.data.local.entity.FavoriteEntity

class FavoriteRepository(
    private val favoriteDao: FavoritesDao
) {
    /** The table itself, read by the browse and favourites screens. */
    val dao: FavoritesDao get() = favoriteDao

    /**
     * One call inserts when the item is not yet a favourite and deletes it when it is, so two
     * calls restore the first state.
     */
    suspend fun toggleChannelFavorite(channel: Channel, portalId: Long) {
        val isFav = favoriteDao.isFavorite(portalId, channel.id)
        if (!isFav) {
            favoriteDao.insert(
                FavoriteEntity(
                    channel.id,
                    portalId,
                    channel.name,
                    channel.logo,
                    channel.cmd,
                    "channel"
                )
            )
        } else {
            favoriteDao.deleteByKey(channel.id, portalId)
        }
    }

    suspend fun toggleVodFavorite(vod: VodItem, portalId: Long) {
        val isFav = favoriteDao.isFavorite(portalId, vod.id)
        if (!isFav) {
            favoriteDao.insert(
                FavoriteEntity(
                    vod.id,
                    portalId,
                    vod.name,
                    vod.logo,
                    vod.cmd,
                    "vod"
                )
            )
        } else {
            favoriteDao.deleteByKey(vod.id, portalId)
        }
    }
}
