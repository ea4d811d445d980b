/*
 * Takes a one-time snapshot of the portal's favorite rows from the DAO. Each row is mapped to a
 * VodItem whose final argument is true. The list is then published into filterState as a single
 * static PagingData flow.
 */
package app.browse

import androidx.paging.PagingData
import app.model.Portal
import app.model.VodItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

internal class FavoritesSyncJob(
    private val viewModel: BrowseViewModel,
    private val portal: Portal,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    // first() reads only the current emission, so favorites changed later are not shown until this
    // job runs again.
    val favorites = favoriteRepository.dao.observe("vod", portal.id).first()
    val items = favorites.map { row ->
        VodItem(row.channelId, row.name, row.cmd, row.logo, null, null, null, null, null, null, null, true)
    }
    filterState.update {
        VodState.copy(it, null, flowOf(PagingData.from(items)), null, null, null, null, null, null, 0, 0, null, false, null, null, null, 65533)
    }
    }
}
