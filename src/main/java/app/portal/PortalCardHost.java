package app.portal;

import app.common.SharedKt;
import app.common.Unit;
import app.function.Function2;
import app.function.Producer;
import app.lambda.Lambda;
import app.model.Portal;

import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Restart entry for ItemCard. Each call re-runs it with the arguments captured here.
 */
public final class PortalCardHost extends Lambda implements Function2 {
    public final Portal $portal;
    public final boolean $connected;
    public final boolean $loading;
    public final Producer $onConnect;
    public final Producer $onDisconnect;
    public final Producer $onForget;
    public final Producer $onCopy;
    public final int $$changed;

    public PortalCardHost(Portal portal, boolean connected, boolean loading, Producer onConnect, Producer onDisconnect, Producer onForget, Producer onCopy, int changed) {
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

    @Override // app.function.Function2
    public final Object call2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is read and discarded. The stored flags, with bit 1 forced on, are
        // passed through ChangedFlags.update instead.
        int changed = ChangedFlags.update(this.$$changed | 1);
        SharedKt.ItemCard(this.$portal, this.$connected, this.$loading, this.$onConnect, this.$onDisconnect, this.$onForget, this.$onCopy, composer, changed);
        return Unit.INSTANCE;
    }
}
