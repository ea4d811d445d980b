/*
 * Deletes one watch-history entry, matched by the entity's itemId within the given portal, through
 * the history DAO when run on a coroutine scope.
 */
package app.data.watchhistory

import app.model.Portal
import kotlinx.coroutines.CoroutineScope
import org.evbenor.app.data.local.entity.WatchHistoryEntity

class WatchHistorySaver(
    private val database: HistoryViewModel,
    private val entity: WatchHistoryEntity,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.historyRepository.dao.deleteById(entity.itemId, portal.id)
    }
}
