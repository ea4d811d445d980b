@file:JvmName("t_2")
@file:JvmMultifileClass

package android.support.v4.media

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.Channel
import app.ui.theme.CardColor
import app.ui2.ContentLambda

/**
 * A Live TV row: a card that opens the channel on click and stars it on a long press; its body
 * (number, logo, name, programme on now, play button) is app.ui2.ContentLambda kind 5.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("a")
fun ChannelItem(channel: Channel, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        modifier.fillMaxWidth().combinedClickable(onClick = onClick, onLongClick = onLongClick),
        colors = CardDefaults.cardColors(containerColor = CardColor),
    ) {
        (ContentLambda(channel, 5, onClick) as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
    }
}
