/*
 * Makes sure the series rating repository holds a rating for this item on the portal, passing
 * along its name and year.
 */
package app.browse

import app.model.VodItem
import kotlinx.coroutines.CoroutineScope

internal class WatchProgressSaveJob(
    private val viewModel: BrowseViewModel,
    private val portalId: Long,
    private val vodItem: VodItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    // A missing or non-numeric year becomes null instead of throwing.
    val year = vodItem.year?.toIntOrNull()
    seriesRatingRepository.ensureRating(
        portalId,
        vodItem.id,
        vodItem.name,
        year,
    )
    }
}
