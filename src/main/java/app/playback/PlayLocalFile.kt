/*
 * Plays a local file through the player, first putting any saved position for the view model's
 * portalId and mediaKey into the UI state.
 */
package app.playback

import android.net.Uri
import androidx.media3.common.MediaItem
import java.io.File
import kotlinx.coroutines.flow.update

/**
 * Loads [file] via URI and resumes from any saved position.
 */
suspend fun PlayerViewModel.playLocalFile(file: File) {
    val localHistory = watchHistoryRepository.dao.findEpisodeHistory(portalId, mediaKey)
    if (localHistory != null && !localHistory.isFinished && localHistory.positionMs > 5000) {
        uiState.update { PlayerState.copy(it, false, false, null, null, false, false, 0f, false, null, null, localHistory.positionMs, true, null, null, false, false, null, 127999) }
    }
    player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)))
    player.prepare()
    // Playback starts by itself after prepare only when autoPlay is true.
    player.playWhenReady = autoPlay
}
