package app.playback

import androidx.media3.common.MediaItem
import app.model.Portal
import kotlinx.coroutines.flow.update

private suspend fun playCachedStreamCoroutine(model: PlayerViewModel, request: Portal, url: String) {
                    val result = model.vodRepository.getStreamUrl(request.url, url)
                    result.onSuccess { streamUrl ->
                        model.uiState.update { it.copy(currentStreamUrl = streamUrl) }
                        // Show a resume prompt instead of seeking to the saved position.
                        val saved = model.watchHistoryRepository.dao.findEpisodeHistory(
                            movieId = request.id, movieCategoryId = model.mediaKey
                        )
                        // Same rule as for episodes: unfinished and past 5,000 ms, so a saved
                        // 5,000 ms gets no prompt.
                        if (saved != null && !saved.isFinished && saved.positionMs > 5_000) {
                            model.uiState.update {
                                it.copy(resumePositionMs = saved.positionMs, showResumePrompt = true)
                            }
                        }
                        // The stream URL and prompt state are published before the player starts.
                        // Playback begins at 0 either way.
                        model.player.setMediaItem(MediaItem.fromUri(streamUrl))
                        model.player.prepare()
                        model.player.play()
                    }.onFailure { e ->
                        model.uiState.update { it.copy(isBuffering = false, error = e.message) }
                    }
                }
