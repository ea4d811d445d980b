/*
 * Builds a fresh LiveTvViewModel for each test, connects portal 1 on a stub server from the
 * model's scope and waits for the first page. It then drives the model through QueryHandler and
 * BoundCallback. The channel names it shows are compared with names worked out from the stub's own
 * data. The tests show what QueryHandler's int does: 0 selects a category, 1 toggles a favourite
 * category and 2 sets the search text.
 */
package app.livetv

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.model.Channel
import app.model.Portal
import app.portal.PortalSource
import app.preferences.dataStore
import androidx.datastore.preferences.core.edit
import app.ui2.BoundCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer
import java.time.Duration

/** The Live TV view model against the stub portal, through the container's repositories. */
@RunWith(RobolectricTestRunner::class)
class LiveTvViewModelTest {
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    private lateinit var vm: LiveTvViewModel

    /**
     * Read afresh on each use, so every check sees the latest state.
     */
    private val state get() = vm.uiState.value as LiveTvState

    private fun open(): LiveTvViewModel {
        // The preferences DataStore outlives a test in this JVM: start with no favourite category.
        runBlocking { container.getFileStorage().context.dataStore.edit { it.remove(PortalSource.FAVORITE_CATEGORIES) } }
        vm = LiveTvViewModelFactory(
            container.indexRepository.value as app.stream.ChannelRepository,
            container.favoritesRepository.value as app.stream.EpgRepository,
            container.historyRepository.value as app.stream.FavoriteRepository,
            container.getSettings(), container.getFileStorage(),
        ).create(LiveTvViewModel::class.java)
        // The connect is launched on the model's scope after the model exists, and it and the
        // first load advance as await pumps the main looper.
        container.getSettings().let { auth -> vm.viewModelScope.launch { auth.connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:02", 0)) } }
        await("first page") { state.categories.isNotEmpty() && !state.isLoading && state.channels.isNotEmpty() }
        return vm
    }

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to 15 seconds, advancing the main looper 50 ms per round. On a timeout the
     * message includes the current state.
     */
    private fun await(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!ok()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what: $state")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /**
     * Expected names come from the stub's channel list, filtered by genre id and by a
     * case-insensitive word. They are sorted by numeric channel number, so 9 comes before 10.
     */
    private fun names(genre: String? = null, word: String? = null) = server.data().getJSONArray("channels").let { a ->
        (0 until a.length()).map { a.getJSONObject(it) }
            .filter { genre == null || it.getString("tv_genre_id") == genre }
            .filter { word == null || it.getString("name").contains(word, ignoreCase = true) }
            .sortedBy { it.getString("number").toInt() }.map { it.getString("name") }
    }

    @Test
    fun aCategoryListsItsChannelsAndScrollingLoadsPage2() {
        open()
        // The category list ends with the all-channels entry and the favourites entry.
        assertEquals(listOf("*", "favs"), state.categories.takeLast(2).map { (it as app.model.ChannelCategory).id })
        QueryHandler(vm, 0).invoke("10")
        await("news page 1") { state.selectedCategory == "10" && !state.isLoading && state.channels.isNotEmpty() }
        val all = names("10")
        // This is the stub's page size, so page 1 must be exactly the first pageSize names of
        // category 10.
        val pageSize = server.data().getInt("max_page_items")
        assertEquals(all.take(pageSize), state.channels.map { (it as Channel).name })
        assertTrue(state.hasMore)

        // The list's end is in view: NextPageLoader asks for the page after currentPage.
        val loader = NextPageLoader(vm, mutableStateOf(true), mutableStateOf(state), null)
        // The loader is a suspend block, and after this cast it is launched on the model's scope.
        @Suppress("UNCHECKED_CAST")
        vm.viewModelScope.launch(block = loader as suspend CoroutineScope.() -> Unit)
        // Page 2 appends the rest, so the whole category is listed and hasMore is false: category
        // 10 fits in two pages.
        await("news page 2") { state.currentPage == 2 && !state.isLoading }
        assertEquals(all, state.channels.map { (it as Channel).name })
        assertFalse(state.hasMore)
    }

    @Test
    fun searchNarrowsTheList() {
        open()
        QueryHandler(vm, 2).invoke("news")
        // The query is stored at once, before any reload finishes.
        assertEquals("news", state.searchQuery)
        // The search result counts as loaded once fewer channels than a page are shown.
        await("search") { !state.isLoading && state.channels.size < server.data().getInt("max_page_items") }
        assertEquals(names(word = "news"), state.channels.map { (it as Channel).name })
    }

    @Test
    fun aFavouriteCategoryAppearsWholeAmongTheFavourites() {
        open()
        // News holds more channels than one page: every page of it is listed.
        assertTrue(names("10").size > server.data().getInt("max_page_items"))
        QueryHandler(vm, 1).invoke("10")
        await("favourite ids") { state.favoriteCategoryIds == setOf("10") }
        QueryHandler(vm, 0).invoke("favs")
        await("favourites") { state.selectedCategory == "favs" && !state.isLoading }
        // Every channel of category 10 is listed, not just its first page.
        assertEquals(names("10"), state.channels.map { (it as Channel).name })

        QueryHandler(vm, 1).invoke("10")
        // The same action again removes the category from the favourites.
        await("unstarred") { state.favoriteCategoryIds.isEmpty() }
    }

    @Test
    fun aLongPressStarsTheChannelForThisPortal() {
        open()
        val first = state.channels.first() as Channel
        // Stars the first channel, and the wait lasts until the first row shows the flag.
        BoundCallback(vm, 27, first).invoke()
        await("starred row") { (state.channels.first() as Channel).isFavorite }
        QueryHandler(vm, 0).invoke("10")
        await("news") { state.selectedCategory == "10" && !state.isLoading && state.channels.isNotEmpty() }
        // The star belongs to the channel, so it still shows under category 10, and on no other
        // channel there.
        assertEquals(listOf(first.id), state.channels.filter { (it as Channel).isFavorite }.map { (it as Channel).id })
    }

    @Test
    fun aFailingPageKeepsTheListAndShowsTheError() {
        open()
        // This is added after open(), so only the next request for itv page 1 fails: the one for
        // category 20.
        server.data().getJSONArray("fail_pages").put(JSONObject().put("type", "itv").put("p", 1))
        QueryHandler(vm, 0).invoke("20")
        await("error") { state.error != null }
        assertFalse(state.isLoading)
        // The failed category leaves the list empty, with loading ended and the error set.
        assertTrue(state.channels.isEmpty())
    }
}
