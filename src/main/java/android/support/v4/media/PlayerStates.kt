@file:JvmName("t_2")
@file:JvmMultifileClass

package android.support.v4.media

import androidx.compose.runtime.State
import java.util.Locale

// The player screen's state readers (the Java bodies read their states through these).

/** A counter (key presses, retries). */
@JvmName("h")
fun counterValue(state: State<Int>): Int = state.value

/** The subtitles menu is open. */
@JvmName("m")
fun subtitlesMenuOpen(state: State<Boolean>): Boolean = state.value

/** The audio menu is open. */
@JvmName("o")
fun audioMenuOpen(state: State<Boolean>): Boolean = state.value

/** The playing position in ms. */
@JvmName("n")
fun positionValue(state: State<Long>): Long = state.value

/** A time in ms as "m:ss", or "h:mm:ss" from one hour. */
@JvmName("p")
fun formatTime(ms: Long): String {
    val s = ms.coerceAtLeast(0L) / 1000
    return if (s >= 3600) "%d:%02d:%02d".format(Locale.ROOT, s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(Locale.ROOT, s / 60, s % 60)
}
