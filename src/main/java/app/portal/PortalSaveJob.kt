package app.portal

import app.model.Portal

/**
 * Disconnects the active session if it targets this portal, deletes the portal, then passes its id to the content
 * syncer, which purges the portal's index.
 */
internal suspend fun PortalViewModel.portalSaveJob(portal: Portal) {
    // Only a session on this same portal is dropped; other connections stay open.
    if (authManager.portal?.id == portal.id) {
        authManager.disconnect()
    }
    portalRepository.deletePortal(portal)
    contentSyncer.syncContent(portal.id)
}
