/*
 * Loads the portal's channel list into the shared EPG state, then starts short-EPG fetches for up
 * to 20 channels. The state is updated before the request, again with the channel list on success,
 * and with the error message on failure.
 */
package app.epg

import androidx.lifecycle.viewModelScope
import app.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChannelRefresh(
    private val repository: EpgViewModel,
    private val channel: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val mutableState = repository.mutableState as MutableStateFlow<EpgState>
        mutableState.update {
            EpgState.copy(it, null, null, null, true, null, 23)
        }

        // Destructuring keeps only the result's first component as the channel list.
        repository.channelRepository
            .getChannels(channel.url, channel.id, channel.macAddress, 1, "*")
            .onSuccess { (channels) ->
                mutableState.update {
                    EpgState.copy(it, channels, null, null, false, null, 30)
                }

                // Load the short EPG of the first channels in the background.
                channels.take(20).forEach { item ->
                    val portal =
                        repository.authManager.portal
                            ?: return@forEach
                    repository.viewModelScope.launch(
                        block = ChannelListUpdater(
                            repository = repository,
                            channel = portal,
                            channelId = item.id,
                        ),
                    )
                }

                // This runs right after the launches rather than after the fetches finish, because
                // launch does not wait; the updaters write to the state later.
                mutableState.update {
                    EpgState.copy(it, null, null, null, false, null, 23)
                }
            }.onFailure { error ->
                mutableState.update {
                    EpgState.copy(it, null, null, null, false, error.message, 7)
                }
            }
    }
}
