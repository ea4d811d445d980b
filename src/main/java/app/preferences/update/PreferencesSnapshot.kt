/*
 * Applies a suspending edit to a mutable copy of the given preferences and returns that copy, so
 * edits never reach the input map.
 */
package app.preferences.update

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

import java.util.Collections

class PreferencesSnapshot(
    private val block: suspend (MutablePreferences) -> Unit,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        // The block edits a fresh, unfrozen copy of the current entries.
        val mutablePrefs =
            MutablePreferences(
                false,
                Collections.unmodifiableMap((preferences as MutablePreferences).preferencesMap).toMutableMap(),
            )
        block(mutablePrefs)
        return mutablePrefs
    }
}
