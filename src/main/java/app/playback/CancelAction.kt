package app.playback

import androidx.compose.runtime.MutableState

/**
 * Shows the controls and restarts their 5 s auto-hide (each change of [keyPresses] restarts it):
 * the player keys (RouteLambda 5) and the menu buttons call it.
 */
class CancelAction(private val viewModel: PlayerViewModel, private val keyPresses: MutableState<Int>) : () -> Unit {
    override fun invoke() {
        // setBuffering sets showControls.
        viewModel.setBuffering(true)
        keyPresses.value = keyPresses.value + 1
    }
}
