package app.settings

class RefreshThirdSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Suspends while preferredCategory emits, passing each value to updater slot 2.
        owner.preferences.preferredCategory.collect(SettingsStateUpdater(owner, 2))
    }
}
