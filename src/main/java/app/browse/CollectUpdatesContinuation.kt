/*
 * Feeds every sync-engine update for the current media type into a VodStateReducer.
 */
package app.browse

internal class CollectUpdatesContinuation(private val viewModel: BrowseViewModel,) {
    suspend operator fun invoke() {

        viewModel.syncEngine.observeUpdates(viewModel.mediaType).collect(VodStateReducer(viewModel, 0))
    }}
