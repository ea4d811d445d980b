/*
 * Streams the portal's recently watched entries from the history DAO into a HistoryCollector with
 * variant 0; collecting suspends until the flow ends.
 */
package app.data.watchhistory

import app.model.Portal
import kotlinx.coroutines.CoroutineScope

class WatchHistoryLoader(
    private val database: HistoryViewModel,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        database.historyRepository.dao
            .getRecentlyWatched(portal.id)
            .collect(HistoryCollector(database, 0))
    }
}
