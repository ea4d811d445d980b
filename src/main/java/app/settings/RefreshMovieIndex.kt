/*
 * Feeds each value of the movie sync flow into updater slot 7.
 */
package app.settings

import app.sync.SyncType

class RefreshMovieIndex(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        owner.syncEngine.observeSync(SyncType.MOVIE).collect(SettingsStateUpdater(owner, 7))
    }
}
