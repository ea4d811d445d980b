/*
 * Runs DownloadManager against the stub's media files, with public external storage redirected
 * into a temporary folder. Each test enqueues a task, then polls the manager's downloads flow
 * until the task reaches a status, and compares the file on disk with the bytes the stub serves
 * for "tone". The resolver that turns a cmd into a URL is either the container's or a lambda the
 * test sets, which lets a test hold a download before it starts fetching. Further tests cover
 * pause and resume with a Range request, retry, removal, failures, name clashes, and reloading the
 * saved list in a new manager.
 */
package app.stream

import android.os.Environment
import app.model.Portal
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import stubs.PortalServer
import java.io.File
import java.net.ServerSocket
import java.net.URL

/**
 * Each test gets a fresh stub, temporary folder and manager.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private lateinit var server: PortalServer
    private lateinit var manager: DownloadManager
    private lateinit var served: ByteArray

    @Before
    fun setUp() {
        server = PortalServer.start(0)
        // Points public external storage at the temporary folder, so downloaded files land there
        // and are deleted after the test.
        ShadowEnvironment.setExternalStoragePublicDirectory(tmp.root.toPath())
        manager = DownloadManager(RuntimeEnvironment.getApplication())
        // The reference bytes, fetched straight from the stub without the manager.
        served = URL(media("tone")).readBytes()
    }

    @After
    fun tearDown() = server.stop()

    private fun media(name: String) = "${server.baseUrl()}/media/$name.wav"

    /**
     * Polls every 20 ms for up to 10 s, matching the task by id. By default it waits for the given
     * status; a custom check can wait for something else. fail throws, and the throw after it only
     * satisfies the return type.
     */
    private fun await(m: DownloadManager, id: String, status: DownloadStatus? = null, ok: (DownloadTask) -> Boolean = { it.status == status }): DownloadTask {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            m.downloads.value.find { it.id == id }?.let { if (ok(it)) return it }
            Thread.sleep(20)
        }
        fail("$id never reached $status: ${m.downloads.value}")
        throw AssertionError()
    }

    @Test
    fun aMovieDownloadsThroughCreateLinkIntoMoviesEvbeNor() {
        val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
        runBlocking { assertTrue(container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0))) }
        val movie = server.data().getJSONArray("movies").getJSONObject(0)
        val downloads = container.getImageLoader()
        // The URL given at enqueue has expired; the container's resolver asks create_link for a fresh one.
        downloads.enqueue("a", "Tone: 1/2", "http://127.0.0.1:1/expired", movie.getString("cmd"), server.portalUrl())
        val done = await(downloads, "a", DownloadStatus.COMPLETED)
        assertEquals(media("vod-" + movie.getString("id")), done.url)
        val file = File(done.filePath!!)
        // The title "Tone: 1/2" becomes "Tone_ 1_2.mp4": the colon and the slash are each replaced
        // by an underscore.
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "EvbeNor/Tone_ 1_2.mp4"), file)
        assertTrue(file.startsWith(tmp.root))
        assertArrayEquals(served, file.readBytes())
        assertEquals(served.size.toLong(), done.totalBytes)
    }

    @Test
    fun pauseThenResumeAsksForTheRestFromTheBytesOnDisk() {
        val gate = CompletableDeferred<Unit>()
        // The resolver waits on the gate, so nothing is fetched until the test completes it.
        manager.resolver = { _, _ -> gate.await(); Result.success(media("tone")) }
        manager.enqueue("p", "Paused", "to-resolve", "cmd", server.portalUrl())
        // The file path is already set while resolution is still waiting on the gate.
        val started = await(manager, "p") { it.filePath != null }
        manager.pause("p")
        assertEquals(DownloadStatus.PAUSED, manager.tasks.value.single().status)
        // Pausing leaves the task as PAUSED and removes its running job.
        assertFalse(manager.jobs.containsKey("p"))
        // 1000 bytes of our own on disk: a Range request keeps them, a plain GET would overwrite them.
        File(started.filePath!!).writeBytes(ByteArray(1000))
        gate.complete(Unit)
        manager.resume("p")
        val done = await(manager, "p", DownloadStatus.COMPLETED)
        // The file keeps the test's 1000 zero bytes and continues with the served bytes from
        // offset 1000, so resume requested only the rest.
        assertArrayEquals(ByteArray(1000) + served.copyOfRange(1000, served.size), File(done.filePath!!).readBytes())
        assertEquals(served.size.toLong(), done.totalBytes)
    }

    @Test
    fun retryDeletesThePartialFileAndStartsFromZero() {
        manager.enqueue("r", "Again", media("tone"), null, null)
        val first = await(manager, "r", DownloadStatus.COMPLETED)
        // Overwrites the finished file with 1000 zero bytes; retry must not continue from them.
        File(first.filePath!!).writeBytes(ByteArray(1000))
        manager.retry("r")
        val done = await(manager, "r", DownloadStatus.COMPLETED)
        // Retry reuses the same path but downloads everything again from byte 0.
        assertEquals(first.filePath, done.filePath)
        assertArrayEquals(served, File(done.filePath!!).readBytes())
    }

    @Test
    fun removeDropsTheEntryAlsoFromTheSavedList() {
        manager.enqueue("x", "Gone", media("tone"), null, null)
        await(manager, "x", DownloadStatus.COMPLETED)
        manager.remove("x")
        assertTrue(manager.downloads.value.isEmpty())
        // A new manager reads the saved list, so the removal was also written there.
        assertEquals(emptyList<DownloadTask>(), DownloadManager(RuntimeEnvironment.getApplication()).downloads.value)
    }

    @Test
    fun aServerErrorEndsFailed() {
        // Listing broken.wav under fail_media makes the stub answer it with an error status;
        // code=500 has to appear in the task's error.
        synchronized(server.data()) { server.data().put("fail_media", JSONArray().put("broken.wav")) }
        manager.enqueue("f", "Broken", media("broken"), null, null)
        val failed = await(manager, "f", DownloadStatus.FAILED)
        assertTrue(failed.error, failed.error!!.contains("code=500"))
    }

    @Test
    fun anIoErrorEndsFailedWithItsMessageInsteadOfCrashing() {
        val closedPort = ServerSocket(0).use { it.localPort }
        manager.enqueue("io", "Refused", "http://127.0.0.1:$closedPort/media/tone.wav", null, null)
        val failed = await(manager, "io", DownloadStatus.FAILED)
        // The task ends FAILED with the exception's message, which contains the refused port
        // number.
        assertTrue(failed.error, failed.error!!.contains("$closedPort"))
    }

    @Test
    fun aNewDownloadWithANameOnDiskGetsAFreshFile() {
        manager.enqueue("one", "Same", media("tone"), null, null)
        val one = await(manager, "one", DownloadStatus.COMPLETED)
        manager.enqueue("two", "Same", media("tone"), null, null)
        val two = await(manager, "two", DownloadStatus.COMPLETED)
        assertNotEquals(one.filePath, two.filePath)
        // The second file, under the same title, gets " (2)" added before the extension, and both
        // files hold the full bytes.
        assertTrue(two.filePath!!.endsWith("Same (2).mp4"))
        assertArrayEquals(served, File(one.filePath!!).readBytes())
        assertArrayEquals(served, File(two.filePath!!).readBytes())
    }

    @Test
    fun aRunningDownloadSavedAndReloadedComesBackPaused() {
        // The resolver never completes, so the task stays DOWNLOADING for as long as the test
        // runs.
        manager.resolver = { _, _ -> CompletableDeferred<Result<String>>().await() }
        manager.enqueue("s", "Saved", "to-resolve", "cmd", server.portalUrl())
        assertEquals(DownloadStatus.DOWNLOADING, manager.downloads.value.single().status)
        val reloaded = DownloadManager(RuntimeEnvironment.getApplication()).downloads.value.single()
        assertEquals("s", reloaded.id)
        // A task that was running when the list was saved comes back PAUSED in a new manager, with
        // its cmd kept so it can be resolved again.
        assertEquals(DownloadStatus.PAUSED, reloaded.status)
        assertEquals("cmd", reloaded.cmd)
        // Pausing cancels the job still waiting on the resolver.
        manager.pause("s")
    }
}
