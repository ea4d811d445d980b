/*
 * Runs SeriesRatingRepository against the local portal server's ratings endpoint and an in-memory
 * Room index under Robolectric. It then reads back the stored rating column and the checked-at
 * time. The tests cover three cases: a match found for a decorated title, a miss recorded so that
 * no second request goes out, and a failed request that leaves the row unchecked.
 */
package org.evbenor.app.data.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.evbenor.app.data.local.db.MediaIndexDatabase
import org.evbenor.app.data.local.entity.SeriesIndexEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.PortalServer

/** Series ratings from the ratings API stand-in, stored on the series' index row. */
@RunWith(RobolectricTestRunner::class)
class SeriesRatingRepositoryTest {
    /**
     * Port 0 lets the server take a free port; the repository's static baseUrl is pointed at it
     * while the property is initialised, before any test body runs.
     */
    private val stub = PortalServer.start(0).also { SeriesRatingRepository.baseUrl = it.baseUrl() }
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), MediaIndexDatabase::class.java).build()
    private val dao = db.seriesIndexDao()

    @After
    fun stop() {
        db.close()
        stub.stop()
    }

    private fun rated(id: String, title: String): Pair<Double?, Long?> = runBlocking {
        dao.upsertAll(listOf(SeriesIndexEntity(1, id, title, title, "series/$id", "11", null, null, 0L, "", null, "", false, null, "", "", 1, 0L)))
        SeriesRatingRepository(OkHttpClient(), Json { ignoreUnknownKeys = true }, dao).ensureRating(1, id, title, 2012)
        // Reads rating straight from the table so that SQL NULL shows as null rather than 0.0, and
        // pairs it with the stored checked-at time.
        db.query("SELECT rating FROM series_index WHERE itemId = ?", arrayOf(id)).use { c ->
            c.moveToFirst()
            (if (c.isNull(0)) null else c.getDouble(0)) to dao.findRatingCheckedAt(1, id)
        }
    }

    @Test
    fun aFoundShowsRatingIsStoredUnderTheCleanedTitle() {
        // The title carries a language tag, a year and a quality tag, and the asserted 8.1 must
        // still be found for it.
        val (rating, checkedAt) = rated("5001", "|EN| Brindlewick Street (2012) [HD]")
        assertEquals(8.1, rating!!, 0.0)
        assertNotEquals(0L, checkedAt)
    }

    @Test
    fun aMissIsStoredAsCheckedAndNotAskedAgain() {
        val (rating, checkedAt) = rated("5004", "Marrow Point")
        assertNull(rating)
        assertNotEquals(0L, checkedAt)
        // The count of logged requests must not change across a second ensureRating for the same
        // id, which shows that the stored miss stops another lookup.
        val asked = stub.seen().size
        runBlocking { SeriesRatingRepository(OkHttpClient(), Json, dao).ensureRating(1, "5004", "Marrow Point", 2018) }
        assertEquals(asked, stub.seen().size)
    }

    @Test
    fun aFailedLookupLeavesTheSeriesUnchecked() {
        // With the server stopped the HTTP call fails, and the pair (null, 0) shows that neither a
        // rating nor a checked-at time was stored.
        stub.stop()
        assertEquals(null to 0L, rated("5002", "The Lanternfolk"))
    }
}
