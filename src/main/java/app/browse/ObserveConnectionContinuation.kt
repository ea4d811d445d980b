/*
 * Hands each connection state from the auth manager to a ConnectionStateCollector, which launches
 * update collection in the caller's scope.
 */
package app.browse

import kotlinx.coroutines.CoroutineScope

internal class ObserveConnectionContinuation(
    private val viewModel: BrowseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.authManager.state
            .collect(ConnectionStateCollector(viewModel, scope))
    }
}
