/*
 * Renders the portal rows inside a LazyColumn by calling PortalListItems' item body directly, fed
 * by a real PortalViewModel's ui state, then clicks their buttons. One test connects and
 * disconnects the first row, checking the stored last-used id and how many Connect buttons remain,
 * then checks that Edit reports the second row's id. The other deletes the connected portal after
 * a cancelled and then a confirmed dialog. It checks that only that portal's movie index rows are
 * purged.
 */
package app.portal

import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.index.dao.MovieIndexDao
import app.stalker.ConnectionState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evbenor.app.data.local.entity.MovieIndexEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The portal rows (PortalListItems → SharedKt.ItemCard → PortalCard) on the real view model and the stub portal. */
@RunWith(RobolectricTestRunner::class)
class PortalRowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val f = PortalFixture()
    /**
     * Ids passed to onEdit, in click order.
     */
    private val edited = mutableListOf<Long>()
    // Built outside composition: a lambda written in the item body would be remembered in a group
    // ahead of the slots PortalListItems reads (the Java item body expects to open its group itself).
    private val onEdit = { id: Long -> edited += id }

    @After
    fun stop() = f.stop()

    private fun showRows(vm: PortalViewModel) = compose.setContent {
        val state = vm.uiState.collectAsState()
        val portals = state.value.portals
        LazyColumn {
            // Keyed by portal id so each item stays with its portal when the list changes.
            items(portals.size, key = { portals[it].id }) { index ->
                PortalListItems(portals, onEdit, state, vm).invoke(this, index, currentComposer, 0)
            }
        }
    }

    /**
     * Waits for the view model's state, then for composition to catch up, before the next click.
     */
    private fun settle(what: String, done: () -> Boolean) {
        waitFor(what, done)
        compose.waitForIdle()
    }

    @Test
    fun connectThenDisconnectFromTheRowAndEditOpensThatPortal() {
        val one = f.add("One")
        val two = f.add("Two", "00:1A:79:00:00:02")
        val vm = f.viewModel()
        showRows(vm)
        settle("rows") { vm.uiState.value.portals.size == 2 }

        compose.onAllNodesWithText("Connect")[0].performClick()
        settle("CONNECTED") { vm.uiState.value.connectionState == ConnectionState.CONNECTED }
        assertEquals(one.id, vm.uiState.value.connectedPortalId)
        // Connecting stores the portal id as last used, which a new view model reads at start to
        // connect by itself.
        waitFor("last id stored") { runBlocking { f.container.getFileStorage().lastId.first() } == one.id }
        // The connected row shows Disconnect instead, so one Connect is left.
        compose.onAllNodesWithText("Connect").assertCountEquals(1)

        compose.onNodeWithText("Disconnect").performClick()
        settle("DISCONNECTED") { vm.uiState.value.connectionState == ConnectionState.DISCONNECTED }
        compose.onAllNodesWithText("Connect").assertCountEquals(2)

        // The second Edit belongs to row two, so only that id must reach onEdit.
        compose.onAllNodesWithContentDescription("Edit")[1].performClick()
        assertEquals(listOf(two.id), edited)
    }

    @Test
    fun deleteAfterConfirmingDropsItsSessionRowAndIndex() {
        val one = f.add("One")
        val other = f.add("Other", "00:1A:79:00:00:02")
        val movies = f.container.mediaIndexDao.value as MovieIndexDao
        // Two index rows for the portal to be deleted and one for the other, so the purge can be
        // shown to be per portal.
        fun movie(portal: Long, id: String) = MovieIndexEntity(portal, id, id, id, "cmd$id", "10", null, 2001, 0L, "", 90, "", false, null, "", "", 1)
        runBlocking { movies.upsertAll(listOf(movie(one.id, "a"), movie(one.id, "b"), movie(other.id, "c"))) }
        val vm = f.viewModel()
        showRows(vm)
        settle("rows") { vm.uiState.value.portals.size == 2 }
        compose.onAllNodesWithText("Connect")[0].performClick()
        settle("CONNECTED") { vm.uiState.value.connectedPortalId == one.id }

        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        compose.onNodeWithText("Delete \"One\"?").assertExists()
        compose.onNodeWithText("Cancel").performClick()
        // Cancel closes the dialog and keeps both rows.
        compose.onAllNodesWithText("Delete \"One\"?").assertCountEquals(0)
        assertEquals(2, vm.uiState.value.portals.size)

        compose.onAllNodesWithContentDescription("Delete")[0].performClick()
        // The confirm button is the clickable node whose text is Delete; the row icons carry
        // Delete only as a content description.
        compose.onNode(hasText("Delete") and hasClickAction()).performClick()
        settle("row removed") { vm.uiState.value.portals.map { it.name } == listOf("Other") }
        // Deleting the connected portal also disconnects.
        assertEquals(ConnectionState.DISCONNECTED, vm.uiState.value.connectionState)
        // The index purge finishes after the row disappears, so it is polled separately.
        waitFor("index purged") { runBlocking { movies.count(one.id) } == 0 }
        assertEquals(1, runBlocking { movies.count(other.id) })
    }
}
