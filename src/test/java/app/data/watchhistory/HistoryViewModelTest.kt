/*
 * Checks the watch history view model against the container's history repository after portal 1 on
 * a stub server is connected. Of the two portal-1 entries, the half-watched one appears in both
 * continue-watching and all history. The one saved at 59 of 60 seconds appears only in all
 * history. clearAll then empties both lists but leaves the portal-2 entry in the database.
 */
package app.data.watchhistory

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.common.awaitMain
import app.model.Portal
import app.stream.WatchHistoryRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.evbenor.app.data.local.entity.WatchHistoryEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.PortalServer

@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
  private val server = PortalServer.start(0)
  private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
  private val history = container.downloadRepository.value as WatchHistoryRepository
  private val store = ViewModelStore()

  @After
  fun stop() {
    // Clearing the store calls each view model's onCleared, which cancels its scope before the
    // server stops.
    store.clear()
    server.stop()
  }

  /**
   * The elements arrive untyped, so each is cast to WatchHistoryEntity, and the set makes the
   * checks ignore order.
   */
  private fun ids(list: List<*>) = list.map { (it as WatchHistoryEntity).itemId }.toSet()

  @Test
  fun finishedItemsAreOnlyInAllHistoryAndClearAllEmptiesOnlyThisPortal() {
    runBlocking {
      assertTrue(container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0)))
      history.saveProgress("half", 1, "Half", "cmd1", "vod", 30_000, 60_000)
      history.saveProgress("done", 1, "Done", "cmd2", "vod", 59_000, 60_000)
      history.saveProgress("elsewhere", 2, "Other portal", "cmd3", "vod", 10_000, 60_000)
    }
    val vm = ViewModelProvider(store, HistoryViewModelFactory(history, container.getSettings()))[HistoryViewModel::class.java]
    // The state fills asynchronously, so this waits until all history holds two rows and
    // continue-watching is not empty.
    val state = awaitMain({ vm.uiState.value as HistoryState }) { it.allHistory.size == 2 && it.continueWatching.isNotEmpty() }
    assertEquals(setOf("half"), ids(state.continueWatching))
    assertEquals(setOf("half", "done"), ids(state.allHistory))

    vm.clearAll()
    awaitMain({ vm.uiState.value as HistoryState }) { it.allHistory.isEmpty() && it.continueWatching.isEmpty() }
    // Portal 2 is read straight from the DAO, since the view model's all-history list held only
    // the connected portal's two rows.
    assertEquals(setOf("elsewhere"), ids(runBlocking { history.dao.getAllHistory(2).first() }))
  }
}
