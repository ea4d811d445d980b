package app.livetv

import androidx.datastore.preferences.core.edit
import app.model.Channel
import app.model.ChannelCategory
import app.model.Portal
import app.portal.PortalSource
import app.preferences.dataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

// The view model's coroutine jobs (LiveTvViewModel, QueryHandler, StateCollector launch them). Each
// state change goes through LiveTvState.copy, whose mask bits keep fields: 1 categories, 2 channels,
// 4 selectedCategory, 8 isLoading, 16 error, 32 currentPage, 64 totalItems, 128 hasMore,
// 256 favoriteCategoryIds, 512 searchQuery.

@Suppress("UNCHECKED_CAST")
private fun LiveTvViewModel.setState(block: (LiveTvState) -> LiveTvState) =
    (stateFlow as MutableStateFlow<LiveTvState>).update(block)

/** Follows the connection for the view model's life: StateCollector kind 0 starts the first load. */
class ConnectionObserver(private val viewModel: LiveTvViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.authManager.state.collect(StateCollector(viewModel, 0) as FlowCollector<Any?>)
}

/** Follows the favourite category ids in the preferences (StateCollector kind 1). */
class StateObserver(private val viewModel: LiveTvViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.preferences.changes.collect(StateCollector(viewModel, 1) as FlowCollector<Any?>)
}

/** The portal's genres (ending with "All"), then the "favs" entry. */
class CategoriesLoad(private val viewModel: LiveTvViewModel, private val portal: Portal) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.channelRepository.getGenres(portal.url)
            .onSuccess { genres ->
                val categories = ArrayList(genres + ChannelCategory("favs", "\u2605 Favorites", "favorites"))
                viewModel.setState { LiveTvState.copy(it, categories, null, null, false, null, 0, 0, false, null, null, 1022) }
            }
            .onFailure { e -> viewModel.setState { LiveTvState.copy(it, null, null, null, false, e.message, 0, 0, false, null, null, 1007) } }
    }
}

/**
 * One page of a category (categoryId, or the selected one when null), filtered by the search text.
 * Page 1 replaces the list, later pages are appended; hasMore holds while fewer than totalItems are
 * listed.
 */
class PageLoad(
    private val categoryId: String?,
    private val viewModel: LiveTvViewModel,
    private val portal: Portal,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.stateFlow.value as LiveTvState
        val genre = categoryId ?: state.selectedCategory
        val search = state.searchQuery.trim().ifEmpty { null }
        viewModel.channelRepository.getChannels(portal.url, portal.id, portal.macAddress, page, genre, search)
            .onSuccess { (channels, total) ->
                viewModel.setState {
                    // A page of a category that is no longer selected is dropped.
                    if (it.selectedCategory != genre) return@setState it
                    val list = if (page <= 1) channels else it.channels + channels
                    LiveTvState.copy(it, null, list, null, false, null, page, total, list.size < total, null, null, 773)
                }
            }
            .onFailure { e ->
                viewModel.setState { LiveTvState.copy(it, null, null, null, false, e.message ?: "Error loading channels", 0, 0, false, null, null, 999) }
            }
    }
}

/**
 * The "favs" category: every page of each favourite category (until its total is listed or a page
 * comes back empty), one list, no further pages.
 */
class FavoritesLoad(private val viewModel: LiveTvViewModel, private val portal: Portal) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ids = (viewModel.stateFlow.value as LiveTvState).favoriteCategoryIds
        val channels = ArrayList<Channel>()
        for (id in ids) {
            var page = 1
            var listed = 0
            do {
                val (list, total) = viewModel.channelRepository.getChannels(portal.url, portal.id, portal.macAddress, page++, id as String)
                    .getOrNull() ?: break
                channels.addAll(list)
                listed += list.size
            } while (list.isNotEmpty() && listed < total)
        }
        viewModel.setState {
            if (it.selectedCategory != "favs") return@setState it
            val list = channels.distinctBy { ch -> ch.id }
            LiveTvState.copy(it, null, list, null, false, null, 1, list.size, false, null, null, 773)
        }
    }
}

/**
 * The star of a category row (QueryHandler kind 1): adds the id to the favourite categories in the
 * preferences, or removes it; StateObserver brings the new set back into the state.
 */
class SearchLoad(private val viewModel: LiveTvViewModel, private val categoryId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.context.dataStore.edit { prefs ->
            val ids = prefs[PortalSource.FAVORITE_CATEGORIES].orEmpty()
            prefs[PortalSource.FAVORITE_CATEGORIES] = if (categoryId in ids) ids - categoryId else ids + categoryId
        }
    }
}

/** Waits for typing to pause, then reloads the first page with the stored search text. */
class SearchDebounce(private val viewModel: LiveTvViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        viewModel.loadChannels(1, null)
    }
}

/** A long press on a channel row (BoundCallback 27): stars or unstars the channel and updates its row. */
class ChannelFavoriteToggle(private val viewModel: LiveTvViewModel, private val channel: Channel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val portal = viewModel.authManager.portal ?: return
        viewModel.favoriteRepository.toggleChannelFavorite(channel, portal.id)
        viewModel.setState { s ->
            val list = s.channels.map { if ((it as Channel).id == channel.id) Channel.copy(it, null, null, !it.isFavorite, 0x180) else it }
            LiveTvState.copy(s, null, list, null, false, null, 0, 0, false, null, null, 1021)
        }
    }
}
