/*
 * Drives the container's SyncEngine against a fresh stub portal per test, then compares the index
 * tables and the saved sync state with the stub's own JSON data. Each test first connects portal
 * 1, so index counts and ids are read for portal 1. Tests change the stub's data or inject page
 * failures under its lock, because the stub serves requests on other threads.
 */
package app.sync

import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.index.dao.MovieIndexDao
import app.index.dao.SeriesIndexDaoImpl
import app.index.dao.SyncStateDao
import app.model.Portal
import app.stream.ContentSyncer
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.evbenor.app.data.local.db.MediaIndexDatabase
import org.evbenor.app.data.local.entity.SyncStateEntity
import org.json.JSONArray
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
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer

/** The movie and series index filled from the stub portal through the container's SyncEngine; expectations come from its data. */
@RunWith(RobolectricTestRunner::class)
class SyncEngineTest {
    private val server = PortalServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as EvbeNorApp
    private val container = app.appContainer
    private val engine = container.syncManager.value as SyncEngine
    private val movies = container.mediaIndexDao.value as MovieIndexDao
    private val series = container.mediaIndexQueries.value as SeriesIndexDaoImpl
    private val states = container.mediaIndexSearch.value as SyncStateDao

    @Before
    fun connect() {
        // The connected portal has id 1, the id every index query below passes.
        runBlocking { assertTrue(container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0))) }
    }

    @After
    fun stop() = server.stop()

    /**
     * Reads the stub's current data on each call, so expectations follow any edits a test makes.
     */
    private fun rows(key: String): List<JSONObject> = server.data().getJSONArray(key).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /**
     * Item ids flagged adult, read with raw SQL on the index database; the cursor is closed by
     * use.
     */
    private fun adultRows(table: String) =
        (container.mediaIndexDatabase.value as MediaIndexDatabase).query("SELECT itemId FROM $table WHERE isAdult = 1", null)
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }

    /**
     * Replaces any earlier fail_pages list with one vod page, so a later failPage(1) drops the
     * failure of page 2.
     */
    private fun failPage(page: Int) = synchronized(server.data()) {
        server.data().put("fail_pages", JSONArray().put(JSONObject().put("type", "vod").put("p", page)))
    }

    /**
     * Throws if the engine saved no state row for the type.
     */
    private fun state(type: SyncType) = runBlocking { states.getSyncState(type.type)!! }

    @Test
    fun aFullCrawlIndexesEveryItemAndMarksAdultCategories() = runBlocking {
        engine.fullCrawl(SyncType.MOVIE)
        engine.fullCrawl(SyncType.SERIES)
        assertEquals(rows("movies").size, movies.count(1))
        assertEquals(rows("series").size, series.count(1))
        val adultCategories = rows("vod_categories").filter { it.optInt("censored") == 1 }.map { it.getString("id") }
        // Adult movies are exactly those in vod categories with censored = 1.
        assertEquals(rows("movies").filter { it.getString("category_id") in adultCategories }.map { it.getString("id") }.toSet(), adultRows("movie_index"))
        // No series is expected to be flagged adult.
        assertEquals(emptySet<String>(), adultRows("series_index"))
        with(state(SyncType.MOVIE)) {
            assertEquals(listOf("IDLE", rows("movies").size, rows("movies").size), listOf(status, itemsIndexed, totalItemsRemote))
            assertTrue(lastFullSyncAt > 0)
        }
    }

    @Test
    fun aDeltaSyncAddsNewItemsAndDropsRemovedOnes() = runBlocking {
        engine.fullCrawl(SyncType.MOVIE)
        val gone = synchronized(server.data()) {
            val list = server.data().getJSONArray("movies")
            // Adds a copy of row 1 under a new id and removes row 0, whose id is kept to check
            // that it is dropped.
            list.put(JSONObject(list.getJSONObject(1).toString()).put("id", "1999").put("name", "A New Arrival"))
            (list.remove(0) as JSONObject).getString("id")
        }
        engine.deltaSync(SyncType.MOVIE)
        val ids = movies.itemIds(1)
        assertEquals(rows("movies").map { it.getString("id") }.sorted(), ids.sorted())
        assertFalse(gone in ids)
        assertTrue(state(SyncType.MOVIE).lastDeltaSyncAt > 0)
    }

    @Test
    fun aFailedPageLeavesTheStateErrorWithItsMessageAndTheNextCrawlResumesAfterIt() = runBlocking {
        failPage(2)
        val error = runCatching { engine.fullCrawl(SyncType.MOVIE) }.exceptionOrNull()!!
        with(state(SyncType.MOVIE)) {
            // Page 1 is stored and page 2 fails, so the cursor stays at 1 and the thrown message
            // is kept as lastError.
            assertEquals(listOf("ERROR", error.message, 1), listOf(status, lastError, crawlCursorPage))
            assertTrue(lastError!!, lastError!!.startsWith("movie page 2"))
        }
        // Page 1 is stored, so the next crawl starts at page 2 and never asks for page 1.
        failPage(1)
        engine.fullCrawl(SyncType.MOVIE)
        assertEquals(listOf("IDLE", rows("movies").size), with(state(SyncType.MOVIE)) { listOf(status, itemsIndexed) })
    }

    @Test
    fun aDeltaSyncStartsOnlyOnceTheLastSyncIsStale() = runBlocking {
        engine.fullCrawl(SyncType.MOVIE)
        engine.startSyncIfStale(SyncType.MOVIE)
        // Right after a full crawl the state is fresh, so no delta sync runs and lastDeltaSyncAt
        // stays 0.
        assertEquals(0L, state(SyncType.MOVIE).lastDeltaSyncAt)
        // One millisecond past STALE_AFTER_MS, so once this is saved the next startSyncIfStale
        // call must run a delta sync.
        val old = System.currentTimeMillis() - SyncEngine.STALE_AFTER_MS - 1
        states.saveSyncState(SyncStateEntity.copy(state(SyncType.MOVIE), null, 0, 0, 0, old, 0, 0, null, 0x1DF))
        engine.startSyncIfStale(SyncType.MOVIE)
        assertTrue(state(SyncType.MOVIE).lastDeltaSyncAt > old)
    }

    @Test
    fun requestSyncRunsTheCrawlWorkerUnderTheTypesName() {
        // A WorkManager of this test's application: the static default may hold an earlier test's.
        val config = Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        // A synchronous executor runs the enqueued work on the calling thread, and the delegate
        // makes WorkManager.getInstance return this instance.
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
        engine.requestSync(SyncType.SERIES, 1)
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncType.SERIES.workerName).get().single() }
        // WorkManager starts workers and hears of their end on the main thread.
        var info = work()
        // Polls up to 200 times at 50 ms each, about ten seconds, idling the main looper between
        // reads.
        for (i in 0 until 200) {
            if (info.state.isFinished) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            info = work()
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The worker's run filled the series index for portal 1.
        assertEquals(rows("series").size, runBlocking { series.count(1) })
    }

    @Test
    fun deletingAPortalsIndexDropsItsRows() = runBlocking {
        engine.fullCrawl(SyncType.MOVIE)
        (container.sourceRepository.value as ContentSyncer).syncContent(1)
        assertEquals(0, movies.count(1))
    }
}
