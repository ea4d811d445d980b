/*
 * Collects the portal's "vod" favorites from the DAO into a FavoriteListUpdater with variant 1,
 * where channel favorites use variant 0.
 */
package app.sync.vod

import app.model.Portal
import kotlinx.coroutines.CoroutineScope

class VodCollector(
    private val handler: FavoritesViewModel,
    private val channel: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.favoriteRepository.dao
            .getFavorites("vod", channel.id)
            .collect(FavoriteListUpdater(handler, 1))
    }
}
