/*
 * Mirrors the player's position, duration and seekability into Compose state; the return type
 * Nothing means it ends only by cancellation.
 */
package app.playback

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun updateMediaStateCoroutine(
                model: PlayerViewModel,
                isPreparingProgress: MutableState<Boolean>,
                isPreparingBack: MutableState<Long>,
                isSeeking: MutableState<Long>,
                isSeekable: MutableState<Boolean>,
            ): Nothing {
                // Poll position, duration and seekability every 500 ms.
                while (true) {
                    // While isPreparingProgress is true, the three states keep their last values.
                    if (!isPreparingProgress.value) {
                        val curPos = model.player.currentPosition
                        isPreparingBack.value = curPos.coerceAtLeast(0L)
                        // An unknown duration, which Media3 reports as the negative C.TIME_UNSET,
                        // is stored as 0.
                        isSeeking.value = model.player.duration.takeIf { it > 0 } ?: 0L
                        isSeekable.value = model.player.isCurrentMediaItemSeekable
                    }
                    delay(500)
                }
            }
