/*
 * Drives the container's connection object (getSettings()) against the stub portal and checks the
 * requests the stub records. The checks cover the connect handshake and its clearing on
 * disconnect, token renewal by ConnectionMonitor at a short interval, refusal of a blocked MAC,
 * and how StalkerApi resolves a portal URL ending in /c/. A port that nothing listens on is used
 * to make connecting fail.
 */
package app.stalker

import app.common.awaitMain
import app.model.Portal
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.PortalServer

/** Connecting through the container's AuthManager (kind 0) and its intercepted client, against the stub portal. */
@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    private val auth = container.getSettings()

    @After
    fun stop() = server.stop()

    private fun portal(url: String, mac: String) = Portal(1, "Stub", url, mac, 0)

    @Test
    fun connectSendsMacAndTokenThenDisconnectClearsThem() = runBlocking {
        assertTrue(auth.connect(portal(server.portalUrl(), "00:1A:79:00:00:01")))
        assertEquals(ConnectionState.CONNECTED, auth.state.value)
        val token = auth.token!!
        assertTrue(server.seen().contains("stb/get_profile mac=00:1A:79:00:00:01 token=$token"))
        assertTrue(server.seen().contains("stb/do_auth mac=00:1A:79:00:00:01 token=$token"))

        auth.disconnect()
        assertEquals(ConnectionState.DISCONNECTED, auth.state.value)
        assertNull(auth.token)
        assertNull(auth.portal)
    }

    @Test
    fun theMonitorRenewsTheTokenUntilDisconnect() = runBlocking {
        // A 100 ms interval makes renewals happen within the test. The finally block puts back the
        // 5-minute value, because the field is shared by every test.
        ConnectionMonitor.intervalMs = 100
        try {
            assertTrue(auth.connect(portal(server.portalUrl(), "00:1A:79:00:00:01")))
            val first = auth.token
            // A new handshake's token, authorised with do_auth (the stub honours only the last one).
            awaitMain({ auth.token }) { it != first && server.seen().contains("stb/do_auth mac=00:1A:79:00:00:01 token=$it") }
            auth.disconnect()
            // The 100 ms sleep lets a renewal already under way finish; the 300 ms after it span
            // three intervals, and no handshake may be added in them.
            Thread.sleep(100)
            val handshakes = server.seen().count { it.startsWith("stb/handshake") }
            Thread.sleep(300)
            assertEquals(handshakes, server.seen().count { it.startsWith("stb/handshake") })
        } finally {
            ConnectionMonitor.intervalMs = 5 * 60_000L
        }
    }

    @Test
    fun blockedMacIsRefused() = runBlocking {
        val blocked = server.data().getJSONArray("blocked_macs").getString(0)
        assertFalse(auth.connect(portal(server.portalUrl(), blocked)))
        assertEquals(ConnectionState.ERROR, auth.state.value)
        assertEquals("Account is blocked", auth.error.value)
        // The refusal comes before authorisation, so no do_auth is ever sent.
        assertFalse(server.seen().any { it.startsWith("stb/do_auth") })
    }

    @Test
    fun portalUnderCResolvesToServerLoadPhpAndAWrongBaseFails() = runBlocking {
        val api = container.remoteSource.value as StalkerApi
        assertEquals(server.baseUrl() + "/server/load.php", api.resolveBaseUrl(server.portalUrl()))
        // the probe tried /c/server/load.php first, which the stub does not serve
        assertTrue(server.seen().any { it.startsWith("/c/server/load.php?type=stb&action=handshake") })

        // Binding port 0 gets a free port, and closing it right away leaves nothing listening
        // there, so the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertFalse(auth.connect(portal("http://127.0.0.1:$closedPort/c/", "00:1A:79:00:00:01")))
        assertEquals(ConnectionState.ERROR, auth.state.value)
    }
}
