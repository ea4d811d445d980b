package app.routing

import androidx.navigation.NavController
import app.stream.DownloadStatus
import app.stream.DownloadTask
import java.net.URLEncoder

/**
 * Click on a download row (tag 2, the only one built): a finished file opens in the player as
 * `player/local?cmd=<file path>&name=<name>`; a task still without a complete file does nothing.
 */
class NavControllerAction(private val navController: NavController, private val tag: Int) : (DownloadTask) -> Unit {
  override fun invoke(task: DownloadTask) {
    val path = task.filePath ?: return
    if (task.status != DownloadStatus.COMPLETED) return
    navController.navigate("player/local?cmd=" + URLEncoder.encode(path, "UTF-8") + "&name=" + URLEncoder.encode(task.name, "UTF-8"))
  }
}
