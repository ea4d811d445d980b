package app.settings

class RefreshThirdSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Suspends while thirdFlow emits, passing each value to updater slot 2.
        owner.settingsRepository.thirdFlow.collect(SettingsStateUpdater(owner, 2))
    }
}
