/*
 * Captures a Season, a three-argument callback and a position. On invoke it passes the season's
 * cmd string, the position boxed as an Integer and the season's episodes to the callback, then
 * returns Unit. A null item throws when its fields are read.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import app.model.Season;

public final class ItemClickAction extends Lambda implements Function0 {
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
    public final Object invoke() {
        Season season=item;
        String str=season.cmd;
        Integer integer= Integer. valueOf(position);

        callback.invoke(str,  integer, season.episodes);
        return Unit.INSTANCE;
    }
}
