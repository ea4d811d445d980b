/*
 * Collects connection states and acts on a CONNECTED state. If the settings state has no
 * categories yet and a portal is known, it fetches VOD categories for the portal URL and stores
 * their titles.
 */
package app.settings

import app.stalker.ConnectionState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ConnectionStateHandler(val owner: PortalViewModel) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        handleConnectionState(value)
    }

    suspend fun handleConnectionState(state: ConnectionState) {
        if (state != ConnectionState.CONNECTED) return
        // Categories are only loaded once per connection
        if (owner.state.value.categories.isNotEmpty()) return
        // Without a portal nothing is fetched. Only onSuccess is handled, so a failed fetch leaves
        // the state as it is.
        val portal = owner.authManager.portal ?: return
        owner.vodRepository.getVodCategories(portal.url).onSuccess { items ->
            // Mask 262135 replaces only categories (bit 8).
            owner.state.update { current ->
                SettingsState.`copy$default`(current, 0, false, null, ArrayList(items.map { it.title }), null, null, null, null, false, false, false, null, false, 0, 0, null, null, 0L, 262135)
            }
        }
    }
}
