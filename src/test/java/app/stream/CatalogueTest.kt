/*
 * Connects the container to the stub portal before each test and calls the channel, VOD, EPG,
 * favourites and watch-history repositories directly. Expected values are computed from the stub's
 * own JSON data rather than written out, so the tests follow whatever the stub serves. Paging
 * checks use the stub's max_page_items as the page size. Stream links are also downloaded with the
 * container's OkHttpClient to show that they resolve to real media.
 */
package app.stream

import app.model.Portal
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.evbenor.app.EvbeNorApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.PortalServer

/** Catalogue calls through the container's repositories, connected to the stub portal; expectations come from its data. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    private val url = server.portalUrl()
    private val channels = container.indexRepository.value as ChannelRepository
    private val vod = container.playlistRepository.value as VodRepository
    /**
     * The stub's page size, which every paging check slices by.
     */
    private val pageSize = server.data().getInt("max_page_items")

    @Before
    fun connect() {
        runBlocking { assertTrue(container.getSettings().connect(Portal(1, "Stub", url, MAC, 0))) }
    }

    @After
    fun stop() = server.stop()

    private fun rows(key: String): List<JSONObject> = server.data().getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Sorted by the number as an integer, so "10" comes after "9", matching the order the
     * repository is expected to return.
     */
    private fun channelNames(filter: (JSONObject) -> Boolean) =
        rows("channels").filter(filter).sortedBy { it.getString("number").toInt() }.map { it.getString("name") }

    @Test
    fun genresAndCategoriesEndWithOneAll() = runBlocking {
        // Each list is the stub's titles in order with a single "All" added at the end.
        val titles = { key: String -> rows(key).map { it.getString("title") } + "All" }
        assertEquals(titles("genres"), channels.getGenres(url).getOrThrow().map { it.title })
        assertEquals(titles("vod_categories"), vod.getVodCategories(url).getOrThrow().map { it.title })
        assertEquals(titles("series_categories"), vod.getSeriesCategories(url).getOrThrow().map { it.title })
    }

    @Test
    fun genreFilterAndSearchReturnWhatTheDataHolds() = runBlocking {
        // Returns the page of rows and the total match count; "20" filters by tv_genre_id.
        val (sports, total) = channels.getChannels(url, 1, MAC, 1, "20").getOrThrow()
        val expected = channelNames { it.getString("tv_genre_id") == "20" }
        assertEquals(expected, sports.map { it.name })
        assertEquals(expected.size, total)

        val (found, hits) = channels.getChannels(url, 1, MAC, 1, "*", "news").getOrThrow()
        val matching = channelNames { it.getString("name").contains("news", ignoreCase = true) }
        // The search returns at most one page, but the total counts every channel whose name
        // contains "news" in any case.
        assertEquals(matching.take(pageSize), found.map { it.name })
        assertEquals(matching.size, hits)
    }

    @Test
    fun secondPageOfTheChannelList() = runBlocking {
        val (page, total) = channels.getChannels(url, 1, MAC, 2, "*").getOrThrow()
        val all = channelNames { true }
        // Page 2 is the second slice: with a page size of 10 it would be names 11 to 20 in number
        // order.
        assertEquals(all.drop(pageSize).take(pageSize), page.map { it.name })
        assertEquals(all.size, total)
    }

    @Test
    fun createLinkGivesUrlsThatDownloadFromTheStub() = runBlocking {
        val client = container.clientConfig.value as OkHttpClient
        val links = listOf(
            channels.getStreamUrl(url, rows("channels")[0].getString("cmd")),
            vod.getStreamUrl(url, rows("movies")[0].getString("cmd")),
            vod.getEpisodeStreamUrl(url, rows("series")[0].getString("cmd")),
        ).map { it.getOrThrow() }
        for (link in links) {
            // Each link must point at the stub's /media/ path and not contain "missing".
            assertTrue(link, link.startsWith(server.baseUrl() + "/media/") && !link.contains("missing"))
            client.newCall(Request.Builder().url(link).build()).execute().use {
                assertEquals(200, it.code)
                // The first four bytes must be "RIFF", the header of a WAV file.
                assertEquals("RIFF", String(it.body!!.bytes().copyOf(4)))
            }
        }
    }

    @Test
    fun shortAndDailyEpgCarryUnixTimes() = runBlocking {
        val epg = container.favoritesRepository.value as EpgRepository
        // EPG times are Unix seconds, so the current time is divided down from milliseconds.
        val now = System.currentTimeMillis() / 1000
        val short = epg.fetchShortEpg(url, "101").getOrThrow()
        assertTrue(short.first().startTime <= now && now < short.first().endTime)
        val day = epg.fetchEpg(url, container.getSettings().token!!, "101").getOrThrow()
        assertTrue(day.size > 1 && day.all { it.channelId == "101" })
        // Each programme in the daily list ends exactly where the next one starts, with no gaps or
        // overlaps.
        assertTrue(day.zipWithNext().all { (a, b) -> a.endTime == b.startTime })
    }

    @Test
    fun seasonsListTheirEpisodes() = runBlocking {
        val show = rows("series")[0]
        val season = show.getJSONArray("seasons").getJSONObject(0)
        val seasons = vod.getSeriesSeasons(url, show.getString("id")).getOrThrow()
        assertEquals(season.getString("name"), seasons[0].name)
        // The JSON text has no spaces, so spaces are removed from the episode list's toString
        // before comparing.
        assertEquals(season.getJSONArray("episodes").toString(), seasons[0].episodes.toString().replace(" ", ""))
    }

    @Test
    fun favouritesAndWatchHistoryAreKeptPerPortal() = runBlocking {
        val favourites = container.historyRepository.value as FavoriteRepository
        // Returns the first channel on page 1 as seen under the given portal id, including its
        // favourite flag.
        suspend fun first(portalId: Long) = channels.getChannels(url, portalId, MAC, 1, "*").getOrThrow().first[0]
        favourites.toggleChannelFavorite(first(1), 1)
        assertTrue(first(1).isFavorite)
        assertFalse(first(2).isFavorite)
        // A second toggle on the same channel removes the favourite again.
        favourites.toggleChannelFavorite(first(1), 1)
        assertFalse(first(1).isFavorite)

        val history = container.downloadRepository.value as WatchHistoryRepository
        history.saveProgress("episode:5001:2", 1, "Episode 2", "cmd", "series", 58_000, 60_000)
        // 58,000 of 60,000 ms is about 97% watched and counts as finished; portal 2 sees no
        // history for that series.
        assertTrue(history.findEpisodeHistory(1, "5001").getValue(2).isFinished)
        assertTrue(history.findEpisodeHistory(2, "5001").isEmpty())
        history.saveProgress("episode:5001:2", 1, "Episode 2", "cmd", "series", 30_000, 60_000)
        val row = history.findEpisodeHistory(1, "5001").getValue(2)
        assertFalse(row.isFinished)
        // Saving again under the same key replaces the row: 30,000 of 60,000 gives 0.5 and is no
        // longer finished.
        assertEquals(0.5f, row.progressPercent)
    }

    private companion object {
        const val MAC = "00:1A:79:00:00:01"
    }
}
