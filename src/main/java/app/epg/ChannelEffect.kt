package app.epg

import androidx.compose.runtime.State
import app.model.Channel
import kotlinx.coroutines.CoroutineScope

/**
 * A guide row's LaunchedEffect (keyed by the channel id): loads the row's programmes when the
 * guide has none for it yet, e.g. for the rows past those ChannelRefresh loads at the start.
 */
class ChannelEffect(
    private val channel: Channel,
    private val viewModel: EpgViewModel,
    private val state: State<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if ((state.value as EpgState).epgData.containsKey(channel.id)) return
        val portal = viewModel.authManager.portal ?: return
        ChannelListUpdater(viewModel, portal, channel.id).invoke(scope)
    }
}
