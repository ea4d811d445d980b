package app.ui2;

import androidx.navigation.NavHostController;

import app.data.watchhistory.HistoryViewModel;
import app.livetv.LiveTvViewModel;
import app.model.Channel;
import app.navigation.BottomNavItem;
import app.navigation.PortalNavigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.evbenor.app.data.local.entity.WatchHistoryEntity;

/**
 * Row and bar callbacks bound to two values, by tag: 22 opens a download (first the click, second
 * the task), 24 plays a history entry (type, cmd, name), 25 removes it from the history view model,
 * 27 toggles a channel's favourite mark, 29 opens a bottom bar section. Also called ItemCallbacks.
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
