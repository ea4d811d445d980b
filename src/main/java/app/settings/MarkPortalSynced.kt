package app.settings

import app.model.Portal
import kotlinx.coroutines.flow.update

class MarkPortalSynced(val portalId: String, val name: String, val type: String, val owner: PortalViewModel) {
    suspend operator fun invoke() {
        owner.portalDao.insertPortal(Portal(portalId = portalId, name = name, type = type))
        // Set after the insert returns; a thrown insert leaves the flag unchanged.
        owner.uiState.update { it.copy(autoUpdateOnOpen = true) }
    }
}
