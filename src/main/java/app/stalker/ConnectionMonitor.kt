package app.stalker

import kotlinx.coroutines.delay

/**
 * The connection watchdog AuthManager.connect starts for a connected portal: it holds the
 * manager (whose reHandshake renews the token) and the portal URL it watches, and renews the
 * token every [intervalMs] until the manager cancels it (disconnect or another connect).
 */
class ConnectionMonitor(
    val authManager: AuthManager,
    val baseUrl: String,
) {
    suspend fun watch() {
        while (true) {
            delay(intervalMs)
            authManager.reHandshake()
        }
    }

    companion object {
        /** A setting: how often the token is renewed (tests shorten it). */
        @JvmStatic
        var intervalMs = 5 * 60_000L
    }
}
