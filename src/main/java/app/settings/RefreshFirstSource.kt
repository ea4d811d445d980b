package app.settings

class RefreshFirstSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Suspends while firstFlow emits, passing each value to updater slot 0.
        owner.settingsRepository.firstFlow.collect(SettingsStateUpdater(owner, 0))
    }
}
