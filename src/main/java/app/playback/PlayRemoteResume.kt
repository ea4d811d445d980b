package app.playback

import androidx.media3.common.MediaItem
import app.model.Portal
import kotlinx.coroutines.flow.update

/**
 * Resolves the VOD stream URL and resumes playback from the saved position.
 */
internal suspend fun PlayerViewModel.playRemoteResume(
    portal: Portal,
    vodId: String,
    mode: Int
) {
    val urlResult = vodRepository.getVodStreamUrl(portal.url, vodId, mode)
    if (urlResult.isSuccess) {
        val streamUrl = urlResult.getOrThrow()
        _uiState.update { it.copy(currentStreamUrl = streamUrl) }
        val resumeHistory = watchHistoryRepository.dao.findEpisodeHistory(portalId, mediaKey)
        // Only unfinished history beyond 5000 ms (5 s) sets a resume position; anything else plays
        // from zero.
        if (resumeHistory != null && !resumeHistory.isFinished && resumeHistory.positionMs > 5000) {
            _uiState.update {
                it.copy(resumePositionMs = resumeHistory.positionMs, hasResumePosition = true)
            }
        }
        player.setMediaItem(MediaItem.fromUri(streamUrl))
        player.prepare()
        player.play()
    }
    // On failure nothing is played; the buffering flag is cleared and the exception message
    // becomes the visible error.
    urlResult.onFailure { error ->
        _uiState.update { it.copy(isBuffering = false, error = error.message) }
    }
}
