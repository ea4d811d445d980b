/*
 * Runs until the scope stops being active, and each pass waits before it checks, so the earliest
 * save comes ten seconds in.
 */
package app.playback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun positionPollCoroutine(scope: CoroutineScope, model: PlayerViewModel) {
                // Save the position every 10s while playing.
                while (scope.isActive) {
                    delay(10_000)
                    // Zero positions are skipped.
                    if (model.player.isPlaying && model.player.currentPosition > 0L) {
                        model.savePosition()
                    }
                }
            }
