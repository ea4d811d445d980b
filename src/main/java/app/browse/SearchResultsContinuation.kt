/*
 * Fetches seasons from the portal URL for the given query, stores them in the filter state on
 * success, and then starts the resume-selection job; a failure stores the error message.
 */
package app.browse

import androidx.lifecycle.viewModelScope
import app.model.Portal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SearchResultsContinuation(
    private val viewModel: BrowseViewModel,
    private val request: Portal,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {

        val seasonsResult = viewModel.vodRepository.getSeriesSeasons(request.url, query)

        // The state is updated before the resume job is launched, so that job starts with the
        // seasons already stored.
        seasonsResult.onSuccess { seasons ->
            viewModel.filterState.update { VodState.copy(it, null, null, null, null, null, null, null, null, 0, 0, seasons, false, null, null, null, 59391) }
            // With no active portal, the seasons are still stored, but no resume selection runs.
            viewModel.authManager.portal?.let { activePortal ->
                with(viewModel.viewModelScope) {
                    // Because the job runs in viewModelScope rather than the caller's scope,
                    // cancelling the caller does not cancel it.
                    launch {
                        viewModel.resumeSelectionJob(
                            seasons = seasons,
                            portalId = activePortal.id,
                        )
                    }
                }
            }
        }
        seasonsResult.onFailure { error ->
            viewModel.filterState.update { VodState.copy(it, null, null, null, null, null, null, null, null, 0, 0, null, false, error.message, null, null, 53247) }
        }
    }
}
