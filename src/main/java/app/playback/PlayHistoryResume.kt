/*
 * Resolves a stream URL for a portal channel and passes it into the UI state. It then puts any
 * saved position for mediaKey into the state and hands the URL to the player. If the lookup fails,
 * the error message goes into the state instead.
 */
package app.playback

import androidx.media3.common.MediaItem
import app.model.Portal
import kotlinx.coroutines.flow.update

/**
 * Resolves the stream URL for [streamId] on [portal] and resumes from the saved position.
 */
suspend fun PlayerViewModel.playHistoryResume(portal: Portal, streamId: String) {
    val urlResult = channelRepository.getStreamUrl(portal.url, streamId)
    if (urlResult.isSuccess) {
        val streamUrl = urlResult.getOrThrow()
        uiState.update { PlayerState.copy(it, false, false, null, null, false, false, 0f, false, null, streamUrl, 0L, false, null, null, false, false, null, 130559) }
        val history = watchHistoryRepository.dao.findEpisodeHistory(portal.id, mediaKey)
        // Only unfinished entries past 5000 ms count: 4000 ms starts from zero, while 6000 ms is
        // stored as the resume position.
        if (history != null && !history.isFinished && history.positionMs > 5000) {
            uiState.update { PlayerState.copy(it, false, false, null, null, false, false, 0f, false, null, null, history.positionMs, true, null, null, false, false, null, 127999) }
        }
        player.setMediaItem(MediaItem.fromUri(streamUrl))
        player.prepare()
        player.playWhenReady = autoPlay
    }
    urlResult.onFailure { error ->
        uiState.update { PlayerState.copy(it, false, false, error.message, null, false, false, 0f, false, null, null, 0L, false, null, null, false, false, null, 131065) }
    }
}
