package app.browse;

import app.core.Unit;
import app.function.Function2;
import app.function.Function3;
import app.function.Producer;
import app.internal.Lambda;
import app.model.NextEpisode;
import app.model.VodItem;
import app.runtime.Composer;
import app.runtime.ComposerKt;
import java.util.List;
import java.util.Map;

/**
 * Holds every argument needed to make the same call again with identical values.
 */
public final class LibraryScreenContent extends Lambda implements Function2 {

    public final VodItem item;
    public final List list;
    public final boolean selected;
    public final String title;
    public final Map extras;
    public final NextEpisode collection;
    public final Function3 onAction;
    public final Producer onDismiss ;
    public final int flags;

    public LibraryScreenContent(
            VodItem item,
            List list,
            boolean selected,
            String title,
            Map extras,
            NextEpisode collection,
            Function3 onAction,
            Producer onDismiss,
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
    public final Object call(Object arg0, Object i) {
        Composer composer=(Composer) arg0;
        ((Number) i).intValue();
        // flags | 1 sets the lowest bit before updateChangedFlags. The stored flags field itself
        // never changes.
        int updateChangedFlags = ComposerKt.updateChangedFlags(flags | 1);
        Function3 function3 = onAction;
        Producer producer = onDismiss;

        android.support.v4.media.t_2.j(item, list, selected, title, extras,collection, function3, producer, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
