package app.playback

import app.stream.DownloadStatus
import kotlinx.coroutines.flow.update

/**
 * Started with the view model: follows the download of the playing stream (queued by PlayerAction
 * 1 under the stream URL) and writes its progress, completion or error back into the state.
 */
suspend fun startupTask(model: PlayerViewModel) {
    model.downloadRepository.downloads.collect { tasks ->
        val url = model.uiState.value.currentStreamUrl ?: return@collect
        val task = tasks.firstOrNull { it.url == url } ?: return@collect
        val running = task.status == DownloadStatus.DOWNLOADING || task.status == DownloadStatus.PENDING
        val error = if (task.status == DownloadStatus.FAILED) task.error ?: "error" else null
        // isDownloading, downloadProgress, downloadComplete and downloadError (mask bits 32 to 256).
        model.uiState.update {
            PlayerState.copy(it, false, false, null, null, false, running, task.progress, task.status == DownloadStatus.COMPLETED, error, null, 0L, false, null, null, false, false, null, 130591)
        }
    }
}
