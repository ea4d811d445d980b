/*
 * Exercises an in-memory MediaIndexDatabase. Movie rows are upserted per portal with a sync epoch
 * and searched through the full-text table. The search uses a hand-built query run by
 * IndexRowMapper as a paging source. Rows are counted and pruned of those an epoch did not
 * rewrite. Series rating checks and sync state per kind are saved and read back.
 */
package app.index.dao

import androidx.paging.PagingSource
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evbenor.app.data.local.db.MediaIndexDatabase
import org.evbenor.app.data.local.entity.MovieIndexEntity
import org.evbenor.app.data.local.entity.SeriesIndexEntity
import org.evbenor.app.data.local.entity.SyncStateEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** media_index.db: the sync's upsert and stale delete, the settings' counts and the browse full-text search. */
@RunWith(RobolectricTestRunner::class)
class MediaIndexDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MediaIndexDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * sortName is the lowercased name, cmd is "cmd" plus the id, the category is "10" and the last
     * argument is the sync epoch.
     */
    private fun movie(portal: Long, id: String, name: String, actors: String, epoch: Long) =
        MovieIndexEntity(portal, id, name, name.lowercase(), "cmd$id", "10", null, 2001, 0L, "", 90, "", false, null, actors, "", epoch)

    /** The movie branch of app.browse.IndexQueryCallable, with the full-text gate on. */
    private fun search(match: String): List<String> = runBlocking {
        // Each "? IS NULL OR" or "? = 0 OR" pair lets a bound value switch a filter off. The
        // bindings below give portal 1, any category (nulls in slots 2 and 3) and adults excluded
        // (slot 4 = 1). They also turn the rating filter off (slot 5 = 0), leave the year unbound
        // and turn the full-text gate on (slot 8 = 1), with the MATCH string in slot 9.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM movie_index WHERE portalId = ? AND (? IS NULL OR categoryId = ?) AND (? = 0 OR isAdult = 0)" +
                " AND (? = 0 OR rating IS NOT NULL) AND (? IS NULL OR year >= ?)" +
                " AND (? = 0 OR rowid IN (SELECT rowid FROM movie_fts WHERE movie_fts MATCH ?)) ORDER BY sortName ASC", 9)
        query.bindLong(1, 1L)
        query.bindNull(2)
        query.bindNull(3)
        query.bindLong(4, 1L)
        query.bindLong(5, 0L)
        query.bindNull(6)
        query.bindNull(7)
        query.bindLong(8, 1L)
        query.bindString(9, match)
        val dao = db.movieIndexDao() as MovieIndexDaoImpl
        val page = IndexRowMapper(dao, query, dao.database, arrayOf("movie_index", "movie_fts"), 0)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        page.data.map { (it as MovieIndexEntity).name }
    }

    @Test
    fun rowsAreFoundByPrefixCountedPerPortalAndStaleOnesDeleted() = runBlocking {
        val movies = db.movieIndexDao()
        movies.upsertAll(listOf(movie(1, "a", "Starship", "Ann Lee", 1), movie(1, "b", "Harbor", "Stan Field", 1),
            movie(1, "c", "Quiet", "Bo", 1), movie(2, "a", "Stardust", "Cy", 1)))
        // sta* matches Starship by its name and Harbor by its actor Stan Field. Stardust also
        // matches but belongs to portal 2, and Quiet matches nothing.
        assertEquals(listOf("Harbor", "Starship"), search("sta*"))
        assertEquals(3, movies.countForPortal(1L).first())
        assertEquals(1, movies.count(2L))

        // a new sync epoch rewrites two rows; the row it did not see is stale
        movies.upsertAll(listOf(movie(1, "a", "Starship", "Ann Lee", 2), movie(1, "c", "Quiet Star", "Bo", 2)))
        // Portal 1's row b still has epoch 1, so only that row is removed. Portal 2's row is left
        // alone, as the count below shows.
        movies.deleteStale(1L, 2L)
        assertEquals(listOf("a", "c"), movies.itemIds(1L).sorted())
        // The upsert refreshed the full-text row, so the renamed Quiet Star now matches star*.
        // stan* finds nothing once Harbor is gone.
        assertEquals(listOf("Quiet Star", "Starship"), search("star*"))
        assertEquals(listOf<String>(), search("stan*"))

        movies.deleteByPortalId(1L)
        assertEquals(0, movies.countForPortal(1L).first())
        assertEquals(1, movies.count(2L))
    }

    @Test
    fun seriesRatingIsLookedUpAndStored() = runBlocking {
        val series = db.seriesIndexDao()
        series.upsertAll(listOf(SeriesIndexEntity(1, "s1", "Show", "show", "c", "5", null, null, 0L, "", null, "", false, null, "", "", 1, 0)))
        // A stored row yields 0 and an unknown item yields null, so the two cases differ.
        assertEquals(0L, series.findRatingCheckedAt(1L, "s1"))
        assertNull(series.findRatingCheckedAt(1L, "unknown"))
        // The rating and the check time come first, then the portal and the item id.
        series.updateRatingResult(7.5, 99L, 1L, "s1")
        assertEquals(99L, series.findRatingCheckedAt(1L, "s1"))
    }

    @Test
    fun syncStateIsSavedAndReadPerKind() = runBlocking {
        val states = db.syncStateDao()
        assertNull(states.getSyncState("movie"))
        states.saveSyncState(SyncStateEntity("movie", "CRAWLING", 10, 4, 2, 0L, 0L, 3L, null))
        // The row is keyed by the kind string, and both the one-shot read and the flow return it.
        assertEquals(2, states.getSyncState("movie")!!.crawlCursorPage)
        assertEquals("CRAWLING", states.observe("movie").first().status)
    }
}
