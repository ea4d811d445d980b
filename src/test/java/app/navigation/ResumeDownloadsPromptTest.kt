/*
 * Shows ResumeDownloadsPrompt over a download manager holding one paused download. Resume must
 * hide the prompt and let the download run to COMPLETED. Not now must hide the prompt and leave
 * the download PAUSED. Setup holds the link resolver on a deferred so the download can be paused
 * before it finishes, then releases it and composes the prompt.
 */
package app.navigation

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.common.awaitMain
import app.stream.DownloadManager
import app.stream.DownloadStatus
import kotlinx.coroutines.CompletableDeferred
import org.evbenor.app.EvbeNorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import stubs.PortalServer

@RunWith(RobolectricTestRunner::class)
class ResumeDownloadsPromptTest {
  @get:Rule
  val compose = createComposeRule()
  @get:Rule
  val tmp = TemporaryFolder()
  private val server = PortalServer.start(0)
  private val downloads: DownloadManager = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer.getImageLoader()
  private val gate = CompletableDeferred<Unit>()

  @Before
  fun pausedDownload() {
    ShadowEnvironment.setExternalStoragePublicDirectory(tmp.root.toPath())
    // The resolver suspends on gate until pause has been called below, so the download cannot
    // complete against the stub's media before it is paused.
    downloads.resolver = { _, _ -> gate.await(); Result.success("${server.baseUrl()}/media/tone.wav") }
    downloads.enqueue("p", "Paused film", "to-resolve", "cmd", server.portalUrl())
    // Polls the main looper until the single entry has a file path, since pausing before that
    // point is not what this setup means to test.
    awaitMain({ downloads.downloads.value.single() }) { it.filePath != null }
    downloads.pause("p")
    // Released only after the pause, so the resolved link arrives to a paused download.
    gate.complete(Unit)
    compose.setContent { ResumeDownloadsPrompt(downloads) }
  }

  @After
  fun stop() = server.stop()

  @Test
  fun resumeResumesThePausedDownload() {
    compose.onNodeWithText("Resume downloads?").assertExists()
    compose.onNodeWithText("Resume").performClick()
    compose.onNodeWithText("Resume downloads?").assertDoesNotExist()
    awaitMain({ downloads.downloads.value.single().status }) { it == DownloadStatus.COMPLETED }
  }

  @Test
  fun notNowLeavesItPaused() {
    compose.onNodeWithText("Not now").performClick()
    compose.onNodeWithText("Resume downloads?").assertDoesNotExist()
    assertEquals(DownloadStatus.PAUSED, downloads.downloads.value.single().status)
  }
}
