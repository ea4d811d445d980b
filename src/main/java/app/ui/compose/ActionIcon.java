package app.ui.compose;

import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.p0_2;

import I.m_2;
import I.q_2;

import S2.u_2;

import U.n_2;

import a0.M_2;
import a0.s_2;

import app.ui.theme.ThemeColors;

import e0.z_2;

import java.util.ArrayList;

import v0.C_2;

/**
 * Three shared composable bodies chosen by kind: 0 draws the Clear icon, 1 the "Search" text, and
 * any other value the Search icon. They are held in static fields so IconCache wraps each one only
 * once.
 */
public final class ActionIcon extends f3.j_2 implements e3.e_2 {
    public static final ActionIcon clearIcon = new ActionIcon(0);
    public static final ActionIcon searchLabel = new ActionIcon(1);
    public static final ActionIcon searchIcon = new ActionIcon(2);
    public final int kind;

    public ActionIcon(int kind) { super(2); this.kind = kind; }

    /**
     * Every kind uses the same check: when ($changed & 11) == 2 and G() is true, U() is called and
     * nothing is drawn.
     */
    public final void RenderIcon(m_2 $composer, int $changed) {
        n_2 m;
        switch (kind) {
            case 0:
                m = n_2.b;
                if (($changed & 11) == 2) {
                    if (((q_2)$composer).G()) { ((q_2)$composer).U(); return; }
                }
                // Built on first use and stored in S0.d_2.b, so later renders reuse the same
                // vector.
                e0.e_2 clearIcon = S0.d_2.b;
                if (clearIcon == null) {
                    e0.d_2 builder = new e0.d_2("Filled.Clear", false);
                    int group = z_2.a;
                    M_2 fill = new M_2(s_2.b);
                    M.e_2 pb = new M.e_2(4);
                    // Point data for the "Filled.Clear" glyph, ending in pb.i(). Changing any
                    // value changes the drawn shape.
                    pb.y(19.0F, 6.41F);
                    pb.w(17.59F, 5.0F);
                    pb.w(12.0F, 10.59F);
                    pb.w(6.41F, 5.0F);
                    pb.w(5.0F, 6.41F);
                    pb.w(10.59F, 12.0F);
                    pb.w(5.0F, 17.59F);
                    pb.w(6.41F, 19.0F);
                    pb.w(12.0F, 13.41F);
                    pb.w(17.59F, 19.0F);
                    pb.w(19.0F, 17.59F);
                    pb.w(13.41F, 12.0F);
                    pb.i();
                    e0.d_2.a(builder, (ArrayList) pb.a, fill);
                    e0.e_2 result = builder.b();
                    S0.d_2.b = result;
                    clearIcon = result;
                }
                // Drawn at size 16 with the description "Clear".
                p0_2.b(clearIcon, "Clear", androidx.compose.foundation.layout.c_2.j(m, (float) 16), 0L, $composer, 432, 8);
                return;
            case 1:
                m = n_2.b;
                if (($changed & 11) == 2) {
                    if (((q_2)$composer).G()) { ((q_2)$composer).U(); return; }
                }
                // Uses text style l from the I2_2.a local and the on-surface theme colour.
                C_2 textStyle = ((H2_2)((q_2)$composer).m(I2_2.a)).l;
                F2_2.b("Search", null, ThemeColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 390, 0, 65530);
                return;
            default:
                m = n_2.b;
                if (($changed & 11) == 2) {
                    if (((q_2)$composer).G()) { ((q_2)$composer).U(); return; }
                }
                // Same lazy build as the Clear icon, but cached in Q1.d_2.f.
                e0.e_2 searchIcon = Q1.d_2.f;
                if (searchIcon == null) {
                    e0.d_2 builder = new e0.d_2("Filled.Search", false);
                    int group = z_2.a;
                    M_2 fill = new M_2(s_2.b);
                    M.e_2 pb = new M.e_2(4);
                    pb.y(15.5F, 14.0F);
                    pb.v(-0.79F);
                    pb.x(-0.28F, -0.27F);
                    pb.n(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                    pb.n(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                    pb.I(3.0F, 5.91F, 3.0F, 9.5F);
                    pb.I(5.91F, 16.0F, 9.5F, 16.0F);
                    pb.o(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                    pb.x(0.27F, 0.28F);
                    pb.R(0.79F);
                    pb.x(5.0F, 4.99F);
                    pb.w(20.49F, 19.0F);
                    pb.x(-4.99F, -5.0F);
                    pb.i();
                    pb.y(9.5F, 14.0F);
                    pb.n(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    pb.I(7.01F, 5.0F, 9.5F, 5.0F);
                    pb.I(14.0F, 7.01F, 14.0F, 9.5F);
                    pb.I(11.99F, 14.0F, 9.5F, 14.0F);
                    pb.i();
                    e0.d_2.a(builder, (ArrayList) pb.a, fill);
                    e0.e_2 result = builder.b();
                    Q1.d_2.f = result;
                    searchIcon = result;
                }
                // Unlike the Clear icon, this passes a null description and draws at size 18
                // instead of 16.
                p0_2.b(searchIcon, null, androidx.compose.foundation.layout.c_2.j(m, (float) 18), 0L, $composer, 432, 8);
                return;
        }
    }

    @Override
    public final Object j(Object composer, Object changed) {
        u_2 unit = u_2.a;
        // Every kind goes to RenderIcon. The switch there, not here, decides what is drawn.
        switch (kind) {
            case 0: RenderIcon((m_2) composer, ((Number)changed).intValue()); return unit;
            case 1: RenderIcon((m_2) composer, ((Number)changed).intValue()); return unit;
            default: RenderIcon((m_2) composer, ((Number)changed).intValue()); return unit;
        }
    }
}
