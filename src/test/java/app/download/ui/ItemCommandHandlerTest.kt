/*
 * Runs downloads through the container's DownloadManager against the stub server's tone.wav, with
 * public external storage pointed at a temporary folder. ItemCommandHandler takes a task and an
 * int, and the assertions show what each value does: 0 pauses a running download, 2 retries a
 * failed one and 3 removes a finished one. NavControllerAction opens the player only for a
 * completed task. Transfers run off the main thread, so each test waits on the manager's downloads
 * flow through await.
 */
package app.download.ui

import app.common.awaitMain
import app.common.playerNav
import app.routing.NavControllerAction
import app.stream.DownloadManager
import app.stream.DownloadStatus
import app.stream.DownloadTask
import java.io.File
import java.net.URL
import java.net.URLDecoder
import kotlinx.coroutines.CompletableDeferred
import org.evbenor.app.EvbeNorApp
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import stubs.PortalServer

/** The downloads rows' buttons (ItemCommandHandler) and row click (NavControllerAction) on the container's DownloadManager. */
@RunWith(RobolectricTestRunner::class)
class ItemCommandHandlerTest {
  @get:Rule
  val tmp = TemporaryFolder()
  private val server = PortalServer.start(0)
  private val downloads: DownloadManager = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer.getImageLoader()
  private val tone = "${server.baseUrl()}/media/tone.wav"

  /**
   * Runs before each test so downloaded files land in the rule's folder, which is deleted
   * afterwards.
   */
  @Before
  fun storage() = ShadowEnvironment.setExternalStoragePublicDirectory(tmp.root.toPath())

  @After
  fun stop() = server.stop()

  /**
   * Polls on the main thread until the task with this id exists and passes ok, then returns that
   * task.
   */
  private fun await(id: String, ok: (DownloadTask) -> Boolean) =
    awaitMain({ downloads.downloads.value.find { it.id == id } }) { it != null && ok(it) }!!

  @Test
  fun aRunningDownloadIsListedAndPauseStopsIt() {
    val gate = CompletableDeferred<Unit>()
    // The resolver suspends on the gate, so the download is still in progress when the handler
    // pauses it.
    downloads.resolver = { _, _ -> gate.await(); Result.success(tone) }
    downloads.enqueue("m", "Movie", "to-resolve", "cmd", server.portalUrl())
    val running = await("m") { it.status == DownloadStatus.DOWNLOADING && it.filePath != null }

    ItemCommandHandler(downloads, running, 0).invoke()
    assertEquals(DownloadStatus.PAUSED, downloads.downloads.value.single().status)
    assertFalse(downloads.jobs.containsKey("m"))
    // The resolver is released only after the pause, and the wait that follows checks that its
    // late result does not restart the task.
    gate.complete(Unit)
    Thread.sleep(300)
    assertEquals(DownloadStatus.PAUSED, downloads.downloads.value.single().status)
    // Saved as paused, so a restart offers to resume it.
    assertEquals(DownloadStatus.PAUSED, DownloadManager(RuntimeEnvironment.getApplication()).downloads.value.single().status)
  }

  @Test
  fun retryAfterAFailureDeletesThePartialFileAndDownloadsAgain() {
    // The stub fails requests for the media listed under fail_media. The lock is held because
    // server threads read the same object.
    synchronized(server.data()) { server.data().put("fail_media", JSONArray().put("tone.wav")) }
    downloads.enqueue("r", "Again", tone, null, null)
    val failed = await("r") { it.status == DownloadStatus.FAILED }
    // Junk bytes are written at the failed task's path. The exact-content check after the retry
    // shows they were replaced, not kept.
    File(failed.filePath!!).writeBytes(ByteArray(1000))
    synchronized(server.data()) { server.data().put("fail_media", JSONArray()) }

    ItemCommandHandler(downloads, failed, 2).invoke()
    val done = await("r") { it.status == DownloadStatus.COMPLETED }
    assertArrayEquals(URL(tone).readBytes(), File(done.filePath!!).readBytes())

    ItemCommandHandler(downloads, done, 3).invoke()
    assertEquals(emptyList<DownloadTask>(), downloads.downloads.value)
  }

  @Test
  fun onlyAFinishedFileOpensInThePlayer() {
    downloads.enqueue("f", "Tone: 1/2", tone, null, null)
    val done = await("f") { it.status == DownloadStatus.COMPLETED }
    val nav = playerNav()
    // This copy of the task has the status PAUSED, and opening it leaves the controller on its
    // home route.
    NavControllerAction(nav, 2).invoke(DownloadTask.copy(done, null, 0f, 0L, 0L, DownloadStatus.PAUSED, null, null, 0L, 4031))
    assertEquals("home", nav.currentDestination!!.route)

    NavControllerAction(nav, 2).invoke(done)
    val args = nav.currentBackStackEntry!!.arguments!!
    assertEquals("local", args.getString("type"))
    // The route carries the file path and the title URL-encoded, so the colon and slash in the
    // name come back intact after decoding.
    assertEquals(done.filePath, URLDecoder.decode(args.getString("cmd"), "UTF-8"))
    assertEquals("Tone: 1/2", URLDecoder.decode(args.getString("name"), "UTF-8"))
  }
}
