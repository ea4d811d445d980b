/*
 * Passes the portal's id to the history DAO's clearHistory when run as a suspending block on a
 * coroutine scope.
 */
package app.data.watchhistory

import app.model.Portal
import kotlinx.coroutines.CoroutineScope

class WatchHistoryFlusher(
    private val database: HistoryViewModel,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.historyRepository.dao.clearHistory(portal.id)
    }
}
