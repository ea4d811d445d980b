package app.data.watchhistory;

import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.p0_2;

import I.m_2;
import I.o1_2;
import I.q_2;

import U.n_2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;

import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import p2.a_2;

import t.a0_2;

/**
 * Three button contents share one class; kind 0 draws Clear All, kind 1 Cancel, and any other kind
 * Resume.
 */
public final class HistoryButtonLambdas extends Lambda implements Function3 {
    public static final HistoryButtonLambdas clearAllButtonContent = new HistoryButtonLambdas(0);
    public static final HistoryButtonLambdas cancelButtonContent = new HistoryButtonLambdas(1);
    public static final HistoryButtonLambdas resumeButtonContent = new HistoryButtonLambdas(2);
    public final int kind;

    public HistoryButtonLambdas(int i) {
        // The 3 is the arity, matching the scope, composer and flags arguments of Function3.
        super(3);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((a0_2) scopeArg, (m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                render((a0_2) scopeArg, (m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
            default:
                render((a0_2) scopeArg, (m_2) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }

    public final void render(a0_2 scope, m_2 composer, int flags) {
        switch (this.kind) {
            case 0:
                a_2.k("$this$TextButton", scope);
                // The mask 81 keeps bits 0, 4 and 6; flags 16 gives 16 and may skip, while flags
                // 17 gives 17 and always draws.
                if ((flags & 81) == 16) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                F2_2.b("Clear All", null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            case 1:
                a_2.k("$this$TextButton", scope);
                if ((flags & 81) == 16) {
                    q_2 composerImpl = (q_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // Cancel passes 0L where Clear All passes ThemeColors.accent, so only Clear All
                // gets the accent color.
                F2_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            default:
                {
                    a_2.k("$this$FilledTonalButton", scope);
                    if ((flags & 81) == 16) {
                        q_2 composerImpl = (q_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    e0.e_2 icon = Q1.d_2.y0();
                    n_2 modifier = n_2.b;
                    // This cast runs on every call in this branch, not only inside the skip test,
                    // so the composer must always be a q_2 here.
                    q_2 composerImpl = (q_2) composer;
                    // The icon and the "Resume" text both take this one tint, so they always
                    // match.
                    long tint = ThemeColors.accent;
                    p0_2.b(icon, null, c_2.j(modifier, 16), tint, composer, 3504, 0);
                    b_2.c(c_2.m(modifier, 4), composer);
                    o1_2 local = I2_2.a;
                    F2_2.b("Resume", null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((H2_2) composerImpl.m(local)).l, composer, 390, 0, 65530);
                    return;
                }
        }
    }
}
