package app.settings

import app.model.Portal
import kotlinx.coroutines.flow.update

/**
 * "Save & Reconnect" (SettingsActionLambda id 0, which has set isSaving): stores the edited name,
 * URL and MAC over the connected [portal] and connects with them. isSaving is cleared either way;
 * saveSuccess tells whether the new connection came up.
 */
class SavePortalTask(val portal: Portal, val name: String, val url: String, val mac: String, val owner: PortalViewModel) {
    suspend operator fun invoke() {
        var connected = false
        try {
            val updated = Portal(portal.id, name, url, mac, 0)
            owner.portalRepository.insertPortal(updated)
            connected = owner.authManager.connect(updated)
        } finally {
            // Mask 261375 replaces isSaving (bit 256) and saveSuccess (bit 512).
            owner.state.update { SettingsState.`copy$default`(it, 0, false, null, null, null, null, null, null, false, connected, false, null, false, 0, 0, null, null, 0L, 261375) }
        }
    }
}
