package app.settings

import app.model.Portal
import kotlinx.coroutines.flow.update

// Adds the portal read from a scanned QR code (DeferredAction kind 10, the import dialog's confirm).
class MarkPortalSynced(val name: String, val url: String, val mac: String, val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Id 0 makes insertPortal add a new row.
        owner.portalRepository.insertPortal(Portal(0L, name, url, mac, 0))
        // Set after the insert returns; a thrown insert leaves the flag unchanged. Mask 261119
        // replaces only importSuccess (bit 1024).
        owner.state.update { SettingsState.`copy$default`(it, 0, false, null, null, null, null, null, null, false, false, true, null, false, 0, 0, null, null, 0L, 261119) }
    }
}
