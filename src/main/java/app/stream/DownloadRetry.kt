/*
 * Runs one download task, retrying failures with a growing pause and marking the task FAILED once
 * the attempt limit is reached. Each status change is followed by onTasksChanged, and cancellation
 * ends the loop without a status change.
 */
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
                // The eighth failure is final: the task is marked FAILED with the exception
                // message, or "Download failed" when there is none.
                if (attempts >= maxAttempts) {
                    downloader.updateStatus(task.id) {
                        DownloadTask.copy(it, null, 0f, 0L, 0L, DownloadStatus.FAILED, null, e.message ?: "Download failed", 0L, 3775)
                    }
                    downloader.onTasksChanged()
                    return
                }
                // Still DOWNLOADING while the next try waits; the error tells which try failed.
                downloader.updateStatus(task.id) { DownloadTask.copy(it, null, 0f, 0L, 0L, DownloadStatus.DOWNLOADING, null, "Retrying $attempts/$maxAttempts", 0L, 3775) }
                downloader.onTasksChanged()
                // The wait grows by three seconds per failure (3 s, 6 s, up to 21 s), so at most
                // seven waits come before the final failure.
                delay(attempts * 3000L)
            }
        }
    }
}
