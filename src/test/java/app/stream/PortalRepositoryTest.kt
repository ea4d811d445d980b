/*
 * Runs the portal repository, its database table and the preferences' last id against the
 * Robolectric application's container. An insert with id 0 yields a new positive id. Inserting
 * again with that id replaces the row instead of adding one, as the single "Renamed" name in
 * portalsFlow shows.
 */
package app.stream

import app.model.Portal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.evbenor.app.data.local.db.KnightDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Portal records through the container (kind 13) and the last-used id in the preferences (kind 20). */
@RunWith(RobolectricTestRunner::class)
class PortalRepositoryTest {
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer

    @Test
    fun portalIsAddedEditedAndRememberedAsLastUsed() = runBlocking {
        val portals = container.libraryDao.value as PortalRepository
        val id = portals.insertPortal(Portal(0, "One", "http://127.0.0.1/c/", "00:1A:79:00:00:01", 0))
        assertTrue(id > 0)
        assertEquals(id, portals.insertPortal(Portal(id, "Renamed", "http://127.0.0.1/c/", "00:1A:79:00:00:01", 0)))
        assertEquals(listOf("Renamed"), portals.portalsFlow.first().map { it.name })

        // updateLastUsed writes lastConnected on the stored row, which is checked straight from
        // the database's portal DAO.
        portals.updateLastUsed(id)
        val rows = (container.knightDatabase.value as KnightDatabase).portalDao().getAllPortals().first()
        assertTrue(rows.single().lastConnected > 0)

        val preferences = container.getFileStorage()
        // Round trip through the preferences flow.
        preferences.setLastId(id)
        assertEquals(id, preferences.lastId.first())
    }
}
