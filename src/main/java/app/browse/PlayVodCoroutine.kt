package app.browse

import app.model.Portal
import app.model.VodItem
import kotlinx.coroutines.CoroutineScope

/**
 * Opens a movie's detail (PlayVodAction kind 0): the item is selected with its favourite flag
 * read from the favourites table, so the detail's favourite button starts in the right state.
 */
internal class PlayVodCoroutine(
    private val portal: Portal,
    private val vod: VodItem,
    private val viewModel: BrowseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val favorite = viewModel.favoriteRepository.dao.isFavorite(portal.id, vod.id)
        viewModel.selectItem(if (favorite != vod.isFavorite) vod.withFavorite(favorite) else vod)
    }
}
