/*
 * Fetches the short EPG of one channel from the portal's URL and stores the entries in the shared
 * EPG state under that channel id, but only on success; a failed fetch leaves the state unchanged.
 */
package app.epg

import app.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ChannelListUpdater(
    private val repository: EpgViewModel,
    private val channel: Portal,
    private val channelId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast is unchecked: at runtime only the MutableStateFlow class is checked, not its
        // element type.
        @Suppress("UNCHECKED_CAST")
        val mutableState = repository.mutableState as MutableStateFlow<EpgState>
        val referenceDate =
            mutableState.value
                .selectedDate

        repository.epgRepository.fetchShortEpg(
            channel.url,
            channelId,
        ).onSuccess { entries ->
            mutableState.update { state ->
                val updatedData =
                    if (state.epgData.isEmpty()) {
                        mapOf(channelId to entries)
                    } else {
                        // Copying keeps the other channels' entries and replaces any earlier list
                        // for this id; for example, a map holding a, with b fetched, becomes a and
                        // b.
                        state.epgData.toMutableMap().apply {
                            put(channelId, entries)
                        }
                    }
                EpgState.copy(state, null, updatedData, null, false, null, 29)
            }
        }
    }
}
