package app.data.watchhistory

import app.model.Portal
import kotlinx.coroutines.CoroutineScope

class WatchHistoryAllLoader(
    private val database: WatchHistoryViewModel,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The full history uses isMerge = true, unlike the recently-watched loader.
        database.watchHistoryRepository.dao
            .getAllHistory(portal.id)
            .collect(WatchHistoryCollector(database, isMerge = true))
    }
}
