package app.settings

class RefreshFifthSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // autoUpdateOnOpen feeds slot 4, because slot 3 holds the connection state.
        owner.preferences.autoUpdateOnOpen.collect(SettingsStateUpdater(owner, 4))
    }
}
