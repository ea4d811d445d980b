package app.settings

class FetchWhenEnabled(val owner: PortalViewModel, val enabled: Boolean) {
    suspend operator fun invoke() {
        // Writes the auto-update flag to the preferences; uiState is not touched here.
        owner.preferences.setAutoUpdateOnOpen(enabled)
    }
}
