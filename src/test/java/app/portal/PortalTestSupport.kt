package app.portal

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.model.Portal
import app.stream.ContentSyncer
import app.stream.PortalRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer

/** The stub portal, the app's container and a PortalViewModel built as the portals route builds it. */
class PortalFixture {
    val server: PortalServer = PortalServer.start(0)
    val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    val portals = container.libraryDao.value as PortalRepository
    private val models = mutableListOf<PortalViewModel>()

    fun viewModel(lastId: Long = 0): PortalViewModel {
        // The preferences DataStore outlives a test; start each from a known last-used id.
        runBlocking { container.getFileStorage().setLastId(lastId) }
        return PortalViewModel(portals, container.getSettings(), container.getFileStorage(), container.sourceRepository.value as ContentSyncer)
            .also { models += it }
    }

    fun add(name: String, mac: String = "00:1A:79:00:00:01"): Portal = runBlocking {
        Portal(portals.insertPortal(Portal(0, name, server.portalUrl(), mac, 0)), name, server.portalUrl(), mac, 0)
    }

    fun stop() {
        models.forEach { it.viewModelScope.cancel() }
        server.stop()
    }
}

/** Runs the main looper (the view models' dispatcher) until [done] holds; the work between is on other threads. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
