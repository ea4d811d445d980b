package app.ui.compose;

import I.m_2;
import I.s_2;

import S2.u_2;

import app.ui.screens.ScreenUtilsKt;

/**
 * Re-invokes ScreenUtilsKt.LoadingIndicator with the captured modifier and default mask. Bit 0 of
 * the stored changed word is forced on (for example, 0 becomes 1) before s_2.m.
 */
public final class ForwardingComposable extends f3.j_2 implements e3.e_2 {
    public final U.q_2 $modifier;
    public final int $$changed;
    public final int $$default;

    public ForwardingComposable(U.q_2 modifier, int changed, int defaultParams) {
        super(2);
        this.$modifier = modifier; this.$$changed = changed; this.$$default = defaultParams;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        m_2 $composer = (m_2) composer;
        ((Number)changed).intValue();
        int $changed = s_2.m($$changed | 1);
        int defaults = $$default;
        ScreenUtilsKt.LoadingIndicator($modifier, $composer, $changed, defaults);
        return u_2.a;
    }
}
