/*
 * Forwards every authManager error to onConnectionError until cancelled.
 */
package app.portal

internal suspend fun PortalViewModel.portalCleanupJob() {
    authManager.error.collect(::onConnectionError)
}
