package app.epg

import androidx.lifecycle.viewModelScope
import app.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChannelRefresh(
    private val repository: EpgViewModel,
    private val channel: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // isLoading is set before the fetch, so both the success and the failure path must clear
        // it.
        repository.mutableState.update {
            it.copy(
                isLoading = true,
            )
        }

        repository.channelRepository
            .fetchChannels(channel.url, channel.id, null, 1, null)
            .onSuccess { (channels) ->
                repository.mutableState.update {
                    it.copy(
                        channels = channels,
                    )
                }

                // Load the short EPG of the first channels in the background.
                channels.take(20).forEach { item ->
                    val portal =
                        repository.portalManager.activePortal
                            ?: return@forEach
                    // Skipped when no portal is active. Each launch runs in viewModelScope rather
                    // than the given scope, so it outlives this call.
                    repository.viewModelScope.launch(
                        block = ChannelListUpdater(
                            repository = repository,
                            channel = portal,
                            channelId = item.id,
                        ),
                    )
                }

                // Cleared right after launching, without waiting for any short EPG to arrive.
                repository.mutableState.update {
                    it.copy(isLoading = false)
                }
            }.onFailure { error ->
                repository.mutableState.update {
                    // Channels from an earlier load stay; only the error message is added.
                    it.copy(isLoading = false, error = error.message)
                }
            }
    }
}
