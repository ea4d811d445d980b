package app.browse;

import app.core.Unit;
import app.function.Function3;
import app.function.Producer;
import app.internal.Lambda;
import app.model.Season;

/**
 * Click handler that passes the season's cmd, its position boxed as an Integer, and its episodes
 * to the callback. A null season throws when produce runs.
 */
public final class ItemClickAction extends Lambda implements Producer {
    public final Season item;
    public final Function3 callback;
    public final int position;
    
    public ItemClickAction(Function3 function3, Season season, int i) {
        super(0);
        this.callback = function3;
        this.item = season;
        this.position = i;
    }

    @Override
    public final Object produce() {
        Season season=item;
        String str=season.cmd;
        Integer integer= Integer. valueOf(position);

        callback.call(str,  integer, season.episodes);
        return Unit.INSTANCE;
    }
}
