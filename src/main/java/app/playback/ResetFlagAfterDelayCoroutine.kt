package app.playback

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun resetFlagAfterDelayCoroutine(
        attemptingInitialAutoStart: Boolean,
        model: PlayerViewModel,
        playerState: State<PlayerState>,
        hasAutoStartFired: MutableState<Boolean>,
    ) {
        // Returns at once when controls are hidden.
        if (!playerState.value.showControls) return
        // Only when neither flag is set: switch it off again after 5 seconds.
        if (hasAutoStartFired.value || attemptingInitialAutoStart) return
        // If the coroutine is cancelled during this wait, the controls stay. setBuffering sets
        // showControls.
        delay(5000)
        model.setBuffering(false)
    }
