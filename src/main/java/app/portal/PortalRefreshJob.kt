package app.portal

import app.model.Portal

/**
 * Connects to [portal]; on success records its last-used time and stores it as the last portal in preferences.
 */
internal suspend fun PortalViewModel.portalRefreshJob(portal: Portal) {
    val connected = authManager.connect(portal)
    // A failed connect leaves the last-used time and stored last id untouched.
    if (connected) {
        val portalId = portal.id
        portalRepository.updateLastUsed(portalId)
        preferences.setLastId(portalId)
    }
}
