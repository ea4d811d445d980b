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
        if (owner.uiState.value.categories.isNotEmpty()) return
        // Without a connected portal nothing is fetched; a later CONNECTED emission retries.
        val portal = owner.connectionManager.connectedPortal ?: return
        // On failure categories stay empty, so the next CONNECTED state tries again.
        owner.portalApi.count(portal.name).onSuccess { items ->
            owner.uiState.update { current -> current.copy(categories = items.map { it.category }) }
        }
    }
}
