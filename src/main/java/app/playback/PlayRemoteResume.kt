/*
 * Resolves a VOD stream URL for vodId and mode and passes it into the UI state. It then stores any
 * unfinished saved position above 5000 ms for mediaKey and loads the URL into the player.
 */
package app.playback

import androidx.media3.common.MediaItem
import app.model.Portal
import kotlinx.coroutines.flow.update

/**
 * Resolves the VOD stream URL and resumes playback from the saved position.
 */
suspend fun PlayerViewModel.playRemoteResume(
    portal: Portal,
    vodId: String,
    mode: Int
) {
    val urlResult = vodRepository.getVodStreamUrl(portal.url, vodId, mode)
    if (urlResult.isSuccess) {
        val streamUrl = urlResult.getOrThrow()
        uiState.update { PlayerState.copy(it, false, false, null, null, false, false, 0f, false, null, streamUrl, 0L, false, null, null, false, false, null, 130559) }
        val resumeHistory = watchHistoryRepository.dao.findEpisodeHistory(portal.id, mediaKey)
        // The resume position goes into the state before setMediaItem and prepare, so it is
        // already there when the player starts loading.
        if (resumeHistory != null && !resumeHistory.isFinished && resumeHistory.positionMs > 5000) {
            uiState.update {
                PlayerState.copy(it, false, false, null, null, false, false, 0f, false, null, null, resumeHistory.positionMs, true, null, null, false, false, null, 127999)
            }
        }
        player.setMediaItem(MediaItem.fromUri(streamUrl))
        player.prepare()
        player.playWhenReady = autoPlay
    }
    // Only a failed result reaches this block; its message, which may be null, is passed into the
    // state copy.
    urlResult.onFailure { error ->
        uiState.update { PlayerState.copy(it, false, false, error.message, null, false, false, 0f, false, null, null, 0L, false, null, null, false, false, null, 131065) }
    }
}
