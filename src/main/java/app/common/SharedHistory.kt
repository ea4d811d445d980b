/*
 * Shows the watch history and lets the user resume an entry, remove one, or clear them all.
 * ContinueWatchingScreen collects the view model's HistoryState and picks a list by selectedTab.
 * It renders each entry through WatchHistoryItem, and a play tap passes the entry's type, cmd and
 * name on. A local confirmClear flag drives the Clear History dialog. progressText and clock turn
 * an entry's millisecond position and length into the row's status text.
 */
@file:JvmName("SharedKt")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.data.watchhistory.HistoryComposables
import app.data.watchhistory.HistoryState
import app.data.watchhistory.HistoryStateUpdater
import app.data.watchhistory.HistoryViewModel
import app.data.watchhistory.WatchHistoryKeySelector
import app.ui.theme.AccentColor
import app.ui.theme.SurfaceColor
import app.ui.theme.TextSecondaryColor
import org.evbenor.app.data.local.entity.WatchHistoryEntity

// The History section: tabs "Continue Watching" (unfinished items) and "All History", rows that
// resume in the player or remove one entry, and a confirmed "Clear History".

// The texts and icons are the ComposableSingletons of HistoryComposables. A ComposableLambda is
// every FunctionN at once, so Kotlin may cast it to a no-receiver slot (arity 2) but not to a
// RowScope one (arity 3): those call it.
@Suppress("UNCHECKED_CAST")
private fun slot(lambda: ComposableLambda) = lambda as @Composable () -> Unit

/**
 * Each call builds a new lambda that passes on the scope it receives from TextButton or
 * FilledTonalButton, with the current composer and changed flags 0.
 */
private fun label(lambda: ComposableLambda): @Composable RowScope.() -> Unit = { lambda.invoke(this, currentComposer, 0) }

/** [onPlay] gets the entry's type, cmd and name, the arguments of the player route. */
@Composable
fun ContinueWatchingScreen(viewModel: HistoryViewModel, onPlay: (String, String, String) -> Unit) {
  // uiState is cast to a StateFlow of HistoryState, so collectAsState starts from its current
  // value and each new state recomposes the screen.
  @Suppress("UNCHECKED_CAST")
  val state: HistoryState by (viewModel.uiState as kotlinx.coroutines.flow.StateFlow<HistoryState>).collectAsState()
  // True only while the Clear History dialog is open: the sweep icon sets it, and every dialog
  // button and the dismiss reset it.
  var confirmClear by remember { mutableStateOf(false) }
  Column(modifier = Modifier.fillMaxSize()) {
    Row(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
      Text("History", style = MaterialTheme.typography.headlineSmall, modifier = Modifier.weight(1f))
      IconButton(onClick = { confirmClear = true }, content = slot(HistoryComposables.deleteSweepIconLambda))
    }
    // Tab clicks do not change selectedTab here; they pass 0 or 1 to HistoryStateUpdater, and the
    // highlight follows whatever selectedTab the next state carries.
    TabRow(selectedTabIndex = state.selectedTab, containerColor = SurfaceColor, contentColor = AccentColor) {
      Tab(selected = state.selectedTab == 0, onClick = { HistoryStateUpdater(viewModel, 0).invoke() }, text = { Text("Continue Watching") })
      Tab(selected = state.selectedTab == 1, onClick = { HistoryStateUpdater(viewModel, 1).invoke() }, text = { Text("All History") })
    }
    // Index 0 shows continueWatching; any other index, not just 1, shows allHistory.
    @Suppress("UNCHECKED_CAST")
    val entries = (if (state.selectedTab == 0) state.continueWatching else state.allHistory) as List<WatchHistoryEntity>
    // Both tabs share this message, so an empty Continue Watching tab also reads Nothing watched
    // yet even when All History has entries.
    if (entries.isEmpty()) {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("Nothing watched yet", color = TextSecondaryColor, style = MaterialTheme.typography.bodyLarge)
      }
    } else {
      LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        // LazyColumn needs the keys to be unique, so two entries whose selector yields the same
        // String make it throw. Remove passes the whole entity to the view model.
        items(entries, key = { WatchHistoryKeySelector.entityIdSelector.invoke(it) as String }) { entry ->
          WatchHistoryItem(entry, onClick = { onPlay(entry.type, entry.cmd, entry.name) }, onRemove = { viewModel.remove(entry) })
        }
      }
    }
  }
  // Composed outside the Column, so the dialog overlays whichever tab is showing; clearAll runs
  // only from its confirm button.
  if (confirmClear) {
    AlertDialog(
      onDismissRequest = { confirmClear = false },
      confirmButton = {
        TextButton(onClick = { confirmClear = false; viewModel.clearAll() }, content = label(HistoryComposables.clearAllButtonLambda))
      },
      dismissButton = { TextButton(onClick = { confirmClear = false }, content = label(HistoryComposables.cancelButtonLambda)) },
      title = slot(HistoryComposables.clearHistoryTextLambda),
      text = slot(HistoryComposables.removeConfirmTextLambda),
      containerColor = SurfaceColor,
    )
  }
}

/** One history row: name, how far it was watched, Resume ([onClick]) and Remove ([onRemove]). */
@Composable
fun WatchHistoryItem(entity: WatchHistoryEntity, onClick: () -> Unit, onRemove: () -> Unit) {
  // The whole card uses the same onClick as Resume, so a tap anywhere on it resumes the entry.
  Card(
    modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
    shape = RoundedCornerShape(12.dp),
    colors = CardDefaults.cardColors(containerColor = SurfaceColor),
  ) {
    Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
      Column(modifier = Modifier.weight(1f)) {
        Text(entity.name, style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        // A finished entry shows Watched here instead of its position and length.
        Text(progressText(entity), color = TextSecondaryColor, style = MaterialTheme.typography.bodySmall)
        Spacer(modifier = Modifier.height(6.dp))
        // The lambda form hands progressPercent to the indicator when it draws, rather than as a
        // fixed value.
        LinearProgressIndicator(progress = { entity.progressPercent }, modifier = Modifier.fillMaxWidth(), color = AccentColor)
      }
      // A Spacer with only start padding, which leaves a 12 dp gap between the text column and the
      // buttons.
      Spacer(modifier = Modifier.padding(start = 12.dp))
      FilledTonalButton(onClick = onClick, content = label(HistoryComposables.resumeButtonLambda))
      IconButton(onClick = onRemove, content = slot(HistoryComposables.closeIconLambda))
    }
  }
}

/** "Watched", or the position and length, e.g. "12:05 / 1:30:00". */
private fun progressText(entity: WatchHistoryEntity): String =
  if (entity.isFinished) "Watched" else "${clock(entity.positionMs)} / ${clock(entity.durationMs)}"

private fun clock(ms: Long): String {
  // Integer division drops the milliseconds, so 725999 ms and 725000 ms both give 725 s.
  val s = ms / 1000
  // Splits the seconds into whole hours, minutes within the hour, and leftover seconds. For 725 s
  // that is 0, 12 and 5. For 5400 s it is 1, 0 and 0.
  val (h, m, sec) = Triple(s / 3600, s / 60 % 60, s % 60)
  // Hours show only when nonzero and minutes are then unpadded, so 725 s gives 12:05 and 5400 s
  // gives 1:30:00.
  return if (h > 0) "%d:%02d:%02d".format(h, m, sec) else "%d:%02d".format(m, sec)
}
