package app.settings

class RefreshFirstSource(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Suspends while bufferSizeMs emits, passing each value to updater slot 0.
        owner.preferences.bufferSizeMs.collect(SettingsStateUpdater(owner, 0))
    }
}
