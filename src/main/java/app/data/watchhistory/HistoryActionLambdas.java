package app.data.watchhistory;

import G.F2_2;
import G.p0_2;

import I.m_2;
import I.q_2;

import I1.G_2;

import U.n_2;

import a0.M_2;
import a0.s_2;

import android.support.v4.media.t_2;

import androidx.compose.foundation.layout.c_2;

import app.theme.ThemeColors;

import e0.z_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Four icon and text contents share one class; kind picks which one render draws.
 */
public final class HistoryActionLambdas extends Lambda implements Function2 {
    /**
     * Kinds 0 to 3 are used here; any other kind falls to default and draws the close icon.
     */
    public static final HistoryActionLambdas deleteSweepIconContent = new HistoryActionLambdas(0);
    public static final HistoryActionLambdas clearHistoryTextContent = new HistoryActionLambdas(1);
    public static final HistoryActionLambdas removeConfirmTextContent = new HistoryActionLambdas(2);
    public static final HistoryActionLambdas closeIconContent = new HistoryActionLambdas(3);
    public final int kind;

    /**
     * The 2 passed to super is the arity, matching the two arguments of Function2.
     */
    public HistoryActionLambdas(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        // Every case makes the same call, so adding a kind only needs a new case in render.
        switch (this.kind) {
            case 0:
                render((m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                render((m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 2:
                render((m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
            default:
                render((m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }

    public final void render(m_2 composer, int flags) {
        switch (this.kind) {
            case 0:
                {
                    // The mask 11 keeps bits 0, 1 and 3; flags 2 or 6 give 2 and may return before
                    // drawing, while flags 3 gives 3 and always draws.
                    if ((flags & 11) == 2) {
                        q_2 composerImpl = (q_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    // G_2.c is a static field, so the built icon is shared by every call after the
                    // first.
                    e0.e_2 icon = G_2.c;
                    // Builds the icon vector once and caches it.
                    if (icon == null) {
                        e0.d_2 builder = new e0.d_2("Filled.DeleteSweep", false);
                        int fillType = z_2.a;
                        M_2 fill = new M_2(s_2.b);
                        M.e_2 path = new M.e_2(4);
                        path.y(15.0F, 16.0F);
                        path.v(4.0F);
                        path.R(2.0F);
                        path.v(-4.0F);
                        path.i();
                        path.y(15.0F, 8.0F);
                        path.v(7.0F);
                        path.R(2.0F);
                        path.v(-7.0F);
                        path.i();
                        path.y(15.0F, 12.0F);
                        path.v(6.0F);
                        path.R(2.0F);
                        path.v(-6.0F);
                        path.i();
                        path.y(3.0F, 18.0F);
                        path.o(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.v(6.0F);
                        path.o(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.w(13.0F, 8.0F);
                        path.w(3.0F, 8.0F);
                        path.R(10.0F);
                        path.i();
                        path.y(14.0F, 5.0F);
                        path.v(-3.0F);
                        path.x(-1.0F, -1.0F);
                        path.w(6.0F, 4.0F);
                        path.w(5.0F, 5.0F);
                        path.w(2.0F, 5.0F);
                        path.R(2.0F);
                        path.v(12.0F);
                        path.i();
                        e0.d_2.a(builder, (ArrayList) path.a, fill);
                        icon = builder.b();
                        G_2.c = icon;
                    }
                    // This label is separate from the "Clear History" text in kind 1; changing one
                    // leaves the other as it was.
                    p0_2.b(icon, "Clear History", null, ThemeColors.iconTint, composer, 3120, 4);
                    return;
                }
            case 1:
                // Same skip test as kind 0: with flags 2 and G() true, U() runs and the text is
                // not drawn.
                if ((flags & 11) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                F2_2.b("Clear History", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 2:
                if ((flags & 11) == 2) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // The confirmation text is a fixed literal; kind 1 holds its own title text.
                F2_2.b("Remove all watch history? This cannot be undone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            default:
                {
                    if ((flags & 11) == 2) {
                        q_2 composerImpl = (q_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    // This cache lives in t_2.b, a different static field from the delete icon, so
                    // the two icons never overwrite each other.
                    e0.e_2 icon = t_2.b;
                    // Builds the icon vector once and caches it.
                    if (icon == null) {
                        e0.d_2 builder = new e0.d_2("Filled.Close", false);
                        int fillType = z_2.a;
                        M_2 fill = new M_2(s_2.b);
                        M.e_2 path = new M.e_2(4);
                        path.y(19.0F, 6.41F);
                        path.w(17.59F, 5.0F);
                        path.w(12.0F, 10.59F);
                        path.w(6.41F, 5.0F);
                        path.w(5.0F, 6.41F);
                        path.w(10.59F, 12.0F);
                        path.w(5.0F, 17.59F);
                        path.w(6.41F, 19.0F);
                        path.w(12.0F, 13.41F);
                        path.w(17.59F, 19.0F);
                        path.w(19.0F, 17.59F);
                        path.w(13.41F, 12.0F);
                        path.i();
                        e0.d_2.a(builder, (ArrayList) path.a, fill);
                        icon = builder.b();
                        t_2.b = icon;
                    }
                    // The close icon and the delete icon use the same ThemeColors.iconTint, so
                    // they stay the same color.
                    long tint = ThemeColors.iconTint;
                    p0_2.b(icon, "Remove", c_2.j(n_2.b, 18), tint, composer, 3504, 0);
                    return;
                }
        }
    }
}
