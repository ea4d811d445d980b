package app.playback

import androidx.media3.common.MediaItem
import app.model.Portal
import kotlinx.coroutines.flow.update

/**
 * Fetches the episode stream URL (with [episode], that episode of the season [url]). On failure
 * nothing is played and the error is shown instead.
 */
suspend fun playStreamCoroutine(model: PlayerViewModel, request: Portal, url: String, episode: Int? = null) {
                        val result = model.vodRepository.getEpisodeStreamUrl(request.url, url, episode)
                        result.onSuccess { streamUrl ->
                            model.uiState.update { PlayerState.copy(it, false, false, null, null, false, false, 0f, false, null, streamUrl, 0L, false, null, null, false, false, null, 130559) }
                            // Offer to resume only with meaningful progress, and never
                            // for an episode that already ran to the end.
                            val saved = model.watchHistoryRepository.dao.findEpisodeHistory(
                                request.id,
                                model.mediaKey
                            )
                            // The position must be over 5,000 ms, so 5 s exactly gets no prompt.
                            if (saved != null && !saved.isFinished && saved.positionMs > 5_000) {
                                model.uiState.update {
                                    // resumePositionMs and showResumePrompt (mask bits 1024, 2048).
                                    PlayerState.copy(
                                        it, false, false, null, null, false, false, 0f, false, null, null,
                                        saved.positionMs, true, null, null, false, false, null, 127999,
                                    )
                                }
                            }
                            // Playback starts from the beginning even while the resume prompt is
                            // showing. Any seek is left to the prompt's answer.
                            model.player.setMediaItem(MediaItem.fromUri(streamUrl))
                            model.player.prepare()
                            model.player.playWhenReady = model.autoPlay
                        }.onFailure { e ->
                            model.uiState.update {
                                // Clears buffering so the error replaces the spinner.
                                PlayerState.copy(it, false, false, e.message, null, false, false, 0f, false, null, null, 0L, false, null, null, false, false, null, 131065)
                            }
                        }
                    }
