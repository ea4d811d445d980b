/*
 * Each connection state cancels the previous count and restarts the current portal's movie count,
 * feeding updater slot 5.
 */
package app.settings

import app.stalker.ConnectionState
import kotlinx.coroutines.flow.transformLatest

class SyncMovies(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        owner.authManager.state
            .transformLatest<ConnectionState, Int> { state -> CountIndexedItems(owner, 0)(this, state) }
            .collect(SettingsStateUpdater(owner, 5))
    }
}
