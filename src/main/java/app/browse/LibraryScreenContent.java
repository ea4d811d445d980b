/*
 * Holds the arguments for t_2.j and repeats that call when invoked with a Composer. The arguments
 * are a VodItem, a list, a selection flag, a title, a map, a NextEpisode, a three-argument action
 * and a zero-argument dismiss callback. The int passed to invoke is unboxed but otherwise ignored.
 * The flags passed on are rebuilt from the stored flags field.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.NextEpisode;
import app.model.VodItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import java.util.List;
import java.util.Map;

public final class LibraryScreenContent extends Lambda implements Function2 {

    public final VodItem item;
    public final List list;
    public final boolean selected;
    public final String title;
    public final Map extras;
    public final NextEpisode collection;
    public final Function3 onAction;
    public final Function0 onDismiss ;
    public final int flags;

    public LibraryScreenContent(
            VodItem item,
            List list,
            boolean selected,
            String title,
            Map extras,
            NextEpisode collection,
            Function3 onAction,
            Function0 onDismiss,
            int flags) {
        super(2);
        this.item=item;
        this.list=list;
        this.selected=selected;
        this.title=title;
        this.extras=extras;
        this.collection=collection;
        this.onAction=onAction;
        this.onDismiss=onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object i) {
        Composer composer=(Composer) arg0;
        ((Number) i).intValue();
        // 1 is ORed in before updateChangedFlags; for example, flags 8 becomes 9.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function3 function3 = onAction;
        Function0 producer = onDismiss;

        android.support.v4.media.t_2.j(item, list, selected, title, extras,collection, function3, producer, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
