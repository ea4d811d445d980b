/*
 * Streams the portal's favorites of type "channel" from the DAO into a FavoriteListUpdater with
 * variant 0; collecting suspends until the flow ends.
 */
package app.sync.vod

import app.model.Portal
import kotlinx.coroutines.CoroutineScope

class ChannelCollector(
    private val handler: FavoritesViewModel,
    private val channel: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.favoriteRepository.dao
            .getFavorites("channel", channel.id)
            .collect(FavoriteListUpdater(handler, 0))
    }
}
