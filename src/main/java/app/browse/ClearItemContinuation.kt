package app.browse

import app.model.Portal
import app.model.VodItem
import kotlinx.coroutines.flow.update

internal class ClearItemContinuation(
    private val viewModel: BrowseViewModel,
    private val portal: Portal,
    private val item: VodItem,
) {
    suspend operator fun invoke() {

        // The repository toggle runs first, so the local flag is not flipped if it throws.
        viewModel.favoriteRepository.toggleVodFavorite(item, portal.id)
        // Only a selected item with the same id is flipped; a null selection stays null.
        viewModel.filterState.update { current ->
            current.copy(
                selectedVod = current.selectedVod?.let { selected ->
                    if (selected.id == item.id) selected.copy(isFavorite = !selected.isFavorite) else selected
                },
            )
        }
    }
}
