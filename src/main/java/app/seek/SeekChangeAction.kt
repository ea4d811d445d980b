package app.seek

import androidx.compose.runtime.MutableState
import app.playback.PlayerViewModel

/**
 * The player's seek bar while it is dragged (6): the thumb and the time label follow the drag
 * (not the playing position), and each move keeps the controls shown.
 */
class SeekChangeAction(
    val viewModel: PlayerViewModel,
    private val isDragging: MutableState<Boolean>,
    private val displayElapsed: MutableState<Long>,
    private val keyPressedAt: MutableState<Int>,
    val id: Int,
) : (Float) -> Unit {
    override fun invoke(value: Float) {
        isDragging.value = true
        displayElapsed.value = value.toLong()
        keyPressedAt.value = keyPressedAt.value + 1
    }
}
