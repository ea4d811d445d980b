/*
 * A restart lambda for the loading indicator. It keeps the modifier, the changed word and the
 * default mask from construction, and invoke replays them against the Composer it receives. The
 * changed argument passed to invoke only gets unboxed; the captured word is what goes on.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.screens.ScreenUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes ScreenUtilsKt.LoadingIndicator with the captured modifier and default mask. Bit 0 of
 * the stored changed word is forced on (for example, 0 becomes 1) before updateChangedFlags.
 */
public final class ForwardingComposable extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * super(2) declares arity 2, which matches invoke's (composer, changed) parameters.
     */
    public ForwardingComposable(Modifier modifier, int changed, int defaultParams) {
        super(2);
        this.$modifier = modifier; this.$$changed = changed; this.$$default = defaultParams;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        ((Number)changed).intValue();
        int $changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        int defaults = $$default;
        ScreenUtilsKt.LoadingIndicator($modifier, $composer, $changed, defaults);
        return Unit.INSTANCE;
    }
}
