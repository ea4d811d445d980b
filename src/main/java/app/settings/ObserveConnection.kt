package app.settings

class ObserveConnection(val owner: PortalViewModel) {
    suspend operator fun invoke() {
        // Suspends for as long as connectionState emits, handling every state.
        owner.connectionManager.connectionState.collect(ConnectionStateHandler(owner))
    }
}
