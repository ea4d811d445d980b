package app.portal

import app.model.Portal

/**
 * Builds a [Portal] for storage; an empty name defaults to "Portal".
 */
internal suspend fun PortalViewModel.portalCreateJob(
    portalId: Long,
    name: String,
    portalUrl: String,
    macAddress: String
) {
    // URL and MAC are trimmed and the MAC upper-cased, so " aa:bb " becomes "AA:BB"; the name is
    // not trimmed.
    val portal = Portal(
        portalId,
        name.ifEmpty { "Portal" },
        portalUrl.trim(),
        macAddress.trim().uppercase(),
        0
    )
    portalRepository.insertPortal(portal)
}
