/*
 * Runs a multi-step login against a portal through StalkerApi and publishes connection status and
 * the last error as StateFlows. connect resolves the URL, then handshakes, loads the profile and
 * authenticates, stopping with ERROR and a message on the checked failures. On success it sets
 * CONNECTED and launches a ConnectionMonitor on a background scope. token and portal are shared
 * state set by connect and cleared by disconnect; reHandshake needs a stored portal.
 */
package app.stalker

import android.util.Log
import app.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AuthManager(private val api: StalkerApi) {

    private val _state = MutableStateFlow(ConnectionState.DISCONNECTED)
    val state: StateFlow<ConnectionState> = _state

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    // Read by the HTTP client's interceptors (ServiceFactory kinds 9 to 11) and by the screens.
    var token: String? = null
        private set
    var portal: Portal? = null
        private set
    private var monitorJob: Job? = null
    /**
     * SupervisorJob keeps one failed monitor coroutine from cancelling the scope, so later
     * connects can still launch monitors.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    suspend fun connect(p: Portal): Boolean {
        _state.value = ConnectionState.CONNECTING
        _error.value = null
        // portal is stored before any step, so a failed connect leaves it set (and token too if
        // the handshake succeeded) until disconnect.
        portal = p

        // 1. Resolve base URL
        val baseUrl = p.url
        api.resolveBaseUrl(baseUrl)

        // 2. Handshake
        val hsResult = api.handshake(baseUrl)
        if (hsResult.isFailure) {
            _state.value = ConnectionState.ERROR
            _error.value = hsResult.exceptionOrNull()?.message ?: "Handshake failed"
            return false
        }

        val hsData = hsResult.getOrNull()
        val toke = hsData?.js?.token
        // An empty token is rejected as well as null, so a handshake that parses but carries ""
        // still ends in ERROR.
        if (toke.isNullOrEmpty()) {
            _state.value = ConnectionState.ERROR
            _error.value = "Invalid token received"
            return false
        }
        token = toke

        // 3. Get Profile
        val profileResult = api.getProfile(baseUrl)
        if (profileResult.isFailure) {
            _state.value = ConnectionState.ERROR
            _error.value = "Failed to load profile"
            return false
        }

        // Check blocked
        val profileData = profileResult.getOrNull()
        val profile = profileData?.js
        // Only blocked == 1 stops the login; a null profile or js passes through.
        if (profile?.blocked == 1) {
            _state.value = ConnectionState.ERROR
            _error.value = "Account is blocked"
            return false
        }

        // 4. Authenticate
        val authResult = api.authenticate(baseUrl)
        android.util.Log.d("StalkerAuth", "do_auth result: ${authResult.isSuccess}")

        _state.value = ConnectionState.CONNECTED
        android.util.Log.d("StalkerAuth", "Connection state set to CONNECTED, portal=${p.name}")

        // 5. Start connection monitor
        monitorJob?.cancel()
        monitorJob = scope.launch {
            val monitor = ConnectionMonitor(this@AuthManager, baseUrl)
            monitor.watch()
        }

        return true
    }

    fun disconnect() {
        monitorJob?.cancel()
        monitorJob = null
        token = null
        portal = null
        _state.value = ConnectionState.DISCONNECTED
        _error.value = null
    }

    suspend fun reHandshake(): Boolean {
        // Returns false without any network call if connect never ran or disconnect cleared
        // portal.
        val p = portal ?: return false
        return try {
            val hsData = api.handshake(p.url).getOrNull()
            val toke = hsData?.js?.token
            if (!toke.isNullOrEmpty()) {
                token = toke
                // The authenticate result is ignored; true follows once a non-empty token is
                // stored, and exceptions become false without touching the state or error flows.
                api.authenticate(p.url)
                true
            } else false
        } catch (e: Exception) {
            android.util.Log.w("StalkerAuth", "reHandshake failed: ${e.message}")
            false
        }
    }
}
