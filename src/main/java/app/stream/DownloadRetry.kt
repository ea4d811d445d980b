package app.stream

import android.util.Log
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

class DownloadRetry(
    private val downloader: DownloadManager,
    private val task: DownloadTask,
) {

    suspend operator fun invoke() {
        var attempts = 0
        val maxAttempts = 8
        while (true) {
            try {
                downloader.downloadToFile(task)
                return
            } catch (e: CancellationException) {
                return
            } catch (e: Exception) {
                attempts++
                Log.e("Download", "Download error (attempt $attempts): ${task.name}", e)
                if (attempts >= maxAttempts) {
                    downloader.updateDownload(task.id) {
                        DownloadState.Failed(e.message ?: "Download failed")
                    }
                    downloader.persist()
                    return
                }
                downloader.updateDownload(task.id) { DownloadState.Retrying(attempts, maxAttempts) }
                downloader.persist()
                // Linear backoff: 3 s, 6 s, up to 21 s; the eighth failure marks the task Failed.
                delay(attempts * 3000L)
            }
        }
    }
}
