package org.evbenor.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.model.Portal
import app.stream.PortalRepository
import app.stream.VideoIdResolver
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.evbenor.app.data.repository.SeriesRatingRepository
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.PortalServer

/**
 * The README's start command (not a test: its name keeps it out of the normal run). Starts the stub
 * portal on a free port, saves a portal pointing at it, launches MainActivity, and prints the texts
 * the screen shows on the portals screen and, after Connect, at home; saves a screenshot of each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land") // a TV screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()
    // What this prints goes here; the libraries' logging (paging, Robolectric) is silenced below.
    private val out = System.out

    private fun texts(node: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { if (it.text.isNotBlank()) out += it.text }
        node.children.forEach { texts(it, out) }
        return out
    }

    private fun screen() = texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())

    /** Runs the app until [text] shows and the screen stays the same for a second (at most 20 s). */
    private fun settle(text: String) {
        val end = System.currentTimeMillis() + 20_000
        var last = emptyList<String>()
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = screen()
            if (now != last) { last = now; since = System.currentTimeMillis() }
            if (text in now && System.currentTimeMillis() - since > 1000) return
            Thread.sleep(50)
        }
    }

    private fun show(title: String, scenario: ActivityScenario<MainActivity>) {
        out.println("== $title ==")
        screen().forEach { out.println("  $it") }
        val png = File("target/start-${title.lowercase()}.png")
        runCatching {
            val bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888)
            scenario.onActivity { it.window.decorView.draw(Canvas(bitmap)) }
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            out.println("  (screenshot: ${png.absolutePath})")
        }.onFailure { out.println("  (no screenshot: $it)") }
    }

    @Test
    fun start() {
        val server = PortalServer.start(0)
        out.println("Stub portal at ${server.portalUrl()}")
        System.setOut(PrintStream(OutputStream.nullOutputStream()))
        SeriesRatingRepository.baseUrl = server.baseUrl()
        VideoIdResolver.baseUrl = server.baseUrl()
        val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
        runBlocking {
            (container.libraryDao.value as PortalRepository).insertPortal(Portal(0, "Stub portal", server.portalUrl(), "00:1A:79:00:00:01", 0))
            container.getFileStorage().setLastId(0)
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        settle("Connect")
        show("Portals", scenario)
        compose.onNodeWithText("Connect").performClick()
        settle("Settings")
        show("Home", scenario)
        scenario.close()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        System.setOut(out)
    }
}
