package app.seek

import androidx.compose.runtime.MutableState
import app.playback.PlayerViewModel

/** The end of a seek-bar drag (3): the player seeks to where the drag let go. */
class SeekFinishAction(
    private val viewModel: PlayerViewModel,
    private val displayElapsed: MutableState<Long>,
    private val playbackPosition: MutableState<Long>,
    private val isDragging: MutableState<Boolean>,
    val id: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.player.seekTo(displayElapsed.value)
        playbackPosition.value = displayElapsed.value
        isDragging.value = false
    }
}
