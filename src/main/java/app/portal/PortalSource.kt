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
 * title and the ids of the favourite categories, and the Settings screen's playback and index
 * options (read by the player and the index browse).
 */
class PortalSource(val context: Context) {
    /** Null until a portal has been connected once. */
    val lastId: Flow<Long?> = context.dataStore.data.map { it[LAST_ID] }

    /** Empty when none is set. */
    val preferredCategory: Flow<String> = context.dataStore.data.map { it[PREFERRED_CATEGORY].orEmpty() }

    /** The favourite category ids, emitted once and then on each change. */
    val changes: Flow<Set<String>> =
        context.dataStore.data.map { it[FAVORITE_CATEGORIES].orEmpty() }.distinctUntilChanged()

    /** The most the player buffers ahead, in ms (Settings: 2 s to 10 min). */
    val bufferSizeMs: Flow<Int> = context.dataStore.data.map { it[BUFFER_SIZE_MS] ?: DEFAULT_BUFFER_SIZE_MS }

    /** Whether a stream starts playing as soon as it is ready. */
    val autoPlay: Flow<Boolean> = context.dataStore.data.map { it[AUTO_PLAY] ?: true }

    /** Whether opening Movies / Series refreshes the index. */
    val autoUpdateOnOpen: Flow<Boolean> = context.dataStore.data.map { it[AUTO_UPDATE_ON_OPEN] ?: true }

    suspend fun setLastId(id: Long) {
        context.dataStore.edit { it[LAST_ID] = id }
    }

    suspend fun setPreferredCategory(title: String) {
        context.dataStore.edit { it[PREFERRED_CATEGORY] = title }
    }

    suspend fun setBufferSize(ms: Int) {
        context.dataStore.edit { it[BUFFER_SIZE_MS] = ms }
    }

    suspend fun setAutoPlay(enabled: Boolean) {
        context.dataStore.edit { it[AUTO_PLAY] = enabled }
    }

    suspend fun setAutoUpdateOnOpen(enabled: Boolean) {
        context.dataStore.edit { it[AUTO_UPDATE_ON_OPEN] = enabled }
    }

    companion object {
        val LAST_ID = longPreferencesKey("last_portal_id")
        val PREFERRED_CATEGORY = stringPreferencesKey("preferred_category")
        val FAVORITE_CATEGORIES = stringSetPreferencesKey("favorite_category_ids")
        val BUFFER_SIZE_MS = intPreferencesKey("buffer_size_ms")
        val AUTO_PLAY = booleanPreferencesKey("auto_play")
        val AUTO_UPDATE_ON_OPEN = booleanPreferencesKey("auto_update_on_open")
        const val DEFAULT_BUFFER_SIZE_MS = 60000
    }
}
