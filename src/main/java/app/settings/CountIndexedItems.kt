/*
 * Forwards the current portal's indexed movie count (kind 0) or series count (any other kind) into
 * the collector. When no portal is set, it emits a single 0.
 */
package app.settings

import app.stalker.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

// kind 0 counts indexed movies, any other kind counts indexed series
class CountIndexedItems(val owner: PortalViewModel, val kind: Int) {
    suspend operator fun invoke(collector: FlowCollector<Int>, state: ConnectionState) {
        val portal = owner.authManager.portal
        val counts = if (portal != null) {
            when (kind) {
                0 -> owner.mediaIndexRepository.movieDao.countForPortal(portal.id)
                else -> owner.mediaIndexRepository.seriesDao.countForPortal(portal.id)
            }
        } else {
            flowOf(0)
        }
        // emitAll suspends for as long as the count flow emits.
        collector.emitAll(counts)
    }
}
