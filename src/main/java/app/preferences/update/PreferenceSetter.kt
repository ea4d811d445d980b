package app.preferences.update

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferenceSetter(
    private val block: suspend (Preferences) -> Preferences,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        // Throws ClassCastException unless the block returns a MutablePreferences.
        val out = block(preferences)
        // Mark the result read-only once the block has produced it.
        (out as MutablePreferences).frozen.set(true)
        return out
    }
}
