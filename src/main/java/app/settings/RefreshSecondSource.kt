package app.settings

class RefreshSecondSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Suspends while autoPlay emits, passing each value to updater slot 1.
        owner.preferences.autoPlay.collect(SettingsStateUpdater(owner, 1))
    }
}
