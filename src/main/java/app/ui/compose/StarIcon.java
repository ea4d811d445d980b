package app.ui.compose;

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

/**
 * Draws a 16-unit star. The icon is filled when $isStarred and outlined otherwise.
 */
public final class StarIcon extends f3.j_2 implements e3.e_2 {
    public final boolean $isStarred;

    public StarIcon(boolean isStarred) { super(2); this.$isStarred = isStarred; }

    @Override
    public final Object j(Object composer, Object changed) {
        m_2 $composer = (m_2) composer;
        int $changed = ((Number) changed).intValue();
        if (($changed & 11) == 2 && ((q_2)$composer).G()) {
            ((q_2)$composer).U();
        } else {
            e0.e_2 icon;
            // The starred vector comes from I1.G_2.a1(). The outline is built once and kept in
            // p2.a_2.f.
            if ($isStarred) {
                icon = I1.G_2.a1();
            } else {
                e0.e_2 cached = p2.a_2.f;
                // A null cache means the outline has not been built yet. After the first build,
                // later renders reuse the stored result.
                if (cached != null) {
                    icon = cached;
                } else {
                    e0.d_2 builder = new e0.d_2("Filled.StarBorder", false);
                    int group = z_2.a;
                    M_2 fill = new M_2(s_2.b);
                    M.e_2 pb = new M.e_2(4);
                    // Point data for the "Filled.StarBorder" glyph. It has two sequences, each
                    // ending in pb.i(), and their order and values shape the drawn outline.
                    pb.y(22.0F, 9.24F);
                    pb.x(-7.19F, -0.62F);
                    pb.w(12.0F, 2.0F);
                    pb.w(9.19F, 8.63F);
                    pb.w(2.0F, 9.24F);
                    pb.x(5.46F, 4.73F);
                    pb.w(5.82F, 21.0F);
                    pb.w(12.0F, 17.27F);
                    pb.w(18.18F, 21.0F);
                    pb.x(-1.63F, -7.03F);
                    pb.w(22.0F, 9.24F);
                    pb.i();
                    pb.y(12.0F, 15.4F);
                    pb.x(-3.76F, 2.27F);
                    pb.x(1.0F, -4.28F);
                    pb.x(-3.32F, -2.88F);
                    pb.x(4.38F, -0.38F);
                    pb.w(12.0F, 6.1F);
                    pb.x(1.71F, 4.04F);
                    pb.x(4.38F, 0.38F);
                    pb.x(-3.32F, 2.88F);
                    pb.x(1.0F, 4.28F);
                    pb.w(12.0F, 15.4F);
                    pb.i();
                    e0.d_2.a(builder, (ArrayList) pb.a, fill);
                    e0.e_2 result = builder.b();
                    p2.a_2.f = result;
                    icon = result;
                }
            }
            // Starred uses the primary theme colour and unstarred uses on-surface. The description
            // is "Unstar" or "Star", naming what a tap would do.
            long tint = $isStarred ? ThemeColors.primary : ThemeColors.onSurface;
            p0_2.b(icon, $isStarred ? "Unstar" : "Star", androidx.compose.foundation.layout.c_2.j(n_2.b, (float) 16), tint, $composer, 384, 0);
        }
        return u_2.a;
    }
}
