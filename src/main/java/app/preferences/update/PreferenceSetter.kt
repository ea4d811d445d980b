package app.preferences.update

class PreferenceSetter(
    private val block: suspend (PreferencesState) -> PreferencesState,
) : suspend (PreferencesState) -> PreferencesState {
    override suspend fun invoke(preferences: PreferencesState): PreferencesState {
        // Throws ClassCastException unless the block returns a MutablePreferencesState.
        val out = block(preferences)
        // Mark the result read-only once the block has produced it.
        (out as MutablePreferencesState).frozen.set(true)
        return out
    }
}
