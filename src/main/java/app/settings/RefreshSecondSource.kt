package app.settings

class RefreshSecondSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Suspends while secondFlow emits, passing each value to updater slot 1.
        owner.settingsRepository.secondFlow.collect(SettingsStateUpdater(owner, 1))
    }
}
