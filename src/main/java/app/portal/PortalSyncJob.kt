/*
 * Forwards each emitted portal list to onPortalsChanged until cancelled.
 */
package app.portal

internal suspend fun PortalViewModel.portalSyncJob() {
    portalRepository.portalsFlow.collect(::onPortalsChanged)
}
