/*
 * Checks BrowseViewModel against the stub portal. Before each test, it clears the stored category
 * preference, connects to the stub and crawls movies and then series into the local index. Each
 * test builds a view model through the factory and drives it through action objects such as
 * LibraryActionHandler, PlayVodAction and ResetAction. It then compares the paged list or UI state
 * with rows read from the stub's own JSON. Work posted to Dispatchers.Main only runs when the
 * Robolectric main looper is pumped, which is why await and items loop on it.
 */
package app.browse

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.datastore.preferences.core.edit
import app.model.Portal
import app.portal.PortalSource
import app.preferences.dataStore
import app.model.VodItem
import app.stream.DownloadManager
import app.stream.FavoriteRepository
import app.stream.VideoIdResolver
import app.stream.VodRepository
import app.stream.WatchHistoryRepository
import app.stream.ContentSyncer
import app.sync.SyncEngine
import app.sync.SyncType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.evbenor.app.data.repository.SeriesRatingRepository
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.PortalServer
import java.net.URLDecoder
import java.time.Duration
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph

/** Movies and Series browse through BrowseViewModel over an index synced from the stub portal; expectations come from its data. */
@RunWith(RobolectricTestRunner::class)
class BrowseViewModelTest {
    /**
     * Gives the download test a fresh directory to use as public external storage; JUnit deletes
     * it after each test.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * JUnit builds a new instance for each test, so each test starts its own stub server, and stop
     * shuts it down.
     */
    private val server = PortalServer.start(0)
    /**
     * The runner must supply EvbeNorApp as the application, or this cast fails before any test
     * runs.
     */
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    private val portal = Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0)

    @Before
    fun connectAndSync() = runBlocking {
        // the preferences outlive a test: no preferred category to start with
        container.getFileStorage().context.dataStore.edit { it.remove(PortalSource.PREFERRED_CATEGORY) }
        // The test stops here if connecting to the stub fails, so no later assertion runs against
        // an empty index.
        assertTrue(container.getSettings().connect(portal))
        val engine = container.syncManager.value as SyncEngine
        // Both crawls finish before a test starts, so browsing reads only the synced index.
        engine.fullCrawl(SyncType.MOVIE)
        engine.fullCrawl(SyncType.SERIES)
    }

    @After
    fun stop() = server.stop()

    /**
     * Each cast must match the class the container holds, or create is never reached and the test
     * fails with a ClassCastException; mode selects movies or series.
     */
    private fun viewModel(mode: ContentType) = BrowseViewModelFactory(
        container.playlistRepository.value as VodRepository, container.historyRepository.value as FavoriteRepository,
        container.getImageLoader(), container.getSettings(), container.getFileStorage(),
        container.sourceRepository.value as ContentSyncer, container.syncManager.value as SyncEngine,
        container.downloadRepository.value as WatchHistoryRepository, container.dataRepository.value as SeriesRatingRepository,
        container.cacheRepository.value as VideoIdResolver, mode,
    ).create(BrowseViewModel::class.java) as BrowseViewModel

    /**
     * The rows keep the stub's array order, and expected lists are built from that order.
     */
    private fun rows(key: String): List<JSONObject> = server.data().getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** Runs the main looper (and its clock) until [get] gives a value. */
    private fun <T> await(what: String, get: () -> T?): T {
        // Each round advances the looper clock 25 ms and sleeps 5 ms of real time, so 400 rounds
        // give about 10 s of looper time and at least 2 s of real time before the test fails.
        repeat(400) {
            // idleFor runs the messages due within the advanced clock, so delayed main-thread work
            // also gets its turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            get()?.let { return it }
            // The real sleep lets work on other threads finish between rounds.
            Thread.sleep(5)
        }
        // fail throws, but Kotlin sees it return Unit, so the throw below lets the function
        // type-check as returning T.
        fail("never: $what")
        throw AssertionError()
    }

    /** The rows the view model's current paged list holds, once they are all loaded. */
    @Suppress("UNCHECKED_CAST")
    private fun items(vm: BrowseViewModel): List<VodItem> {
        // Set on the first event the presenter receives, which shows the PagingData reached it.
        var presented = false
        val presenter = object : PagingDataPresenter<VodItem>(Dispatchers.Main) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<VodItem>) { presented = true }
        }
        val scope = CoroutineScope(Dispatchers.Main)
        // first() takes the PagingData current at this moment; a later sort or filter gives a new
        // one, so each call sees the latest list.
        scope.launch { presenter.collectFrom((vm.uiState.value.items as Flow<PagingData<VodItem>>).first()) }
        try {
            // a query's one page ends the list; the favourites' fixed list has no load states
            await("the page") {
                val states = presenter.loadStateFlow.value
                // The loop keeps waiting until refresh and append are both NotLoading. For
                // example, presented true with append still Loading gives null, so the loop goes
                // on.
                presented.takeIf { it && (states == null || states.append is LoadState.NotLoading && states.refresh is LoadState.NotLoading) }
            }
            return presenter.snapshot().items
        } finally {
            // Cancelling stops this presenter's collector, so repeated calls through names do not
            // leave collectors running.
            scope.cancel()
        }
    }

    private fun names(vm: BrowseViewModel) = items(vm).map { it.name }

    @Test
    fun aCategoryListsItsMoviesInTheChosenSortOrder() {
        val vm = viewModel(ContentType.Vod)
        // Waits for the first load, so the category choice below applies to a loaded view model.
        await("categories") { vm.uiState.value.categories.takeIf { it.isNotEmpty() } }
        // Kind 0 takes a category id, here "1"; kind 3 on the next line takes a sort key.
        LibraryActionHandler(vm, 0).invoke("1")
        LibraryActionHandler(vm, 3).invoke("year")
        val drama = rows("movies").filter { it.getString("category_id") == "1" }
        val byYear = items(vm)
        assertEquals(drama.map { it.getString("name") }.toSet(), byYear.map { it.name }.toSet())
        // Only the years are compared, so two movies with the same year may appear in either
        // order.
        assertEquals(drama.sortedByDescending { it.getInt("year") }.map { it.getString("year") }, byYear.map { it.year })

        LibraryActionHandler(vm, 3).invoke("added")
        // The added values are sorted as strings, and whole names are compared, so the full order
        // must match.
        assertEquals(drama.sortedByDescending { it.getString("added") }.map { it.getString("name") }, names(vm))

        // by rating, movies without a rating are left out
        LibraryActionHandler(vm, 3).invoke("rating")
        val rated = drama.filter { it.getString("rating_imdb").toDoubleOrNull() != null }
        assertEquals(rated.sortedByDescending { it.getString("rating_imdb").toDouble() }.map { it.getString("name") }, names(vm))
    }

    @Test
    fun categoriesEndWithAllThenFavouritesAndThePreferredOneIsChosen() {
        val vm = viewModel(ContentType.Vod)
        val titles = await("categories") { vm.uiState.value.categories.takeIf { it.isNotEmpty() } }.map { (it as app.model.VodCategory).title }
        // The portal's titles come first in their order, then "All", then the favourites entry.
        assertEquals(rows("vod_categories").map { it.getString("title") } + "All" + "\u2605 Favorites", titles)
        // The preference was removed in connectAndSync, so the first selection is "*".
        assertEquals("*", vm.uiState.value.selectedCategory)

        // Kind 1 takes a category title rather than an id, and the wait confirms it reached the
        // preference store.
        LibraryActionHandler(vm, 1).invoke("Comedy")
        await("the preference") { runBlocking { container.getFileStorage().preferredCategory.first() }.takeIf { it == "Comedy" } }
        // A second view model must read the stored preference and select the id the stub gives
        // Comedy.
        val next = viewModel(ContentType.Vod)
        await("the preferred category") { next.uiState.value.selectedCategory.takeIf { it == "2" } }
        // the first sort is by rating, which lists rated movies only
        val rated = rows("movies").filter { it.getString("category_id") == "2" && it.getString("rating_imdb").toDoubleOrNull() != null }
        // Compared as sets, so only membership is checked, not order.
        assertEquals(rated.map { it.getString("name") }.toSet(), names(next).toSet())
    }

    @Test
    fun aSearchFindsAMovieByAWordOfItsName() {
        val vm = viewModel(ContentType.Vod)
        await("categories") { vm.uiState.value.categories.takeIf { it.isNotEmpty() } }
        // Kind 2 searches; the lowercase "spoons" is expected to match "Twelve Spoons".
        LibraryActionHandler(vm, 2).invoke("spoons")
        // The result replaces the list asynchronously, so names is read again on each round until
        // it matches.
        await("the search") { names(vm).takeIf { it == listOf("Twelve Spoons") } }
        // an empty search lists every rated movie again, adult categories aside under "All"
        LibraryActionHandler(vm, 2).invoke("")
        val shown = rows("movies").filter { it.getString("category_id") != "3" && it.getString("rating_imdb").toDoubleOrNull() != null }
            .map { it.getString("name") }.toSet()
        await("every movie") { names(vm).toSet().takeIf { it == shown } }
    }

    @Test
    fun aSeriesListsItsSeasonsAndEpisodesAndTheNextEpisodeFollowsHistory() {
        val vm = viewModel(ContentType.Series)
        val show = rows("series").first { it.getString("id") == "5002" }
        // Only id, name and cmd are set; every other field is null or false.
        val vod = VodItem(show.getString("id"), show.getString("name"), show.getString("cmd"), null, null, null, null, null, null, null, null, false)
        PlayVodAction(vm, vod, 1).invoke()
        // Waits for the seasons to finish loading and for a next episode to be computed, so the
        // label below is settled.
        val seasons = await("the seasons") { vm.uiState.value.takeIf { !it.seasonsLoading && it.nextEpisode != null }?.seasons as List<app.model.Season>? }
        val expected = show.getJSONArray("seasons").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        assertEquals(expected.map { it.getString("name") }, seasons.map { it.name })
        assertEquals(expected.map { s -> s.getJSONArray("episodes").let { e -> (0 until e.length()).map { e.getInt(it) } } }, seasons.map { it.episodes })
        // With no history saved yet, the first episode of the first season is next.
        assertEquals("Play S1 E1", vm.uiState.value.nextEpisode!!.label)

        // half of season 2 episode 3 watched: the next episode resumes it
        val season2 = seasons[1].cmd
        // Progress is saved under "episode:<season cmd>:3", with 30,000 of 60,000 ms watched,
        // which is half of episode 3.
        runBlocking { (container.downloadRepository.value as WatchHistoryRepository).saveProgress("episode:$season2:3", portal.id, vod.name, season2, "episode", 30_000, 60_000) }
        // Resetting and reopening makes the view model recompute the next episode from the history
        // just saved.
        ResetAction(vm, 0).invoke()
        PlayVodAction(vm, vod, 1).invoke()
        // Waits for resume to be true, since an older entry without resume can still be present.
        val next = await("the resume") { vm.uiState.value.nextEpisode?.takeIf { it.resume } }
        assertEquals("Resume S2 E3", next.label)
        assertEquals(season2, next.seasonCmd)
    }

    @Test
    fun anEpisodeIsHandedToThePlayerRoute() {
        // A real NavHostController with two empty destinations; the player pattern must match the
        // route the callback navigates to.
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "series") {
            composable("series") {}
            composable("player/{type}?cmd={cmd}&name={name}") {}
        }
        // TaskInvoker 3 is LibraryScreen's onPlayEpisode (VodRouteBuilder)
        app.actions.TaskInvoker(3, nav).invoke("season/5002-2", 3, listOf(1, 2, 3), "The Lanternfolk")
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals("episode", args.getString("type"))
        // The cmd arrives URL-encoded and joins season cmd, episode and episode list:
        // "season/5002-2", 3 and [1, 2, 3] give "season/5002-2|3|1,2,3".
        assertEquals("season/5002-2|3|1,2,3", URLDecoder.decode(args.getString("cmd"), "UTF-8"))
        assertEquals("The Lanternfolk", URLDecoder.decode(args.getString("name"), "UTF-8"))
    }

    @Test
    fun aFavouriteTogglesOnAndOffAndFillsTheFavouritesCategory() {
        val vm = viewModel(ContentType.Vod)
        await("categories") { vm.uiState.value.categories.takeIf { it.isNotEmpty() } }
        // Read from the initial selection, so this movie must appear in it.
        val movie = items(vm).first { it.name == "Tessaly Row" }
        PlayVodAction(vm, movie, 0).invoke()
        assertFalse(await("the detail") { vm.uiState.value.selectedVod }.isFavorite)

        vm.toggleFavorite(vm.uiState.value.selectedVod!!)
        await("on") { vm.uiState.value.selectedVod?.takeIf { it.isFavorite } }
        LibraryActionHandler(vm, 0).invoke("favs")
        await("the favourites") { names(vm).takeIf { it == listOf("Tessaly Row") } }

        vm.toggleFavorite(vm.uiState.value.selectedVod!!)
        await("off") { vm.uiState.value.selectedVod?.takeIf { !it.isFavorite } }
        // Selecting "*" first means "favs" is chosen again instead of already being the current
        // category.
        LibraryActionHandler(vm, 0).invoke("*")
        LibraryActionHandler(vm, 0).invoke("favs")
        await("no favourites") { items(vm).takeIf { it.isEmpty() } }
    }

    @Test
    fun aDownloadOfTheMovieIsStarted() {
        ShadowEnvironment.setExternalStoragePublicDirectory(tmp.root.toPath())
        val vm = viewModel(ContentType.Vod)
        val movie = items(vm).first { it.name == "Orlune at Dusk" }
        // The download job runs in viewModelScope, so its task appears in the manager's list only
        // later.
        vm.viewModelScope.launch(block = VodDownloadJob(vm, portal, movie))
        val manager: DownloadManager = container.getImageLoader()
        val task = await("the download") { manager.downloads.value.firstOrNull { it.name == movie.name } }
        // The id is also the failure message, so a mismatch shows the actual id.
        assertTrue(task.id, task.id.startsWith("vod_${movie.id}_"))
        assertEquals(movie.cmd, task.cmd)
    }
}
