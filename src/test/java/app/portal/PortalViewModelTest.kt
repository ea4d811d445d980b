/*
 * Tests PortalViewModel from PortalFixture against the stub portal. A created portal must be
 * stored trimmed, with an upper-case MAC and the default name. A MAC the stub blocks must leave an
 * ERROR state with the stub's message. A stored last-used id must make a new view model connect to
 * that portal on its own.
 */
package app.portal

import app.stalker.ConnectionState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The portal list's view model and its jobs, against the stub portal and the app's databases. */
@RunWith(RobolectricTestRunner::class)
class PortalViewModelTest {
    private val f = PortalFixture()

    @After
    fun stop() = f.stop()

    private val PortalViewModel.state get() = uiState.value

    @Test
    fun addedPortalIsListedWithTrimmedUpperCaseMacAndADefaultName() {
        val vm = f.viewModel()
        // Id 0 creates a new row; the spaces around the url and the MAC must not survive into it.
        runBlocking { vm.portalCreateJob(0, "", " ${f.server.portalUrl()} ", " 00:1a:79:00:00:0c ") }
        waitFor("the new row") { vm.state.portals.size == 1 }
        val row = vm.state.portals.single()
        assertEquals("Portal", row.name)
        assertEquals(f.server.portalUrl(), row.url)
        assertEquals("00:1A:79:00:00:0C", row.macAddress)
    }

    @Test
    fun aPortalTheStubBlocksShowsTheError() {
        // Uses the first MAC on the stub's blocked list, so the refusal comes from the server.
        val blocked = f.server.data().getJSONArray("blocked_macs").getString(0)
        val vm = f.viewModel()
        PortalActionLambda(vm, f.add("Blocked", blocked), 0).invoke()
        waitFor("ERROR") { vm.state.connectionState == ConnectionState.ERROR }
        assertEquals("Account is blocked", vm.state.error)
        assertNull(vm.state.connectedPortalId)
    }

    @Test
    fun theLastUsedPortalConnectsByItselfAtStart() {
        f.add("First", "00:1A:79:00:00:01")
        val last = f.add("Last", "00:1A:79:00:00:02")
        // Stores last's id before the view model starts, so start-up connects without any call
        // from the test.
        val vm = f.viewModel(lastId = last.id)
        waitFor("auto-connect") { vm.state.connectionState == ConnectionState.CONNECTED }
        assertTrue(vm.state.autoConnectTriggered)
        assertEquals(last.id, vm.state.connectedPortalId)
        assertTrue(f.server.seen().any { it.contains("mac=00:1A:79:00:00:02") })
    }
}
