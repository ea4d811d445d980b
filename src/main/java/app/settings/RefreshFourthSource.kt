/*
 * Feeds each connection state into updater slot 3.
 */
package app.settings

class RefreshFourthSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        owner.authManager.state.collect(SettingsStateUpdater(owner, 3))
    }
}
