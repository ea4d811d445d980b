/*
 * A restart callback for PortalsScreen: when the composer invalidates that scope it calls this
 * with a composer, and the screen is rebuilt from the captured view model and callbacks. The
 * original flags get their lowest (forced) bit set and pass through updateChangedFlags; the int
 * argument from the composer is not used.
 */
package app.portal;

import app.common.SharedKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PortalHeaderHost extends Lambda implements Function2 {
    public final PortalViewModel $viewModel;
    public final Function0 $onConnect;
    public final Function1 $onSelect;
    public final Function0 $onForget;
    public final int $$changed;

    public PortalHeaderHost(PortalViewModel portalViewModel, Function0 onConnect, Function1 onSelect, Function0 onForget, int changed) {
        super(2);
        this.$viewModel = portalViewModel;
        this.$onConnect = onConnect;
        this.$onSelect = onSelect;
        this.$onForget = onForget;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SharedKt.PortalsScreen(this.$viewModel, this.$onConnect, this.$onSelect, this.$onForget, composer, changed);
        return Unit.INSTANCE;
    }
}
