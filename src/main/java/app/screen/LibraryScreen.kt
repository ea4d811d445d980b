/*
 * Shows one content tab either as a browsing grid or as the detail of the item that uiState holds
 * in selectedVod. LibraryGrid sends chip, search and sort input to handlers bound to the view
 * model, then draws the paged items. pagedItems turns the state's Flow of PagingData into a
 * PagedItems holder. Its presenter copies each new list into Compose state, so the grid recomposes
 * as pages arrive. LibraryCard draws one poster with its click and long press, and syncLabel turns
 * the index sync fields into a status line.
 */
package app.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.ItemSnapshotList
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import android.support.v4.media.SeriesPanel
import app.actions.DeferredAction
import app.browse.BrowseViewModel
import app.browse.ContentType
import app.browse.LibraryActionHandler
import app.browse.LoadSeriesCoroutine
import app.browse.NoOpAction
import app.browse.NoOpStringAction
import app.browse.PlayVodAction
import app.browse.ResetAction
import app.browse.SortOrder
import app.browse.TitleSelector
import app.browse.VodState
import app.browse.toggleFavorite
import app.model.EpisodeProgress
import app.model.Season
import app.model.VodCategory
import app.model.VodItem
import app.ui.screens.VodDetailScreen
import app.ui.theme.AccentColor
import app.ui.theme.CardColor
import app.ui.theme.TextSecondaryColor
import coil.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * The Movies or Series tab (the view model's mode): category chips, the search field and the sort
 * chips over a grid of the local index, paged. A movie opens its detail (VodDetailScreen), a
 * series its seasons and episodes (the series panel, t_2.j).
 *
 * onPlay (id, cmd) plays a movie straight from the grid (long press), onPlayNamed (cmd, name)
 * plays the open movie, onPlayEpisode (seasonCmd, episode, episodes, series name) an episode;
 * onBack closes the open detail while [enabled].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LibraryScreen(
    viewModel: BrowseViewModel,
    onPlay: (String, String) -> Unit,
    onPlayNamed: (String, String) -> Unit,
    onBack: () -> Unit = NoOpAction.noOp as () -> Unit,
    enabled: Boolean = true,
    onPlayEpisode: (String, Int, List<Int>, String) -> Unit = NoOpStringAction.instance as (String, Int, List<Int>, String) -> Unit,
) {
    // Recomposes on every uiState emission, and selectedVod alone decides which of the three views
    // below is shown.
    val state by viewModel.uiState.collectAsState()
    val selected = state.selectedVod
    // Back is intercepted only while a detail is open and the caller allows it. At the grid the
    // press falls through to any outer handler.
    BackHandler(enabled && selected != null) { onBack() }
    // The series rating is looked up when a series is opened (LoadSeriesCoroutine).
    LaunchedEffect(selected?.id) {
        // Keyed on the id, not the item, so a new copy of the same title does not restart the
        // lookup. Choosing another title or closing cancels the running one, and with nothing
        // selected the effect does nothing.
        if (selected != null) (LoadSeriesCoroutine(viewModel, selected, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    when {
        // Only the grid uses onPlay, the long-press shortcut.
        selected == null -> LibraryGrid(viewModel, state, onPlay)
        // The episode callback adds the open series' name before handing on. The panel's last
        // argument is a ResetAction built with 1, where the movie detail below uses 0.
        viewModel.mode == ContentType.Series -> SeriesPanel(
            selected, state.seasons as List<Season>, state.seasonsLoading, state.seasonsError,
            state.episodeProgress as Map<String, Map<Int, EpisodeProgress>>, state.nextEpisode,
            { seasonCmd, episode, episodes -> onPlayEpisode(seasonCmd, episode, episodes, selected.name) },
            ResetAction(viewModel, 1) as () -> Unit,
        )
        else -> {
            // Read during composition because the trailer handler needs a Context, and
            // LocalContext can only be read in composition, not from a click.
            val context = LocalContext.current
            // One instance serves both the download handler and onDismiss.
            val close = ResetAction(viewModel, 0) as () -> Unit
            VodDetailScreen(
                vod = selected,
                onPlay = { onPlayNamed(selected.cmd, selected.name) },
                onDownload = DeferredAction(viewModel, selected, close, 12) as () -> Unit,
                onToggleFavorite = { viewModel.toggleFavorite(selected) },
                onTrailer = DeferredAction(viewModel, selected, context, 13) as () -> Unit,
                onDismiss = close,
            )
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun LibraryGrid(viewModel: BrowseViewModel, state: VodState, onPlay: (String, String) -> Unit) {
    // remember(viewModel) keeps the four handlers the same objects across recompositions, so the
    // chips and the field do not get new lambdas each time. They are rebuilt only for another view
    // model.
    val selectCategory = remember(viewModel) { LibraryActionHandler(viewModel, 0) as (String) -> Unit }
    val rememberCategory = remember(viewModel) { LibraryActionHandler(viewModel, 1) as (String) -> Unit }
    val search = remember(viewModel) { LibraryActionHandler(viewModel, 2) as (String) -> Unit }
    val sort = remember(viewModel) { LibraryActionHandler(viewModel, 3) as (String) -> Unit }
    // The holder survives recomposition and is replaced only when the state hands over a different
    // Flow.
    val items = pagedItems(state.items as Flow<PagingData<VodItem>>)
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips keep the order of state.categories. A favourite gets a star prefix, so "Drama"
            // becomes "★ Drama".
            items(state.categories as List<VodCategory>) { category ->
                val favourite = category.id in (state.favoriteCategoryIds as Set<String>)
                // A click sends the id to the category handler and then the title to the second
                // handler, in that order. The chip shows selected once state.selectedCategory
                // equals the id.
                FilterChip(
                    selected = category.id == state.selectedCategory,
                    onClick = { selectCategory(category.id); rememberCategory(category.title) },
                    label = { Text(if (favourite) "\u2605 " + category.title else category.title) },
                )
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The field shows state.searchQuery, not its own text, so each keystroke appears only
            // after the search handler has updated the state.
            OutlinedTextField(
                value = state.searchQuery, onValueChange = search, singleLine = true,
                placeholder = { Text("Search") }, modifier = Modifier.width(320.dp),
            )
            // One chip per SortOrder constant, in declaration order. Only the constant equal to
            // sortBy is marked, and a click sends its key.
            for (order in SortOrder.values()) {
                FilterChip(selected = order == state.sortBy, onClick = { sort(order.key) }, label = { Text(order.label) })
            }
            // Nothing is added while the sync is idle.
            syncLabel(state)?.let { Text(it, color = TextSecondaryColor, style = MaterialTheme.typography.bodySmall) }
        }
        // snapshot is Compose state written by the presenter, so reading it here makes the grid
        // recompose whenever a page is inserted, dropped or refreshed.
        val snapshot = items.snapshot
        // Before the first page the snapshot is the empty initial one, so these messages also show
        // while loading. A blank query picks the first message, any other query the second.
        if (snapshot.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(if (state.searchQuery.isBlank()) "Nothing here yet" else "No match", color = TextSecondaryColor)
            }
        } else LazyVerticalGrid(
            columns = GridCells.Adaptive(150.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The count includes placeholders. A loaded row is keyed by
            // TitleSelector.instanceSecond's result and an unloaded one by "#" plus its index,
            // e.g. "#7".
            items(
                snapshot.size,
                key = { i -> snapshot[i]?.let { TitleSelector.instanceSecond.invoke(it) } ?: "#$i" },
                contentType = { i -> TitleSelector.instanceFirst.invoke(snapshot[i]) },
            ) { i ->
                val vod = items.presenter[i]
                // A placeholder (null) leaves its cell empty until its page arrives.
                if (vod != null) {
                    // A click opens through PlayVodAction, built with 0 in movie mode and 1
                    // otherwise. The long press plays only in movie mode and does nothing for
                    // series.
                    LibraryCard(vod, PlayVodAction(viewModel, vod, if (viewModel.mode == ContentType.Vod) 0 else 1) as () -> Unit) {
                        if (viewModel.mode == ContentType.Vod) onPlay(vod.id, vod.cmd)
                    }
                }
            }
        }
    }
}

/** A poster card: a click opens the item, a long press plays a movie at once. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LibraryCard(vod: VodItem, onOpen: () -> Unit, onPlay: () -> Unit) {
    Card(
        colors = CardDefaults.cardColors(containerColor = CardColor),
        modifier = Modifier.combinedClickable(onClick = onOpen, onLongClick = onPlay),
    ) {
        // A fixed 210 dp height keeps rows even. Crop fills that height, and the CardColor
        // background shows while the logo loads or when it is missing.
        AsyncImage(
            model = vod.logo, contentDescription = vod.name, contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(210.dp).clip(RoundedCornerShape(8.dp)).background(CardColor),
        )
        Text(vod.name, Modifier.padding(horizontal = 8.dp, vertical = 4.dp), maxLines = 2, overflow = TextOverflow.Ellipsis)
        // A null year or rating is dropped before joining with two spaces. Year 2010 and rating
        // 7.5 give "2010  ★ 7.5"; neither gives an empty string and no line below.
        val facts = listOfNotNull(vod.year, vod.rating?.let { "\u2605 $it" }).joinToString("  ")
        if (facts.isNotEmpty()) Text(facts, Modifier.padding(start = 8.dp, bottom = 6.dp), color = AccentColor, style = MaterialTheme.typography.bodySmall)
    }
}

/** The index sync's progress under the sort chips, or null when it is idle. */
private fun syncLabel(state: VodState): String? = when (state.syncStatus) {
    "CRAWLING", "DELTA" -> "Updating the index: ${state.itemsIndexed} / ${state.totalItemsRemote}"
    "ERROR" -> "The index could not be updated"
    else -> null
}

/** The grid's paged rows: paging-compose is not served here, so the presenter is paging-common's. */
private class PagedItems {
    /**
     * Starts with no items and no placeholders, so the grid first shows the empty message. Because
     * it is mutableStateOf, each assignment recomposes its readers.
     */
    var snapshot by mutableStateOf(ItemSnapshotList<VodItem>(0, 0, emptyList()))
    /**
     * Runs on Dispatchers.Main, so events arrive and the snapshot is written on the main thread
     * that Compose reads it from.
     */
    val presenter = object : PagingDataPresenter<VodItem>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<VodItem>) {
            // Every paging event republishes the presenter's whole current list, placeholders
            // included, rather than applying just the event's change.
            snapshot = snapshot()
        }
    }
}

@Composable
private fun pagedItems(flow: Flow<PagingData<VodItem>>): PagedItems {
    // remember(flow) drops the old holder and its snapshot when another Flow comes in.
    val items = remember(flow) { PagedItems() }
    // collectLatest cancels the collectFrom of an older PagingData generation when a newer one
    // arrives. The effect itself is cancelled when the flow changes or the grid leaves
    // composition.
    LaunchedEffect(flow) { flow.collectLatest { items.presenter.collectFrom(it) } }
    return items
}
