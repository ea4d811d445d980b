/*
 * Builds the settings model through SettingsViewModelFactory on the app's container and drives it
 * by invoking its field callbacks and actions directly, with no UI. Each test connects to the stub
 * portal, changes a field or runs an action, then loops the main looper until the state shows the
 * result. Results are checked in the state and also where they are stored: the portal repository,
 * the file storage and the requests the stub saw. After each test the model's jobs are cancelled,
 * the connection is dropped and the WorkManager delegate is cleared, so nothing carries into the
 * next test.
 */
package app.settings

import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import app.model.Portal
import app.stalker.ConnectionState
import app.stream.ContentSyncer
import app.stream.PortalRepository
import app.stream.VodRepository
import app.sync.SyncEngine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer

/** The settings model built as the settings route builds it, on the app's container, against the stub portal. */
@RunWith(RobolectricTestRunner::class)
class PortalViewModelTest {
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    private val portals = container.libraryDao.value as PortalRepository
    /**
     * Created once per test instance; its coroutines run on the main looper, so a test sees state
     * changes only after idling that looper.
     */
    private val vm = SettingsViewModelFactory(
        container.getFileStorage(), container.getSettings(), portals,
        container.playlistRepository.value as VodRepository, container.sourceRepository.value as ContentSyncer,
        container.syncManager.value as SyncEngine,
    ).create(PortalViewModel::class.java) as PortalViewModel

    @After
    fun stop() {
        // Cancels the model's scope first so none of its coroutines are still running when the
        // connection and server go away.
        vm.viewModelScope.coroutineContext[Job]?.cancel()
        container.getSettings().disconnect()
        WorkManagerImpl.setDelegate(null)
        server.stop()
    }

    /** Runs the main looper (the model's scope) until [done] holds. */
    private fun awaitState(what: String, done: (SettingsState) -> Boolean): SettingsState {
        // Gives up after 15 s. Each round idles the main looper, then sleeps 10 ms so work
        // finishing on other threads can post back before the next check.
        val end = System.currentTimeMillis() + 15_000
        while (!done(vm.state.value)) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what: ${vm.state.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.state.value
    }

    /**
     * The row is inserted with id 0 and then rebuilt with the id the insert returned, so it
     * compares equal to the state's connectedPortal.
     */
    private fun connect(mac: String): Portal = runBlocking {
        val id = portals.insertPortal(Portal(0, "Stub", server.portalUrl(), mac, 0))
        val portal = Portal(id, "Stub", server.portalUrl(), mac, 0)
        assertTrue(container.getSettings().connect(portal))
        portal
    }

    @Test
    fun editedMacIsSavedAndReconnects() {
        val portal = connect("00:1A:79:00:00:01")
        // Editing may begin only once the model has loaded the connected portal and its MAC into
        // the field.
        awaitState("the connected portal") { it.connectedPortal == portal && it.portalMac == portal.macAddress }

        // The MAC field upper-cases and keeps letters, digits and colons.
        PortalFieldCallback(vm, 2).invoke("00:1a:79:00:00:02")
        assertEquals("00:1A:79:00:00:02", vm.state.value.portalMac)
        SettingsActionLambda(vm, 0).invoke()
        // The save has ended once isSaving is back to false; saveSuccess must be true.
        val saved = awaitState("the save") { !it.isSaving && it.saveSuccess }

        assertEquals(ConnectionState.CONNECTED, saved.connectionState)
        assertEquals("00:1A:79:00:00:02", saved.connectedPortal!!.macAddress)
        // The stored list holds the one portal under its new MAC, so the save updated the existing
        // row rather than adding a second one.
        assertEquals(listOf("00:1A:79:00:00:02"), runBlocking { portals.portalsFlow.first() }.map { it.macAddress })
        val token = container.getSettings().token
        // The stub saw get_profile with the new MAC and the current token, which shows the save
        // reconnected with it.
        assertTrue(server.seen().contains("stb/get_profile mac=00:1A:79:00:00:02 token=$token"))
    }

    @Test
    fun invalidMacOrNoPortalDoesNotSave() {
        // No portal connected: nothing is saved.
        SettingsActionLambda(vm, 0).invoke()
        // Nothing starts saving while no portal is connected.
        assertFalse(vm.state.value.isSaving)

        connect("00:1A:79:00:00:01")
        awaitState("the connected portal") { it.connectedPortal != null }
        // Five groups instead of six: the save is refused as well.
        PortalFieldCallback(vm, 2).invoke("00:1A:79:00:00")
        SettingsActionLambda(vm, 0).invoke()
        assertFalse(vm.state.value.isSaving)
        // Longer than XX:XX:XX:XX:XX:XX is refused as typed.
        PortalFieldCallback(vm, 2).invoke("00:1A:79:00:00:01:02")
        // The field still holds the earlier five-group value, because the too-long input was
        // dropped rather than cut down.
        assertEquals("00:1A:79:00:00", vm.state.value.portalMac)
    }

    @Test
    fun saveThatCannotConnectEndsWithoutSuccess() {
        connect("00:1A:79:00:00:01")
        awaitState("the connected portal") { it.connectedPortal != null }
        // The stub lists this MAC as blocked, so the reconnect after the save has to fail.
        val blocked = server.data().getJSONArray("blocked_macs").getString(0)
        PortalFieldCallback(vm, 2).invoke(blocked)
        SettingsActionLambda(vm, 0).invoke()
        // Once the failed save ends, isSaving is false and the connection is in ERROR; saveSuccess
        // must stay false.
        val state = awaitState("the failed save") { !it.isSaving && it.connectionState == ConnectionState.ERROR }
        assertFalse(state.saveSuccess)
    }

    @Test
    fun rebuildingTheIndexShowsTheStubsCountsWhenItEnds() {
        // This application's WorkManager as the delegate only (stop() clears it), so no later test
        // gets it through WorkManager.initialize.
        WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), Configuration.Builder().setExecutor(SynchronousExecutor()).build()))
        connect("00:1A:79:00:00:01")
        awaitState("the connected portal") { it.connectedPortal != null }

        SettingsActionLambda(vm, 1).invoke()
        val movies = server.data().getJSONArray("movies").length()
        val series = server.data().getJSONArray("series").length()
        // The rebuild has ended once both counts equal the lengths of the stub's movies and series
        // arrays and both statuses are back to "IDLE".
        val done = awaitState("the crawls") { it.movieCount == movies && it.seriesCount == series && it.movieStatus == "IDLE" && it.seriesStatus == "IDLE" }
        assertTrue(done.lastSyncAt > 0)
    }

    @Test
    fun playbackTogglesReachThePlayerSettings() {
        val settings = container.getFileStorage()
        PortalFieldCallback(vm, 4).invoke(false)
        awaitState("auto play off") { !it.autoPlay }
        assertFalse(runBlocking { settings.autoPlay.first() })

        // The slider passes a float; the buffer is stored in whole ms.
        PortalFieldCallback(vm, 5).invoke(90500.7f)
        // 90500.7 becomes 90500, so the fraction is cut off, not rounded up.
        awaitState("the buffer size") { it.bufferSizeMs == 90500 }
        assertEquals(90500, runBlocking { settings.bufferSizeMs.first() })
    }
}
