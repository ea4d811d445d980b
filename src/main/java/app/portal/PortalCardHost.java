/*
 * A restart callback that reruns ItemCard with the exact arguments it was first called with, so
 * the composer can recompose just that card. The original changed flags get their lowest (forced)
 * bit set and pass through updateChangedFlags; the int the composer supplies here is read and
 * ignored.
 */
package app.portal;

import app.common.SharedKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.model.Portal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PortalCardHost extends Lambda implements Function2 {
    public final Portal $portal;
    public final boolean $connected;
    public final boolean $loading;
    public final Function0 $onConnect;
    public final Function0 $onDisconnect;
    public final Function0 $onForget;
    public final Function0 $onCopy;
    /**
     * The changed flags from the original call, kept so a restart can repeat them.
     */
    public final int $$changed;

    public PortalCardHost(Portal portal, boolean connected, boolean loading, Function0 onConnect, Function0 onDisconnect, Function0 onForget, Function0 onCopy, int changed) {
        super(2);
        this.$portal = portal;
        this.$connected = connected;
        this.$loading = loading;
        this.$onConnect = onConnect;
        this.$onDisconnect = onDisconnect;
        this.$onForget = onForget;
        this.$onCopy = onCopy;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SharedKt.ItemCard(this.$portal, this.$connected, this.$loading, this.$onConnect, this.$onDisconnect, this.$onForget, this.$onCopy, composer, changed);
        return Unit.INSTANCE;
    }
}
