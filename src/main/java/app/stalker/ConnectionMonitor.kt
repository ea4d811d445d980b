package app.stalker

/**
 * The connection watchdog AuthManager.connect starts for a connected portal: it holds the
 * manager (whose reHandshake renews the token) and the portal URL it watches.
 */
class ConnectionMonitor(
    val authManager: AuthManager,
    val baseUrl: String,
)
