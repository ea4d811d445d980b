/*
 * Lays out one download's card body from its DownloadTask, so everything shown follows
 * task.status. The status picks the status-line text and its color, the single action button, and
 * whether a progress bar appears. Delete is offered in every status. Sizes in the status line are
 * formatted by MainScreensKt.formatFileSize. Colors are packed Long values that color turns into
 * Color.
 */
package app.download.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.stream.DownloadStatus
import app.stream.DownloadTask
import app.ui.screens2.MainScreensKt
import app.ui.theme.ThemeColors

/**
 * Body of one download card (`downloadui.b_2`): name, status line, progress while it runs or is
 * paused, and the button its status allows (Pause, Resume, Retry or Play) beside Delete.
 */
@Composable
fun DownloadCardContent(
  task: DownloadTask,
  onPause: () -> Unit,
  onRetry: () -> Unit,
  onDelete: () -> Unit,
  onResume: () -> Unit,
  onOpen: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Column(modifier = Modifier.weight(1f)) {
        Text(task.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        val failed = task.status == DownloadStatus.FAILED
        // Only FAILED uses the error color; every other status uses the secondary text color.
        Text(statusLine(task), style = MaterialTheme.typography.bodySmall, color = color(if (failed) ThemeColors.error else ThemeColors.textSecondary))
      }
      // PENDING gets Pause just like DOWNLOADING. FAILED and CANCELLED fall to else and get Retry,
      // which calls onRetry.
      when (task.status) {
        DownloadStatus.DOWNLOADING, DownloadStatus.PENDING -> LabeledIcon(Icons.Default.Pause, "Pause", ThemeColors.iconTint, onPause)
        DownloadStatus.PAUSED -> LabeledIcon(Icons.Default.PlayArrow, "Resume", ThemeColors.accent, onResume)
        DownloadStatus.COMPLETED -> LabeledIcon(Icons.Default.PlayArrow, "Play", ThemeColors.connectedTint, onOpen)
        else -> LabeledIcon(Icons.Default.Refresh, "Retry", ThemeColors.accent, onRetry)
      }
      LabeledIcon(Icons.Default.Delete, "Delete", ThemeColors.error, onDelete)
    }
    // The bar shows only while downloading or paused; a queued, completed, failed or cancelled
    // task shows none.
    if (task.status == DownloadStatus.DOWNLOADING || task.status == DownloadStatus.PAUSED) {
      Spacer(modifier = Modifier.height(8.dp))
      LinearProgressIndicator(progress = { task.progress }, modifier = Modifier.fillMaxWidth(), color = color(ThemeColors.primary))
    }
  }
}

@Composable
private fun LabeledIcon(icon: ImageVector, label: String, tint: Long, onClick: () -> Unit) =
  MainScreensKt.LabeledIcon(icon, label, tint, onClick, currentComposer, 0)

/**
 * Reads the Long's bits as Color's packed ULong value, so a theme constant must already be in that
 * packed form.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** e.g. "45% · 1.5 MB / 3.3 MB · 512 KB/s", "Completed · 3.3 MB" or "Failed: HTTP 500". */
private fun statusLine(task: DownloadTask): String {
  val size = MainScreensKt.formatFileSize(task.totalBytes)
  // Built for every status but used only for DOWNLOADING and PAUSED; toInt truncates, so a
  // progress of 0.456 shows as 45%.
  val done = "${(task.progress * 100).toInt()}% · ${MainScreensKt.formatFileSize(task.bytesDownloaded)} / $size"
  // The when has no else, so the compiler requires every DownloadStatus value to have a line here.
  return when (task.status) {
    DownloadStatus.DOWNLOADING -> "$done · ${MainScreensKt.formatFileSize(task.speedBytesPerSec)}/s"
    DownloadStatus.PAUSED -> "Paused · $done"
    DownloadStatus.COMPLETED -> "Completed · $size"
    // A null error reads unknown error.
    DownloadStatus.FAILED -> "Failed: ${task.error ?: "unknown error"}"
    DownloadStatus.PENDING -> "Queued"
    DownloadStatus.CANCELLED -> "Cancelled"
  }
}
