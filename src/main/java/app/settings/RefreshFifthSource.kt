package app.settings

class RefreshFifthSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // fourthFlow feeds slot 4, because slot 3 holds the connection state.
        owner.settingsRepository.fourthFlow.collect(SettingsStateUpdater(owner, 4))
    }
}
