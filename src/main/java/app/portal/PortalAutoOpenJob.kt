/*
 * Reads the last portal id once. If it is positive and nothing is connected, finds that portal in
 * the current list, updates the list state and starts a connection.
 */
package app.portal

import androidx.lifecycle.viewModelScope
import app.stalker.ConnectionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Reconnects to the last-used portal from preferences while no connection is active.
 */
internal suspend fun PortalViewModel.portalAutoOpenJob() {
    val lastId = preferences.lastId.first()
    if (lastId != null && lastId > 0 && authManager.state.value == ConnectionState.DISCONNECTED) {
        val portal = portalRepository.portalsFlow.first().firstOrNull { it.id == lastId }
        if (portal != null) {
            _uiState.update { PortalListState.copy(it, null, null, null, null, true, 15) }
            // Launched separately, so this function returns without waiting for the connection.
            viewModelScope.launch { portalRefreshJob(portal) }
        }
    }
}
