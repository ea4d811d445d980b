package org.evbenor.app

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.model.Portal
import app.stream.PortalRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.PortalServer

/** The app from MainActivity on: portals, connect, home's bottom bar, sections and the remote's keys, on the stub portal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land") // a TV screen
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val sections = listOf("Movies", "Series", "Live TV", "History", "Guide", "Favorites", "Downloads", "Settings")

    init {
        // The index sync at home queues work: on a WorkManager of this test's application.
        val config = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(container.context, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    @After
    fun stop() {
        scenario.close()
        // A destroyed activity's Recomposer must wind down before the next Compose test.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        WorkManagerImpl.setDelegate(null)
    }

    /** Saves one portal and launches the app; [reconnect] makes it the last portal used. */
    private fun launch(reconnect: Boolean = false) {
        runBlocking {
            val id = (container.libraryDao.value as PortalRepository).insertPortal(Portal(0, "Stub portal", server.portalUrl(), "00:1A:79:00:00:01", 0))
            // The preferences DataStore outlives a test: set the last portal either way.
            container.getFileStorage().setLastId(if (reconnect) id else 0)
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Runs the main looper (view models, navigation) until [text] shows; the portal answers on other threads. */
    private fun await(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!shows(text)) {
            check(System.currentTimeMillis() < end) { "never shown: $text\n" + compose.onRoot(useUnmergedTree = true).printToString() }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun selected(section: String) = compose.onNode(hasText(section) and isSelected()).assertExists()

    private fun home() {
        launch()
        await("Stub portal")
        compose.onNodeWithText("Connect").performClick()
        await("Settings")
    }

    @Test
    fun startListsTheSavedPortalAndConnectOpensHomeWithTheBottomBar() {
        launch()
        await("Stub portal")
        assertTrue(shows(server.portalUrl()))
        assertTrue(sections.none { shows(it) })
        compose.onNodeWithText("Connect").performClick()
        await("Settings")
        sections.forEach { compose.onNodeWithText(it).assertExists() }
        selected("Movies")
        assertTrue(!shows("Stub portal"))
    }

    @Test
    fun theLastPortalReconnectsAtStart() {
        launch(reconnect = true)
        await("Settings")
        selected("Movies")
    }

    @Test
    fun aNewStartWhileStillConnectedGoesHome() {
        home()
        // Back out of the app: the activity ends, the process and its connection stay.
        scenario.close()
        shadowOf(Looper.getMainLooper()).idle()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        await("Settings")
        selected("Movies")
    }

    @Test
    fun eachSectionItemOpensItsScreen() {
        home()
        // A text that only the section's screen shows (categories, rows or headings from the stub portal).
        val screens = linkedMapOf(
            "Series" to "Drama series", "Live TV" to "Amberlow News", "History" to "Continue Watching",
            "Guide" to "Night Owls", "Favorites" to "No favorites yet", "Downloads" to "No downloads",
            "Settings" to "Save & Reconnect", "Movies" to "Comedy",
        )
        screens.forEach { (section, text) ->
            compose.onNodeWithText(section).performClick()
            await(text)
            selected(section)
        }
    }

    @Test
    fun channelKeysMoveOverMoviesSeriesAndLiveTv() {
        home()
        fun press(code: Int) = scenario.onActivity { it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) }
        listOf("Series", "Live TV", "Movies").forEach { next ->
            press(KeyEvent.KEYCODE_CHANNEL_UP)
            compose.waitForIdle()
            selected(next)
        }
        press(KeyEvent.KEYCODE_CHANNEL_DOWN)
        compose.waitForIdle()
        selected("Live TV")
        // Outside the three, the keys are left to the screen.
        compose.onNodeWithText("Guide").performClick()
        compose.waitForIdle()
        press(KeyEvent.KEYCODE_CHANNEL_UP)
        compose.waitForIdle()
        selected("Guide")
    }

    @Test
    fun manageAllPortalsInSettingsOpensThePortalListWhileConnected() {
        home()
        compose.onNodeWithText("Settings").performClick()
        await("Manage All Portals")
        compose.onNodeWithText("Manage All Portals").performScrollTo().performClick()
        await("Stub portal")
        // It stays on the list: the connection made before does not send it home again.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(shows("Stub portal") && !shows("Settings"))
    }

    @Test
    fun addOpensThePortalForm() {
        launch()
        await("Stub portal")
        compose.onNodeWithContentDescription("Add Portal").performClick()
        await("Save Portal")
    }

    @Test
    fun playOnAMovieOpensThePlayerOverHome() {
        home()
        await("Tessaly Row")
        compose.onNodeWithText("Tessaly Row").performClick()
        await("Play")
        compose.onNodeWithText("Play").performClick()
        // The player route resolves the movie's link on the portal.
        val end = System.currentTimeMillis() + 10_000
        while (server.seen().none { it.startsWith("vod/create_link") }) {
            check(System.currentTimeMillis() < end) { "no link asked: " + server.seen() }
            compose.waitForIdle()
            Thread.sleep(10)
        }
        assertTrue(sections.none { shows(it) })
    }
}
