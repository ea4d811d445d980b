package app.browse

import kotlinx.coroutines.CoroutineScope

internal class ObserveConnectionContinuation(
    private val viewModel: BrowseViewModel,
) {
    /**
     * Suspends for as long as the connection state keeps emitting. The scope is passed on for
     * update collection.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.authManager.connectionState
            .collect(ConnectionStateCollector(viewModel, scope))
    }
}
