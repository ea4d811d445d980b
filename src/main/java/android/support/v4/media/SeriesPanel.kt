/*
 * Shows one series with its seasons and episodes. The chosen season lives in seasonIndex: the
 * chips set it, the next episode can move it, and the episode renderer receives it. That season's
 * episodes are drawn by an EpgContent renderer, rebuilt when the season, the progress map or the
 * callback changes. Loading, error and empty states take the place of the season area, so only a
 * non-empty list reaches the indexing code.
 */
@file:JvmName("t_2")
@file:JvmMultifileClass

package android.support.v4.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import app.browse.ComposableSingletons
import app.browse.RefreshCollectionCoroutine
import app.epg.EpgContent
import app.model.EpisodeProgress
import app.model.NextEpisode
import app.model.Season
import app.model.VodItem
import app.ui.theme.AccentColor
import app.ui.theme.BackgroundColor
import app.ui.theme.TextSecondaryColor
import kotlinx.coroutines.CoroutineScope

/**
 * The open series: its title and facts, the next episode to watch (focused when there is one),
 * the season chips and the episodes of the chosen season (EpgContent's season-card kind, t_2.l).
 * [onEpisode] gets (season cmd, episode number, the season's episodes).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("j")
fun SeriesPanel(
    vod: VodItem,
    seasons: List<Season>,
    seasonsLoading: Boolean,
    seasonsError: String?,
    episodeProgress: Map<String, Map<Int, EpisodeProgress>>,
    nextEpisode: NextEpisode?,
    onEpisode: (String, Int, List<Int>) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on the series id: opening another series starts at the first season, while the same
    // series keeps its choice.
    val seasonIndex = remember(vod.id) { mutableIntStateOf(0) }
    val nextFocus = remember { FocusRequester() }
    // The next-episode button takes the focus as soon as it is known.
    LaunchedEffect(nextEpisode) {
        (RefreshCollectionCoroutine(nextEpisode, nextFocus, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // Follows the next episode's season when it changes; with no next episode, the chosen season
    // is left alone.
    LaunchedEffect(nextEpisode?.seasonIndex) { nextEpisode?.let { seasonIndex.intValue = it.seasonIndex } }
    Column(Modifier.fillMaxSize().background(BackgroundColor).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onDismiss) { (ComposableSingletons.backButtonLambda as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
            Text(vod.name, style = MaterialTheme.typography.headlineMedium)
        }
        // Joins the non-null facts with two spaces: year 2019, rating 8.1 and no genre give "2019
        // ★ 8.1". When all are null the string is empty and no line is drawn.
        val facts = listOfNotNull(vod.year, vod.rating?.let { "\u2605 $it" }, vod.genre).joinToString("  ")
        if (facts.isNotEmpty()) Text(facts, color = TextSecondaryColor)
        vod.description?.let { Text(it, color = TextSecondaryColor, maxLines = 3) }
        when {
            // Checked in order: loading, then error, then no seasons; only the else branch indexes
            // seasons.
            seasonsLoading -> CircularProgressIndicator(color = AccentColor)
            seasonsError != null -> Text(seasonsError, color = MaterialTheme.colorScheme.error)
            seasons.isEmpty() -> Text("No seasons", color = TextSecondaryColor)
            else -> {
                // The button exists only when there is a next episode, which is also the only time
                // nextFocus is attached to a node.
                if (nextEpisode != null) {
                    Button(
                        onClick = { onEpisode(nextEpisode.seasonCmd, nextEpisode.episode, nextEpisode.episodes as List<Int>) },
                        colors = ButtonDefaults.buttonColors(containerColor = AccentColor),
                        modifier = Modifier.focusRequester(nextFocus),
                    ) { Text(nextEpisode.label) }
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A blank season name becomes a 1-based label, so the third chip reads "Season
                    // 3".
                    items(seasons.size) { i ->
                        val name = seasons[i].name.ifBlank { "Season ${i + 1}" }
                        // Selection is by index, so the highlighted chip and the episodes shown
                        // both follow seasonIndex.
                        FilterChip(selected = i == seasonIndex.intValue, onClick = { seasonIndex.intValue = i }, label = { Text(name) })
                    }
                }
                // seasons is non-empty here, so the range is valid. An index left over from a
                // longer list is clamped; e.g. 5 with three seasons picks the last one.
                val season = seasons[seasonIndex.intValue.coerceIn(0, seasons.size - 1)]
                val episodes = season.episodes as List<Int>
                // Progress is looked up by the season's cmd, and a season with none gets an empty
                // map. seasonIndex is not a key but is passed as the state itself.
                val card = remember(season, episodeProgress, onEpisode) {
                    EpgContent(episodes, season, episodeProgress[season.cmd].orEmpty(), seasonIndex, onEpisode, 1)
                }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Each card gets its LazyItemScope and its index into episodes.
                    items(episodes.size) { i -> (card as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, i, currentComposer, 0) }
                }
            }
        }
    }
}
