package app.data.watchhistory

import app.model.Portal
import kotlinx.coroutines.CoroutineScope

class WatchHistoryAllLoader(
    private val database: HistoryViewModel,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The full history goes to collector variant 1 (allHistory), unlike the recently-watched loader.
        database.historyRepository.dao
            .getAllHistory(portal.id)
            .collect(HistoryCollector(database, 1))
    }
}
