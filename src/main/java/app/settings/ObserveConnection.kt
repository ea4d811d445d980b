package app.settings

class ObserveConnection(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Suspends for as long as the connection state emits, handling every state.
        owner.authManager.state.collect(ConnectionStateHandler(owner))
    }
}
