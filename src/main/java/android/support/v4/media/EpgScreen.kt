/*
 * Draws the programme guide and the two kinds of cell that EpgContent renders. EpgScreen collects
 * the view model's state and picks a spinner, a message or the list. For the list it builds one
 * EpgContent renderer that each item calls with its index; the collected State goes into the
 * renderer, so it reads the current value. ProgramCell sizes each programme by its duration and
 * marks the running one; EpisodeCard draws one episode with a watched bar.
 */
@file:JvmName("t_2")
@file:JvmMultifileClass

package android.support.v4.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.epg.EpgContent
import app.epg.EpgState
import app.epg.EpgViewModel
import app.model.EpgEntry
import app.model.EpisodeProgress
import app.ui.theme.AccentColor
import app.ui.theme.CardColor
import app.ui.theme.TextSecondaryColor
import app.ui.theme.ThemeColors
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.StateFlow
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.compose.ui.graphics.Color

/**
 * The Guide: one row per channel (EpgContent kind 0: the name cell, which opens the channel, then
 * its programmes), all rows scrolling sideways together.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("c")
fun EpgScreen(viewModel: EpgViewModel, onChannelClick: (String, String) -> Unit) {
    // The cast fixes the flow's element type; collectAsState recomposes this function on every new
    // EpgState.
    val state = (viewModel.state as StateFlow<EpgState>).collectAsState()
    val scroll = rememberScrollState()
    val channels = state.value.channels
    Box(Modifier.fillMaxSize()) {
        when {
            // The spinner shows only while loading with an empty list; a reload while channels are
            // already present keeps the old rows on screen.
            state.value.isLoading && channels.isEmpty() -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            // Empty and not loading: shows the state's error message, or "No channels" when there
            // is none.
            channels.isEmpty() -> Text(state.value.error ?: "No channels", Modifier.align(Alignment.Center), color = TextSecondaryColor)
            else -> {
                // Keyed on the list and the callback only, so a new channel list or callback
                // builds a new renderer. state, viewModel and scroll are captured as they are;
                // state, being a State, still yields its current value when read.
                val row = remember(channels, onChannelClick) { EpgContent(channels, state, viewModel, onChannelClick, scroll, 0) }
                LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    // Each item passes its LazyItemScope, its index into channels and a changed
                    // mask of 0 to the renderer.
                    items(channels.size) { i -> (row as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, i, currentComposer, 0) }
                }
            }
        }
    }
}

/**
 * One formatter serves every cell; SimpleDateFormat keeps mutable state, so it is only fit for use
 * from the composition thread. No time zone is set, so times appear in the device's default zone.
 */
private val clock = SimpleDateFormat("HH:mm", Locale.US)

/** One programme of a guide row: start time and title, as wide as it is long; the running one shows its progress. */
@Composable
@JvmName("k")
fun ProgramCell(program: EpgEntry) {
    // A programme counts as running only when its progress is above zero, so one at exactly 0 gets
    // the empty-cell colour and no bar.
    val now = program.progressPercent > 0f
    // Width is duration / 60 * 4 dp with integer division, clamped to 120..480. For example, 1800
    // gives 120, 3600 gives 240, 9000 gives 600 and is cut to 480, and 600 gives 40 and is raised
    // to 120.
    Column(
        Modifier.width((program.duration / 60 * 4).coerceIn(120, 480).dp).fillMaxHeight().padding(horizontal = 1.dp)
            .background(Color((if (now) ThemeColors.channelCell else ThemeColors.emptyCell).toULong())).padding(6.dp),
    ) {
        // Date takes milliseconds, so startTime is scaled from seconds before formatting.
        Text(clock.format(Date(program.startTime * 1000)), style = MaterialTheme.typography.labelSmall, color = TextSecondaryColor)
        Text(program.title, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (now) {
            Spacer(Modifier.height(4.dp))
            // The indicator reads progress as a 0 to 1 fraction, so a progressPercent of 0.5 fills
            // half the cell width.
            LinearProgressIndicator(progress = { program.progressPercent }, modifier = Modifier.fillMaxWidth(), color = AccentColor)
        }
    }
}

/** An episode of the selected season (EpgContent's other kind): cover, season title and number, watched share. */
@Composable
@JvmName("l")
fun EpisodeCard(episode: Int, title: String, cover: String?, progress: EpisodeProgress?, onClick: () -> Unit) {
    Card(onClick = onClick, modifier = Modifier.width(160.dp), colors = CardDefaults.cardColors(containerColor = CardColor)) {
        AsyncImage(model = cover, contentDescription = null, modifier = Modifier.fillMaxWidth().height(90.dp), contentScale = ContentScale.Crop)
        // The label joins the season title and the episode number, e.g. "Season 2 · E5", cut to
        // one line.
        Text("$title · E$episode", Modifier.padding(8.dp), style = MaterialTheme.typography.bodySmall, maxLines = 1)
        // An episode without progress, or with a fraction of 0, gets no bar; a finished one shows
        // a full bar whatever its fraction.
        if (progress != null && (progress.finished || progress.fraction > 0f)) {
            LinearProgressIndicator(progress = { if (progress.finished) 1f else progress.fraction }, modifier = Modifier.fillMaxWidth(), color = AccentColor)
        }
    }
}
