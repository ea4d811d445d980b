/*
 * Exercises the DAOs of an in-memory KnightDatabase. Portals are inserted with id 0 and receive
 * generated ids, then are updated and deleted. Favourites are keyed by item id and portal id and
 * filtered by type. Watch history rows are upserted, updated in place, found by key or key prefix,
 * and deleted singly or per portal. Flows are read with first(), so each check sees the table as
 * it is at that moment.
 */
package app.index.dao

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evbenor.app.data.local.db.KnightDatabase
import org.evbenor.app.data.local.entity.FavoriteEntity
import org.evbenor.app.data.local.entity.PortalEntity
import org.evbenor.app.data.local.entity.WatchHistoryEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** evbenor.db through its DAOs, called as PortalRepository, FavoriteRepository and WatchHistoryRepository call them. */
@RunWith(RobolectricTestRunner::class)
class KnightDaoTest {
    /**
     * The database is kept in memory, so each test starts empty, and close() releases it after
     * each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), KnightDatabase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun portalIsSavedListedEditedAndDeleted() = runBlocking {
        val portals = db.portalDao()
        val id = portals.insert(PortalEntity(0L, "Home", "http://127.0.0.1/c/", "00:1A:79:00:00:01"))
        // The inserted row comes back carrying the id that insert returned.
        assertEquals(listOf(PortalEntity(id, "Home", "http://127.0.0.1/c/", "00:1A:79:00:00:01")), portals.getAllPortals().first())

        portals.update(PortalEntity(id, "Office", "http://127.0.0.1/c/", "00:1A:79:00:00:02"))
        assertEquals("Office", portals.getAllPortals().first().single().name)
        // a second insert of id 0 gets a fresh id
        assertTrue(portals.insert(PortalEntity(0L, "Other", "http://h/", "00:1A:79:00:00:03")) > id)

        // Only the key matters for delete: a blank url and MAC still remove the row.
        portals.delete(PortalEntity(id, "Office", "", ""))
        assertEquals(listOf("Other"), portals.getAllPortals().first().map { it.name })
    }

    @Test
    fun favouriteIsToggledOnAndOffPerPortal() = runBlocking {
        val favorites = db.contentDao()
        assertFalse(favorites.isFavorite(1L, "ch7"))
        favorites.insert(FavoriteEntity("ch7", 1L, "Seven", null, "ffrt http://s/7", "channel"))
        assertTrue(favorites.isFavorite(1L, "ch7"))
        // The same item id under portal 2 is not a favourite, because rows are stored per portal.
        assertFalse(favorites.isFavorite(2L, "ch7"))
        assertEquals(listOf("ch7"), favorites.getFavorites(1L))
        assertEquals(listOf("Seven"), favorites.observeByType("channel", 1L).first().map { it.name })
        // The only row has the type channel, so the vod query is empty.
        assertEquals(emptyList<FavoriteEntity>(), favorites.observe("vod", 1L).first())

        favorites.deleteByKey("ch7", 1L)
        assertFalse(favorites.isFavorite(1L, "ch7"))
        assertEquals(emptyList<String>(), favorites.getFavorites(1L))
    }

    @Test
    fun watchProgressIsSavedAndReadBackForAnEpisodeKey() = runBlocking {
        val history = db.watchHistoryDao()
        val key = "episode:42:3"
        assertNull(history.getHistory(1L, key))
        history.upsert(WatchHistoryEntity(key, 1L, "Show", null, "cmd42", "vod", 1000L, 60000L, 0.01f, false, 5L))
        // This changes the position, duration, fraction, finished flag and timestamp, and the name
        // from the upsert is kept, as checked below.
        history.updateProgress(key, 1L, 58000L, 60000L, 58f / 60f, true, 9L)

        val saved = history.findEpisodeHistory(1L, key)!!
        assertEquals(58000L, saved.positionMs)
        assertTrue(saved.isFinished)
        assertEquals("Show", saved.name)
        // the prefix lookup of WatchHistoryRepository.findEpisodeHistory finds only this series' episodes
        history.upsert(WatchHistoryEntity("episode:420:1", 1L, "Other", null, "c", "vod", 1L, 2L, 0.5f, false, 6L))
        // The trailing colon matters: episode:420:1 does not start with episode:42: because the
        // character after 42 is 0, not a colon.
        assertEquals(listOf(key), history.queryEpisodes(1L, "episode:42:").map { it.itemId })
        // Only the unfinished entry is listed as recently watched here.
        assertEquals(listOf("episode:420:1"), history.getRecentlyWatched(1L).first().map { it.itemId })

        history.deleteById("episode:420:1", 1L)
        assertEquals(listOf(key), history.getAllHistory(1L).first().map { it.itemId })
        history.clearHistory(1L)
        assertNull(history.getByItem(1L, key))
    }
}
