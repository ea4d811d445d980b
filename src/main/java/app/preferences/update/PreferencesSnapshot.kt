package app.preferences.update

import java.util.Collections

class PreferencesSnapshot(
    private val block: suspend (MutablePreferencesState) -> Unit,
) : suspend (PreferencesState) -> PreferencesState {
    override suspend fun invoke(preferences: PreferencesState): PreferencesState {
        // The block edits a fresh, unfrozen copy of the current entries.
        val mutablePrefs =
            MutablePreferencesState(
                false,
                Collections.unmodifiableMap((preferences as MutablePreferencesState).preferencesMap).toMutableMap(),
            )
        block(mutablePrefs)
        // The block only sees the copied map, so the passed-in state keeps its entries; the copy
        // is returned unfrozen.
        return mutablePrefs
    }
}
