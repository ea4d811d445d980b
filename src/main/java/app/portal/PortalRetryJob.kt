/*
 * Forwards each authManager state change to onConnectionStateChanged until cancelled.
 */
package app.portal

internal suspend fun PortalViewModel.portalRetryJob() {
    authManager.state.collect(::onConnectionStateChanged)
}
