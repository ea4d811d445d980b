package app.playback

import androidx.media3.common.MediaItem
import app.model.Portal
import kotlinx.coroutines.flow.update

suspend fun playCachedStreamCoroutine(model: PlayerViewModel, request: Portal, url: String) {
                    val result = model.vodRepository.getStreamUrl(request.url, url)
                    result.onSuccess { streamUrl ->
                        model.uiState.update { PlayerState.copy(it, false, false, null, null, false, false, 0f, false, null, streamUrl, 0L, false, null, null, false, false, null, 130559) }
                        // Show a resume prompt instead of seeking to the saved position.
                        val saved = model.watchHistoryRepository.dao.findEpisodeHistory(
                            request.id, model.mediaKey
                        )
                        // Same rule as for episodes: unfinished and past 5,000 ms, so a saved
                        // 5,000 ms gets no prompt.
                        if (saved != null && !saved.isFinished && saved.positionMs > 5_000) {
                            model.uiState.update {
                                PlayerState.copy(it, false, false, null, null, false, false, 0f, false, null, null, saved.positionMs, true, null, null, false, false, null, 127999)
                            }
                        }
                        // The stream URL and prompt state are published before the player starts.
                        // Playback begins at 0 either way, and only with the auto play setting.
                        model.player.setMediaItem(MediaItem.fromUri(streamUrl))
                        model.player.prepare()
                        model.player.playWhenReady = model.autoPlay
                    }.onFailure { e ->
                        model.uiState.update { PlayerState.copy(it, false, false, e.message, null, false, false, 0f, false, null, null, 0L, false, null, null, false, false, null, 131065) }
                    }
                }
