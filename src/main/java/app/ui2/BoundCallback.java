package app.ui2;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import app.data.watchhistory.HistoryViewModel;
import app.livetv.LiveTvState;
import app.livetv.LiveTvViewModel;
import app.model.Channel;
import app.navigation.BottomNavItem;
import app.navigation.PortalNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import org.evbenor.app.data.local.entity.WatchHistoryEntity;

/**
 * Row and bar callbacks bound to two values, by tag: 22 opens a download (first the click, second
 * the task), 24 plays a history entry (type, cmd, name), 25 removes it from the history view model,
 * 27 toggles a channel's favourite mark, 28 tells whether the channel list is scrolled near its end
 * (first the list state, second the Live TV state), 29 opens a bottom bar section. Also called
 * ItemCallbacks.
 */
public final class BoundCallback extends Lambda implements Function0 {
    public final Object first;
    public final int tag;
    public final Object second;

    public BoundCallback(Object first, int tag, Object second) {
        super(0);
        this.first = first;
        this.tag = tag;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 22:
                ((Function1) this.first).invoke(this.second);
                break;
            case 24: {
                WatchHistoryEntity entry = (WatchHistoryEntity) this.second;
                ((Function3) this.first).invoke(entry.type, entry.cmd, entry.name);
                break;
            }
            case 25:
                ((HistoryViewModel) this.first).remove((WatchHistoryEntity) this.second);
                break;
            case 28: {
                // Near the end: the last visible row is within 5 of the last loaded channel.
                List visible = ((LazyListState) this.first).getLayoutInfo().getVisibleItemsInfo();
                int last = visible.isEmpty() ? -1 : ((LazyListItemInfo) visible.get(visible.size() - 1)).getIndex();
                int loaded = ((LiveTvState) ((State) this.second).getValue()).channels.size();
                return Boolean.valueOf(loaded > 0 && last >= loaded - 5);
            }
            case 27:
                ((LiveTvViewModel) this.first).toggleChannelFavorite((Channel) this.second);
                break;
            default: {
                NavHostController navController = (NavHostController) this.second;
                navController.navigate(((BottomNavItem) this.first).route, new PortalNavigation(navController, 0));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
