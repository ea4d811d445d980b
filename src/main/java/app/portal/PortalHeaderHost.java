package app.portal;

import app.common.SharedKt;
import app.common.Unit;
import app.function.Function1;
import app.function.Function2;
import app.function.Producer;
import app.lambda.Lambda;

import runtime.ChangedFlags;
import runtime.Composer;

/**
 * Restart entry for PortalsScreen, re-running it with the captured view model and callbacks.
 */
public final class PortalHeaderHost extends Lambda implements Function2 {
    public final PortalViewModel $viewModel;
    public final Producer $onConnect;
    public final Function1 $onSelect;
    public final Producer $onForget;
    public final int $$changed;

    public PortalHeaderHost(PortalViewModel portalViewModel, Producer onConnect, Function1 onSelect, Producer onForget, int changed) {
        super(2);
        this.$viewModel = portalViewModel;
        this.$onConnect = onConnect;
        this.$onSelect = onSelect;
        this.$onForget = onForget;
        this.$$changed = changed;
    }

    @Override // app.function.Function2
    public final Object call2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The passed int is discarded. The stored flags, with bit 1 set, go through
        // ChangedFlags.update.
        int changed = ChangedFlags.update(this.$$changed | 1);
        SharedKt.PortalsScreen(this.$viewModel, this.$onConnect, this.$onSelect, this.$onForget, composer, changed);
        return Unit.INSTANCE;
    }
}
