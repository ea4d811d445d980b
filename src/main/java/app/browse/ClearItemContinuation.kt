package app.browse

import androidx.lifecycle.viewModelScope
import app.model.Portal
import app.model.VodItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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
            VodState.copy(
                current, null, null, null,
                current.selectedVod?.let { selected ->
                    if (selected.id == item.id) selected.withFavorite(!selected.isFavorite) else selected
                },
                null, null, null, null, 0, 0, null, false, null, null, null, 65519,
            )
        }
    }
}

/** This item with [isFavorite] set (VodItem is a Java class without copy). */
internal fun VodItem.withFavorite(isFavorite: Boolean) =
    VodItem(id, name, cmd, logo, description, year, genre, rating, duration, director, actors, isFavorite)

/** The favourites-toggle launcher of the movie detail: adds or removes [vod] for the portal. */
fun BrowseViewModel.toggleFavorite(vod: VodItem) {
    val portal = authManager.portal ?: return
    viewModelScope.launch { ClearItemContinuation(this@toggleFavorite, portal, vod).invoke() }
}
