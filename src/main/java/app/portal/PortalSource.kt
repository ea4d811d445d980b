package app.portal

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.preferences.dataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Preferences kept in the DataStore: the id of the last portal connected, the preferred category
 * title and the ids of the favourite categories.
 */
class PortalSource(val context: Context) {
    /** Null until a portal has been connected once. */
    val lastId: Flow<Long?> = context.dataStore.data.map { it[LAST_ID] }

    /** Empty when none is set. */
    val preferredCategory: Flow<String> = context.dataStore.data.map { it[PREFERRED_CATEGORY].orEmpty() }

    /** The favourite category ids, emitted once and then on each change. */
    val changes: Flow<Set<String>> =
        context.dataStore.data.map { it[FAVORITE_CATEGORIES].orEmpty() }.distinctUntilChanged()

    /** Playback settings, read where the player is built: buffer size (2 s to 10 min) and auto play. */
    val bufferSizeMs: Flow<Int> = context.dataStore.data.map { it[BUFFER_SIZE_MS] ?: 60_000 }
    val autoPlay: Flow<Boolean> = context.dataStore.data.map { it[AUTO_PLAY] ?: true }

    suspend fun setLastId(id: Long) {
        context.dataStore.edit { it[LAST_ID] = id }
    }

    companion object {
        val LAST_ID = longPreferencesKey("last_portal_id")
        val PREFERRED_CATEGORY = stringPreferencesKey("preferred_category")
        val FAVORITE_CATEGORIES = stringSetPreferencesKey("favorite_category_ids")
        val BUFFER_SIZE_MS = intPreferencesKey("buffer_size_ms")
        val AUTO_PLAY = booleanPreferencesKey("auto_play")
    }
}
