/*
 * Moves focus according to the player state. With controls hidden, focus goes to
 * onBackFromChannelList at once; otherwise, after 80 ms, it goes to logSwitching if showControls
 * is true and seekBarFocusRequester is positive, else to defaultAction.
 */
package app.playback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun releasePendingCoroutine(
        logSwitching: FocusRequester,
        defaultAction: FocusRequester,
        channelId: State<PlayerState>,
        showControls: MutableState<Boolean>,
        seekBarFocusRequester: MutableState<Long>,
        onBackFromChannelList: FocusRequester,
    ) {
        if (!channelId.value.showControls) {
            // A failed focus request is swallowed, not thrown.
            runCatching { onBackFromChannelList.requestFocus() }
            return
        }

        // Wait briefly before moving focus.
        delay(80)

        val target = if (showControls.value && seekBarFocusRequester.value > 0L) logSwitching else defaultAction
        runCatching { target.requestFocus() }
    }
