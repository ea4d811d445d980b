/*
 * Each connection state cancels the previous count and restarts the current portal's series count,
 * feeding updater slot 6.
 */
package app.settings

import app.stalker.ConnectionState
import kotlinx.coroutines.flow.transformLatest

class SyncSeries(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        owner.authManager.state
            .transformLatest<ConnectionState, Int> { state -> CountIndexedItems(owner, 1)(this, state) }
            .collect(SettingsStateUpdater(owner, 6))
    }
}
