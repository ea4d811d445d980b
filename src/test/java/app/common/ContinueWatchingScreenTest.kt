/*
 * Drives ContinueWatchingScreen over a HistoryViewModel with the Compose test rule. Before each
 * test, it connects to the stub portal, saves one movie's progress and waits until the view model
 * lists it. The play callback records each type, cmd and name it receives in played, so a test can
 * check what Resume passes on.
 */
package app.common

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.data.watchhistory.HistoryViewModel
import app.model.Portal
import app.stream.WatchHistoryRepository
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.PortalServer

@RunWith(RobolectricTestRunner::class)
class ContinueWatchingScreenTest {
  @get:Rule
  val compose = createComposeRule()
  private val server = PortalServer.start(0)
  private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
  private val history = container.downloadRepository.value as WatchHistoryRepository
  /**
   * Each inner list is one play call: type, cmd and name.
   */
  private val played = mutableListOf<List<String>>()
  private lateinit var vm: HistoryViewModel

  @Before
  fun showHistory() {
    runBlocking {
      assertTrue(container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0)))
      // 754,000 of 5,040,000 ms is 754 s, or 12:34, of 5,040 s, or 84 min, which the screen shows
      // as "12:34 / 1:24:00".
      history.saveProgress("vod-1001", 1, "The Brackenvale Letters", "ffmpeg http://localhost/vod/1001.mp4", "vod", 754_000, 5_040_000)
    }
    vm = HistoryViewModel(history, container.getSettings())
    compose.setContent { ContinueWatchingScreen(vm) { type, cmd, name -> played += listOf(type, cmd, name) } }
    // The nodes are looked up only after the view model has loaded the entry, waiting up to 10 s.
    compose.waitUntil(10_000) { (vm.uiState.value as app.data.watchhistory.HistoryState).continueWatching.isNotEmpty() }
  }

  @After
  fun stop() = server.stop()

  @Test
  fun aSavedEntryResumesInThePlayerAndRemoveEmptiesTheList() {
    compose.onNodeWithText("The Brackenvale Letters").assertExists()
    compose.onNodeWithText("12:34 / 1:24:00").assertExists()
    compose.onNodeWithText("Resume").performClick()
    // Resume must call back exactly once, with the saved values.
    assertEquals(listOf(listOf("vod", "ffmpeg http://localhost/vod/1001.mp4", "The Brackenvale Letters")), played)

    compose.onNodeWithContentDescription("Remove").performClick()
    // Removal is asynchronous, so the wait repeats until exactly one empty message is shown.
    compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("Nothing watched yet") == 1 }
  }

  @Test
  fun clearHistoryAsksFirstThenEmptiesBothTabs() {
    compose.onNodeWithContentDescription("Clear History").performClick()
    compose.onNodeWithText("Remove all watch history? This cannot be undone.").assertExists()
    // Cancel must close the dialog and leave the entry in place.
    compose.onNodeWithText("Cancel").performClick()
    compose.onNodeWithText("The Brackenvale Letters").assertExists()

    compose.onNodeWithContentDescription("Clear History").performClick()
    compose.onNodeWithText("Clear All").performClick()
    // After clearing, the All History tab must show the empty message too.
    compose.onNodeWithText("All History").performClick()
    compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("Nothing watched yet") == 1 }
  }
}

/**
 * Counts matching nodes without asserting, so waitUntil can poll it as a plain Boolean.
 */
private fun androidx.compose.ui.test.junit4.ComposeContentTestRule.onAllNodesWithTextCount(text: String) =
  onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size
