/*
 * Checks BoundCallback as the derived load-more flag of a real LazyColumn of 14 channel rows. The
 * flag is false while the top rows show and true once the list nears its end.
 */
package app.ui2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import app.livetv.LiveTvState
import app.model.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** BoundCallback 28, the Live TV list's derived "load more" flag, on a real LazyColumn. */
@RunWith(RobolectricTestRunner::class)
class PagingTriggerTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun turnsTrueWhenTheLastRowsComeIntoView() {
        val channels = (1..14).map { Channel("$it", "Channel $it", it, "cmd $it", null, "10", false) }
        // Screen state holding the same 14 channels, passed to BoundCallback along with the list
        // state.
        val screen = mutableStateOf(LiveTvState(emptyList<Any>(), channels, "10", false, null, 1, 30, true, emptySet<Any>(), ""))
        val list = LazyListState()
        lateinit var loadMore: State<Boolean>
        compose.setContent {
            @Suppress("UNCHECKED_CAST")
            loadMore = remember { derivedStateOf(BoundCallback(list, 28, screen) as () -> Boolean) }
            // 300 dp of 100 dp rows, so three rows show at a time.
            LazyColumn(Modifier.height(300.dp), state = list) {
                items(channels.size) { Text(channels[it].name, Modifier.height(100.dp)) }
            }
        }
        compose.waitForIdle()
        assertFalse(loadMore.value)
        // Puts row 8 at the top, showing rows 8 to 10 of indexes 0 to 13.
        compose.runOnIdle { runBlocking { list.scrollToItem(8) } }
        compose.waitForIdle()
        assertTrue(loadMore.value)
    }
}
