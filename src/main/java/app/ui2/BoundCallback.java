package app.ui2;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;

import app.livetv.ChannelFavoriteToggle;
import app.livetv.LiveTvState;
import app.livetv.LiveTvViewModel;
import app.model.Channel;
import app.navigation.BottomNavItem;
import app.navigation.PortalNavigation;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.evbenor.app.data.local.entity.WatchHistoryEntity;

/**
 * Callbacks bound to one screen object and one value, chosen by tag. Live TV: 27 is a channel
 * row's long press (owner the view model, value the channel: toggles the channel's favourite),
 * 28 the paging trigger read through derivedStateOf (owner the list state, value the screen
 * state: true once the last visible row is within 5 of the end of the channels). Rows: 22 opens a
 * download (owner the click, value the task), 24 plays a history entry (owner the (type, cmd, name)
 * click). 29 opens a bottom bar section (owner the
 * section, value the section controller). Also called ItemCallbacks.
 */
public final class BoundCallback extends Lambda implements Function0 {
    public final Object owner;
    public final int tag;
    public final Object value;

    public BoundCallback(Object owner, int tag, Object value) {
        super(0);
        this.owner = owner;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 22:
                ((Function1) this.owner).invoke(this.value);
                return Unit.INSTANCE;
            case 24: {
                WatchHistoryEntity entry = (WatchHistoryEntity) this.value;
                ((Function3) this.owner).invoke(entry.type, entry.cmd, entry.name);
                return Unit.INSTANCE;
            }
            case 27: {
                LiveTvViewModel viewModel = (LiveTvViewModel) this.owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ChannelFavoriteToggle(viewModel, (Channel) this.value));
                return Unit.INSTANCE;
            }
            case 28: {
                List visible = ((LazyListState) this.owner).getLayoutInfo().getVisibleItemsInfo();
                int channels = ((LiveTvState) ((State) this.value).getValue()).channels.size();
                int last = visible.isEmpty() ? -1 : ((LazyListItemInfo) visible.get(visible.size() - 1)).getIndex();
                return Boolean.valueOf(channels > 0 && last >= channels - 5);
            }
            case 29: {
                NavHostController navController = (NavHostController) this.value;
                navController.navigate(((BottomNavItem) this.owner).route, new PortalNavigation(navController, 0));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("BoundCallback tag " + this.tag);
        }
    }
}
