/*
 * Renders the Live TV category rows in a LazyColumn fed by LiveTvViewModel's state and clicks
 * through them against the stub portal. A row click must select its category and load only that
 * genre's channels. A star click must add that category to the favourite set. Because loading runs
 * off the main thread, each step polls the view model state while advancing Robolectric's main
 * looper.
 */
package app.ui.compose

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.livetv.LiveTvState
import app.livetv.LiveTvViewModel
import app.livetv.LiveTvViewModelFactory
import app.livetv.QueryHandler
import app.model.Channel
import app.model.ChannelCategory
import app.model.Portal
import app.portal.PortalSource
import app.preferences.dataStore
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer
import java.time.Duration

/** The category rows (CategoryListContent → ListItem → StarIcon) wired to the Live TV view model, as CategoryPicker wires them. */
@RunWith(RobolectricTestRunner::class)
class CategoryPickerRowsTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to 15 s, advancing the main looper 50 ms per round, then lets Compose settle so
     * the tree reflects the new state.
     */
    private fun await(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!ok()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        compose.waitForIdle()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aRowSelectsItsCategoryAndTheStarMakesItAFavourite() {
        // The preferences DataStore outlives a test in this JVM: start with no favourite category.
        runBlocking { container.getFileStorage().context.dataStore.edit { it.remove(PortalSource.FAVORITE_CATEGORIES) } }
        // Fails the test at once if the stub portal cannot be connected.
        runBlocking { assertTrue(container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:04", 0))) }
        val vm = LiveTvViewModelFactory(
            container.indexRepository.value as app.stream.ChannelRepository,
            container.favoritesRepository.value as app.stream.EpgRepository,
            container.historyRepository.value as app.stream.FavoriteRepository,
            container.getSettings(), container.getFileStorage(),
        ).create(LiveTvViewModel::class.java)
        val state = { vm.uiState.value as LiveTvState }
        compose.setContent {
            // Collected as Compose state, so each new LiveTvState recomposes the rows.
            val s = (vm.uiState as StateFlow<LiveTvState>).collectAsState().value
            // Each category becomes an id-to-title pair for the row list.
            val rows = s.categories.map { (it as ChannelCategory).let { c -> c.id to c.title } }
            val focus = remember { FocusRequester() }
            // CategoryListContent returns a LazyListScope builder, which is applied here inside
            // the LazyColumn.
            LazyColumn { CategoryListContent(rows, s.selectedCategory, s.favoriteCategoryIds, focus, QueryHandler(vm, 0), QueryHandler(vm, 1)).invoke(this) }
        }
        // Waits for the first category load to finish before counting stars.
        await("categories") { state().categories.isNotEmpty() && !state().isLoading }
        // Four genres with a star each; "All" and "Favorites" have none.
        compose.onAllNodesWithContentDescription("Star").assertCountEquals(4)

        compose.onNodeWithText("Sports field").performClick()
        // Selecting Sports field sets the selected id to 20 and reloads the channels.
        await("sports") { state().selectedCategory == "20" && !state().isLoading }
        // The stub holds six channels in genre 20.
        assertEquals(6, state().channels.size)
        assertTrue(state().channels.all { (it as Channel).genreId == "20" })

        // The third star belongs to the category with id 30, the one expected in the favourite
        // set.
        compose.onAllNodesWithContentDescription("Star")[2].performClick()
        await("favourite") { state().favoriteCategoryIds == setOf("30") }
        // A favourite row shows Unstar in place of Star.
        compose.onAllNodesWithContentDescription("Unstar").assertCountEquals(1)
    }
}
