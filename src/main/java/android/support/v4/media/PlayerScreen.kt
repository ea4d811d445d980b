/*
 * Hosts video playback on one screen. PlayerScreen holds the view model's state plus a set of
 * remembered local states: menus, seek values, counters and focus requesters. It hands these same
 * state objects to the coroutines started in its LaunchedEffects, to the key handler and to the
 * controls content, so they all share one copy. The Media3 PlayerView is embedded through
 * AndroidView, and at most one prompt dialog is shown at a time.
 */
@file:JvmName("t_2")
@file:JvmMultifileClass

package android.support.v4.media

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.PlayerView
import app.data.watchhistory.RouteLambda
import app.playback.AnimatedStatusContent
import app.playback.CancelAction
import app.playback.CounterAction
import app.playback.PlaybackButtons
import app.playback.PlayerAction
import app.playback.PlayerViewModel
import app.playback.SlotContentLambda
import app.playback.releasePendingCoroutine
import app.playback.resetFlagAfterDelayCoroutine
import app.playback.updateMediaStateCoroutine
import app.ui.theme.AccentColor

/**
 * The player route (`player/{type}?cmd=&name=`): the video, the controls over it while shown, the
 * resume, next-episode and error prompts, and the remote's keys. Back hides the controls first.
 */
@Composable
@JvmName("g")
fun PlayerScreen(viewModel: PlayerViewModel, type: String, cmd: String, name: String, onBack: () -> Unit) {
    // Kept both as a State and as a delegate: helpers get uiState and read it when they run, while
    // state is read here during composition.
    val uiState = viewModel.state.collectAsState()
    val state by uiState
    // These states are remembered without keys, so they last across recompositions and start over
    // only when the screen leaves the composition.
    val subtitlesMenu = remember { mutableStateOf(false) }
    val audioMenu = remember { mutableStateOf(false) }
    val seekable = remember { mutableStateOf(false) }
    val duration = remember { mutableStateOf(0L) }
    val dragging = remember { mutableStateOf(false) }
    val dragPosition = remember { mutableStateOf(0L) }
    val position = remember { mutableStateOf(0L) }
    val keyPresses = remember { mutableStateOf(0) }
    val retries = remember { mutableStateOf(0) }
    val rootFocus = remember { FocusRequester() }
    val playPauseFocus = remember { FocusRequester() }
    val sliderFocus = remember { FocusRequester() }
    // Keyed on the view model, so the key handler and the controls get the same action instance
    // until the view model changes.
    val showControls = remember(viewModel) { CancelAction(viewModel, keyPresses) }

    // Starts playback on entry and again only when type or cmd changes; a new name alone does not
    // restart it.
    LaunchedEffect(type, cmd) { viewModel.play(type, cmd, name) }
    // Runs for as long as the view model stays the same, with the drag, position, duration and
    // seekable states it shares with the controls.
    LaunchedEffect(viewModel) { updateMediaStateCoroutine(viewModel, dragging, position, duration, seekable) }
    // Restarted each time the controls are shown or hidden; the running call is cancelled first.
    LaunchedEffect(state.showControls) { releasePendingCoroutine(sliderFocus, playPauseFocus, uiState, seekable, duration, rootFocus) }
    // Any change of these keys, including each counted key press, cancels the running call and
    // starts a new one. Its first argument is true while either menu is open.
    LaunchedEffect(state.showControls, keyPresses.value, subtitlesMenu.value, audioMenu.value, dragging.value) {
        resetFlagAfterDelayCoroutine(subtitlesMenu.value || audioMenu.value, viewModel, uiState, dragging)
    }
    // setBuffering sets showControls.
    BackHandler { if (uiState.value.showControls) viewModel.setBuffering(false) else onBack() }

    // Key events reach this handler; returning true consumes the key.
    @Suppress("UNCHECKED_CAST")
    val playerKeys = RouteLambda(viewModel, showControls, uiState, 5) as (KeyEvent) -> Boolean
    // The Box must be focusable to receive key events; rootFocus, which is also passed to the
    // coroutine above, can move focus onto it.
    Box(
        Modifier.fillMaxSize().background(Color.Black).onKeyEvent(playerKeys).focusRequester(rootFocus).focusable(),
    ) {
        // The factory runs once per view, so the player is attached there only. Media3's own
        // controller is off because the controls are drawn in Compose. The view is not focusable,
        // so remote keys stay with the Box.
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    player = viewModel.player
                    useController = false
                    keepScreenOn = true
                    isFocusable = false
                }
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { it.player = null },
        )
        // Later children draw on top, so the spinner lies over the video and under the controls.
        if (state.isBuffering) {
            CircularProgressIndicator(Modifier.align(Alignment.Center), color = AccentColor)
        }
        AnimatedVisibility(state.showControls, enter = fadeIn(), exit = fadeOut()) {
            AnimatedStatusContent(
                onBack, uiState, showControls, subtitlesMenu, viewModel, audioMenu, playPauseFocus, seekable, duration,
                dragging, dragPosition, position, sliderFocus, keyPresses,
            ).invoke(this, currentComposer, 0)
        }
        when {
            // Only the first true branch shows: an error hides the resume prompt, and either of
            // them hides the next-episode prompt.
            state.error != null -> AlertDialog(
                onDismissRequest = onBack,
                confirmButton = { RetryButton(CounterAction(viewModel, retries, 1)) },
                text = { Text(state.error.orEmpty()) },
            )
            // Dismissing the resume prompt runs PlayerAction kind 7; its two buttons are
            // SlotContentLambda kinds 0 and 1.
            state.showResumePrompt -> AlertDialog(
                onDismissRequest = PlayerAction(viewModel, 7)::execute,
                confirmButton = { SlotContentLambda(viewModel, 0).invoke(currentComposer, 0) },
                dismissButton = { SlotContentLambda(viewModel, 1).invoke(currentComposer, 0) },
                title = { PlaybackButtons.resumeItem.invoke(currentComposer, 0) },
                text = { Text("Resume from " + formatTime(state.resumePositionMs) + "?") },
            )
            // The next-episode buttons are SlotContentLambda kinds 2 and 3.
            state.showNextEpisodePrompt -> AlertDialog(
                // clearError hides the next-episode prompt.
                onDismissRequest = viewModel::clearError,
                confirmButton = { SlotContentLambda(viewModel, 2).invoke(currentComposer, 0) },
                dismissButton = { SlotContentLambda(viewModel, 3).invoke(currentComposer, 0) },
                title = { PlaybackButtons.episodeFinishedItem.invoke(currentComposer, 0) },
                text = { Text("Episode " + state.nextEpisodeNumber + " is next") },
            )
        }
    }
}

/** The error prompt's Retry button: a new link is resolved and the retry counted. */
@Composable
private fun RetryButton(retry: CounterAction) {
    // The label comes from PlaybackButtons.stopItem; a click runs the CounterAction built with the
    // retries counter.
    androidx.compose.material3.TextButton(onClick = { retry.invoke() }) { PlaybackButtons.stopItem.invoke(this, currentComposer, 0) }
}
