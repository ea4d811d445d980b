package app.playback

import androidx.media3.common.MediaItem
import app.model.Portal
import kotlinx.coroutines.flow.update

/**
 * Resolves the stream URL for [streamId] on [portal] and resumes from the saved position.
 */
internal suspend fun PlayerViewModel.playHistoryResume(portal: Portal, streamId: String) {
    val urlResult = channelRepository.getStreamUrl(portal.url, streamId)
    if (urlResult.isSuccess) {
        val streamUrl = urlResult.getOrThrow()
        _uiState.update { it.copy(currentStreamUrl = streamUrl) }
        val history = watchHistoryRepository.dao.findEpisodeHistory(portal.id, mediaKey)
        // Resume is offered only for unfinished history past 5000 ms (5 s); shorter or finished
        // entries start from the beginning.
        if (history != null && !history.isFinished && history.positionMs > 5000) {
            _uiState.update { it.copy(resumePositionMs = history.positionMs, hasResumePosition = true) }
        }
        player.setMediaItem(MediaItem.fromUri(streamUrl))
        player.prepare()
        player.play()
    }
    // A failed URL lookup never touches the player; buffering is cleared and the error message
    // shown.
    urlResult.onFailure { error ->
        _uiState.update { it.copy(isBuffering = false, error = error.message) }
    }
}
