/*
 * Connects the app container to the stub portal and fully crawls movies and series, so the library
 * index holds the stub's titles. It then shows LibraryScreen on a BrowseViewModel built by the
 * factory from the container's repositories. The screen's play callbacks only record their
 * arguments, so each test clicks through the UI and compares what reached those callbacks. Waiting
 * is done by advancing the main looper until a text appears.
 */
package app.screen

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import app.browse.BrowseViewModel
import app.browse.BrowseViewModelFactory
import app.browse.ContentType
import app.model.Portal
import app.stream.ContentSyncer
import app.stream.FavoriteRepository
import app.stream.VideoIdResolver
import app.stream.VodRepository
import app.stream.WatchHistoryRepository
import app.sync.SyncEngine
import app.sync.SyncType
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.evbenor.app.data.repository.SeriesRatingRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer
import java.time.Duration

/** LibraryScreen on the real view model over an index synced from the stub portal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp-land") // a TV screen
class LibraryScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    /**
     * One entry per play callback call, holding that call's arguments in order, so an assertion
     * checks both which callback fired and what it received.
     */
    private val played = mutableListOf<List<Any>>()

    /**
     * Must finish before show(): the screen lists only what the two crawls put into the index.
     */
    @Before
    fun connectAndSync() = runBlocking {
        assertTrue(container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0)))
        (container.syncManager.value as SyncEngine).fullCrawl(SyncType.MOVIE)
        (container.syncManager.value as SyncEngine).fullCrawl(SyncType.SERIES)
    }

    @After
    fun stop() = server.stop()

    /**
     * The mode picks the content shown; here it is ContentType.Vod or ContentType.Series.
     */
    private fun show(mode: ContentType): BrowseViewModel {
        val vm = BrowseViewModelFactory(
            container.playlistRepository.value as VodRepository, container.historyRepository.value as FavoriteRepository,
            container.getImageLoader(), container.getSettings(), container.getFileStorage(),
            container.sourceRepository.value as ContentSyncer, container.syncManager.value as SyncEngine,
            container.downloadRepository.value as WatchHistoryRepository, container.dataRepository.value as SeriesRatingRepository,
            container.cacheRepository.value as VideoIdResolver, mode,
        ).create(BrowseViewModel::class.java) as BrowseViewModel
        compose.setContent {
            // Each of the three play callbacks appends its own argument list: (id, cmd), (cmd,
            // name) and (cmd, episode, episodes, name).
            LibraryScreen(vm, { id, cmd -> played += listOf(id, cmd) }, { cmd, name -> played += listOf(cmd, name) },
                onPlayEpisode = { cmd, episode, episodes, name -> played += listOf(cmd, episode, episodes, name) })
        }
        return vm
    }

    /**
     * Polls at most 300 times; each round advances the main looper by 25 ms and sleeps 5 ms of
     * real time, about 7.5 s of looper time in all. On timeout it fails with the unmerged
     * semantics tree, so the message shows what was on screen.
     */
    private fun awaitText(text: String) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            Thread.sleep(5)
        }
        fail("never shown: $text\n" + compose.onRoot(useUnmergedTree = true).printToString())
    }

    @Test
    fun playHandsTheMoviesCmdToThePlayerRoute() {
        show(ContentType.Vod)
        awaitText("Tessaly Row")
        compose.onNodeWithText("Tessaly Row").performClick()
        awaitText("Play")
        compose.onNodeWithText("Play").performClick()
        // Exactly one call was made, to the (cmd, name) callback, carrying the movie's cmd from
        // the stub and its title.
        assertEquals(listOf(listOf("ffmpeg http://localhost/vod/1003.mp4", "Tessaly Row")), played)
    }

    @Test
    fun aSeriesShowsItsSeasonsAndPlaysAnEpisode() {
        show(ContentType.Series)
        awaitText("The Lanternfolk")
        compose.onNodeWithText("The Lanternfolk").performClick()
        awaitText("Play S1 E1")
        // Picking Season 2 shows that season's episodes, but the Play S1 E1 button stays in place.
        compose.onNodeWithText("Season 2").performClick()
        awaitText("Season 2 · E7")
        compose.onNodeWithText("Play S1 E1").performClick()
        // Even with Season 2 picked, the button plays season 1: cmd season/5002-1, episode 1, and
        // season 1's episode numbers 1 to 6.
        assertEquals(listOf("season/5002-1", 1, listOf(1, 2, 3, 4, 5, 6), "The Lanternfolk"), played.single())
    }
}
