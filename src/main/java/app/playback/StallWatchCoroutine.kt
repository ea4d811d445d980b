package app.playback

import android.os.SystemClock
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

suspend fun stallWatchCoroutine(scope: CoroutineScope, model: PlayerViewModel) {
                // Same item + position not advancing while buffering = stalled.
                // After 45s, give up loudly instead of an endless spinner.
                var trackedItem: MediaItem? = null
                // -1 makes any real position, 0 or more, count as progress on the first check.
                var lastPos = -1L
                var stalledSince = SystemClock.elapsedRealtime()
                while (scope.isActive) {
                    delay(2_000)
                    val item = model.player.currentMediaItem
                    // Items are compared by identity. A new item resets tracking and skips one
                    // tick.
                    if (item !== trackedItem) {
                        trackedItem = item
                        lastPos = -1L
                        stalledSince = SystemClock.elapsedRealtime()
                        continue
                    }
                    // An error is already shown; don't count this as a stall.
                    if (model.uiState.value.error != null) {
                        // The stall is counted from when the error clears. A fired stall error
                        // also stops further firing.
                        stalledSince = SystemClock.elapsedRealtime()
                        continue
                    }
                    val pos = model.player.currentPosition
                    // Forward movement, active playback or not buffering counts as progress.
                    // Seeking backwards while buffering looks like no progress.
                    if (model.player.isPlaying || !model.uiState.value.isBuffering || pos > lastPos) {
                        lastPos = pos
                        stalledSince = SystemClock.elapsedRealtime()
                        continue
                    }
                    // With 2 s ticks, the error fires 45–47 s after the last progress, and only
                    // while buffering.
                    if (model.uiState.value.isBuffering &&
                        SystemClock.elapsedRealtime() - stalledSince >= 45_000L
                    ) {
                        model.uiState.update {
                            // isBuffering false and the error (mask bits 2, 4).
                            PlayerState.copy(
                                it, false, false,
                                "Stream unavailable — the provider's server " +
                                    "isn't responding. Try again, or pick another title.",
                                null, false, false, 0f, false, null, null, 0L, false, null, null, false, false, null, 131065,
                            )
                        }
                    }
                }
            }
