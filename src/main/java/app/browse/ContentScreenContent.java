/*
 * Re-invokes LibraryScreenKt.LibraryScreen with the values captured at construction: the view
 * model, two content functions, an action callback, an enabled flag and a label function. invoke
 * casts its two arguments to a Composer and an int, then calls run. run passes the captured
 * values, a recomputed changed-flags int and the stored mask. Both kind branches perform identical
 * steps, so kind does not change the call that is made.
 */
package app.browse;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.screen.LibraryScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ContentScreenContent extends Lambda implements Function2 {

    public final BrowseViewModel viewModel;
    public final Function2 content ;
    public final Function2 extra;
    public final Function0 onAction;
    public final Function4 labelOf;
    public final boolean enabled;
    public final int flags;
    public final int mask;
    public final int kind;
    /**
     * The constructor parameter named margin is stored as flags, which seeds the changed-flags
     * value. mask is forwarded unchanged as the last argument of LibraryScreen.
     */
    public ContentScreenContent(
            BrowseViewModel libraryviewmodel,
            Function2 function2,
            Function2 function22,
            Function0 onactionproducer,
            boolean z,
            Function4 function4, int margin,int mask,int kind) {
        super(2);
        this.kind=kind;
        this.viewModel=libraryviewmodel;
        this.content=function2;
        this.extra=function22;
        this.onAction=onactionproducer;
        this.enabled= z;
        this.labelOf=function4;
        this.flags=margin;
        this.mask=mask;
    }

    /**
     * The int argument i is never read; the changed flags are rebuilt from the stored flags field
     * instead.
     */
    public final void run(Composer composer, int i) {
        int updateChangedFlags;
        int kindhold=this.kind;
        Function0 onActionhold;
        Function4 labelOfhold;
        switch (kindhold) {

            default:

                // ORs 1 into flags before calling updateChangedFlags. For example, flags 6 becomes
                // 7, and flags 7 stays 7.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                onActionhold = onAction;
                labelOfhold = labelOf;
                LibraryScreenKt.LibraryScreen(viewModel, content, extra, onActionhold , enabled, labelOfhold , composer, updateChangedFlags, mask);
                return;

            case 0:

                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                onActionhold = onAction;
                labelOfhold = labelOf;
                LibraryScreenKt.LibraryScreen(viewModel, content, extra, onActionhold , enabled, labelOfhold , composer, updateChangedFlags, mask);
                return;
        }

    }
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit=Unit.INSTANCE;
        switch (kind) {

            case 0:
                this.run((Composer) arg0, ((Number) arg1).intValue());
                return unit;

            default:
                this.run((Composer) arg0, ((Number) arg1).intValue());
                return unit;
        }
    }
}
