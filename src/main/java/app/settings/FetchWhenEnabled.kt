package app.settings

class FetchWhenEnabled(val owner: PortalViewModel, val enabled: Boolean) {
    suspend operator fun invoke() {
        // Writes the flag to the repository; uiState is not touched here.
        owner.settingsRepository.setEnabled(enabled)
    }
}
