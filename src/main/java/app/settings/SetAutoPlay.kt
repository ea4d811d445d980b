package app.settings

// The Auto Play switch (PortalFieldCallback index 4).
class SetAutoPlay(val owner: PortalViewModel, val enabled: Boolean) {
    suspend operator fun invoke() {
        // Writes the flag to the preferences, which the player reads; RefreshSecondSource brings it
        // back into the state.
        owner.preferences.setAutoPlay(enabled)
    }
}
