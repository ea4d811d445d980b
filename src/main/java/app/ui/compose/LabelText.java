package app.ui.compose;

import G.F2_2;

import I.m_2;
import I.q_2;

import S2.u_2;

/**
 * Two-argument composable body that draws $text. Both kinds render identically.
 */
public final class LabelText extends f3.j_2 implements e3.e_2 {
    public final int kind;
    public final String $text;

    public LabelText(String text, int kind) { super(2); this.kind = kind; this.$text = text; }

    public final void RenderText(m_2 $composer, int $changed) {
        switch (kind) {
            case 0:
                // 11 is binary 1011, so this keeps bits 0, 1 and 3. A result of 2 means only bit 1
                // is set. If G() is also true, U() is called and nothing is drawn.
                if (($changed & 11) == 2) {
                    if (((q_2)$composer).G()) { ((q_2)$composer).U(); return; }
                }
                F2_2.b($text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return;
            default:
                if (($changed & 11) == 2) {
                    if (((q_2)$composer).G()) { ((q_2)$composer).U(); return; }
                }
                F2_2.b($text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return;
        }
    }

    @Override
    public final Object j(Object composer, Object changed) {
        u_2 unit = u_2.a;
        switch (kind) {
            case 0: RenderText((m_2) composer, ((Number) changed).intValue()); return unit;
            default: RenderText((m_2) composer, ((Number) changed).intValue()); return unit;
        }
    }
}
