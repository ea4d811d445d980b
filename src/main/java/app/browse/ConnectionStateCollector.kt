/*
 * Reacts to connection states: on CONNECTED with no categories loaded yet, it launches the
 * favourites load for the active portal, runs a search, syncs the media type, and then starts
 * update collection in the scope it was given.
 */
package app.browse

import androidx.lifecycle.viewModelScope
import app.stalker.ConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ConnectionStateCollector(
    private val viewModel: BrowseViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        if (value != ConnectionState.CONNECTED) return
        // Initial load only happens while no categories are present yet
        if (viewModel.filterState.value.categories.isNotEmpty()) return
        viewModel.authManager.portal?.let { activePortal ->
            with(viewModel.viewModelScope) {
                launch {
                    viewModel.favoritesLoadJob(
                        portal = activePortal,
                    )
                }
            }
        }
        // Search and sync run inside emit, so update collection is launched only after both calls
        // return.
        viewModel.search()
        viewModel.syncEngine.sync(viewModel.mediaType)

        with(scope) {
            launch {
                CollectUpdatesContinuation(viewModel).invoke()
            }
        }
    }
}
