package app.playback

import androidx.media3.common.MediaItem
import app.model.Portal
import kotlinx.coroutines.flow.update

/**
 * Fetches the episode stream URL. On failure nothing is played and the error is shown instead.
 */
private suspend fun playStreamCoroutine(model: PlayerViewModel, request: Portal, url: String) {
                        val result = model.vodRepository.getEpisodeStreamUrl(request.url, url)
                        result.onSuccess { streamUrl ->
                            model.uiState.update { it.copy(currentStreamUrl = streamUrl) }
                            // Offer to resume only with meaningful progress, and never
                            // for an episode that already ran to the end.
                            val saved = model.watchHistoryRepository.dao.findEpisodeHistory(
                                movieId = request.id,
                                movieCategoryId = model.mediaKey
                            )
                            // The position must be over 5,000 ms, so 5 s exactly gets no prompt.
                            if (saved != null && !saved.isFinished && saved.positionMs > 5_000) {
                                model.uiState.update {
                                    it.copy(
                                        resumePositionMs = saved.positionMs,
                                        showResumePrompt = true,
                                    )
                                }
                            }
                            // Playback starts from the beginning even while the resume prompt is
                            // showing. Any seek is left to the prompt's answer.
                            model.player.setMediaItem(MediaItem.fromUri(streamUrl))
                            model.player.prepare()
                            model.player.play()
                        }.onFailure { e ->
                            model.uiState.update {
                                // Clears buffering so the error replaces the spinner.
                                it.copy(isBuffering = false, error = e.message)
                            }
                        }
                    }
