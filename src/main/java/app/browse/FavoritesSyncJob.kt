package app.browse

import androidx.paging.PagingData
import app.model.Portal
import app.model.VodItem
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

internal suspend fun BrowseViewModel.favoritesSyncJob(portal: Portal) {
    // first() takes one snapshot, so later favorite changes don't refresh this list.
    val favorites = favoriteRepository.dao.observe("vod", portal.id).first()
    val items = favorites.map { row ->
        VodItem(
            id = row.channelId,
            name = row.name,
            cmd = row.cmd,
            logo = row.logo,
            isFavorite = true,
        )
    }
    _uiState.update {
        // Replaces the paged list with a fixed one; no further pages are loaded.
        it.copy(vodItems = flowOf(PagingData.from(items)))
    }
}
