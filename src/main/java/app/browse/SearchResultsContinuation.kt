package app.browse

import androidx.lifecycle.viewModelScope
import app.model.Portal
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SearchResultsContinuation(
    private val viewModel: BrowseViewModel,
    private val request: Portal,
    private val query: String,
) {
    suspend operator fun invoke() {

        val seasonsResult = viewModel.vodRepository.getSeriesSeasons(request.url, query)

        // Seasons replace the current list and clear the loading flag. Resume selection only
        // starts when a portal is active, and runs in viewModelScope without holding up this call.
        seasonsResult.onSuccess { seasons ->
            viewModel.filterState.update { it.copy(seasons = seasons, seasonsLoading = false) }
            viewModel.authManager.activePortal?.let { activePortal ->
                with(viewModel.viewModelScope) {
                    launch {
                        ResumeSelectionJob(
                            seasons = seasons,
                            viewModel = viewModel,
                            portalId = activePortal.id,
                        ).invoke()
                    }
                }
            }
        }
        // Failure also clears the loading flag, so the spinner stops and the error message is
        // stored instead.
        seasonsResult.onFailure { error ->
            viewModel.filterState.update { it.copy(seasonsLoading = false, seasonsError = error.message) }
        }
    }
}
