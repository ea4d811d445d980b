package app.navigation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import app.stream.DownloadManager
import app.stream.DownloadStatus
import app.ui.theme.SurfaceColor

// The texts are the ComposableSingletons of ButtonLambdas. Kotlin may cast a ComposableLambda to a
// no-receiver slot (arity 2) but not to a RowScope one (arity 3): those call it.
@Suppress("UNCHECKED_CAST")
private val title = ButtonLambdas.DOWNLOADS_LAMBDA as @Composable () -> Unit

private fun label(lambda: ComposableLambda): @Composable RowScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }

/**
 * The prompt at home while downloads are paused: "Resume downloads?" with Resume, which resumes
 * each paused download by id through [downloadManager], and Not now. Either answer, or dismissing
 * it, hides the prompt until this state is dropped.
 */
@Composable
fun ResumeDownloadsPrompt(downloadManager: DownloadManager) {
  val downloads by downloadManager.downloads.collectAsState()
  // rememberSaveable keeps the dismissal across configuration changes.
  var dismissed by rememberSaveable { mutableStateOf(false) }
  val paused = downloads.filter { it.status == DownloadStatus.PAUSED }
  if (dismissed || paused.isEmpty()) return
  AlertDialog(
    onDismissRequest = { dismissed = true },
    confirmButton = {
      TextButton(onClick = {
        dismissed = true
        paused.forEach { downloadManager.resume(it.id) }
      }, content = label(ButtonLambdas.RESUME_LAMBDA))
    },
    dismissButton = { TextButton(onClick = { dismissed = true }, content = label(ButtonLambdas.NOT_NOW_LAMBDA)) },
    title = title,
    text = { Text("${paused.size} downloads waiting for storage") },
    containerColor = SurfaceColor,
  )
}
