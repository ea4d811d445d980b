package app.portal;

import G.F2_2;
import G.H2_2;
import G.I2_2;

import I.m_2;
import I.o1_2;
import I.q_2;

import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import t.a0_2;

/**
 * Five three-argument button bodies dispatched by variant, with one shared instance per variant.
 * The first argument is the button's scope.
 */
public final class PortalButtonLambda extends Lambda implements Function3 {
    public static final PortalButtonLambda saveLabel = new PortalButtonLambda(0);
    public static final PortalButtonLambda disconnectLabel = new PortalButtonLambda(1);
    public static final PortalButtonLambda connectLabel = new PortalButtonLambda(2);
    public static final PortalButtonLambda deleteButtonLabel = new PortalButtonLambda(3);
    public static final PortalButtonLambda cancelLabel = new PortalButtonLambda(4);
    public final int variant;

    public PortalButtonLambda(int variant) {
        super(3);
        this.variant = variant;
    }

    /**
     * Typed entry point with the same dispatch as invoke. Variants other than 0 to 3 fall through
     * to "Cancel".
     */
    public final void render(a0_2 scope, m_2 composer, int changed) {
        switch (variant) {
            case 0:
                renderButton0(scope, composer, changed);
                return;
            case 1:
                renderButton1(scope, composer, changed);
                return;
            case 2:
                renderButton2(scope, composer, changed);
                return;
            case 3:
                renderButton3(scope, composer, changed);
                return;
            default:
                renderButton4(scope, composer, changed);
                return;
        }
    }

    /**
     * It casts scope to a0_2 and composer to m_2, and changed must be a Number. It always returns
     * Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (variant) {
            case 0:
                renderButton0((a0_2) scope, (m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                renderButton1((a0_2) scope, (m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                renderButton2((a0_2) scope, (m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                renderButton3((a0_2) scope, (m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                renderButton4((a0_2) scope, (m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    private void renderButton0(a0_2 scope, m_2 composer, int changed) {
        // The string names the receiver of a plain Button. The Disconnect and Delete bodies pass
        // "$this$FilledTonalButton" and "$this$TextButton", so this name changes with the button
        // kind.
        p2.a_2.k("$this$Button", scope);
        // The mask here is 0x51 (binary 1010001) and the expected value is 16, not the 11 and 2
        // used by two-argument lambdas. Bit 4 must be set and bits 0 and 6 clear. For example, 16
        // and 18 pass, while 17 and 80 do not. Every body here uses this guard.
        if ((changed & 0x51) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // The composer's style, field h, is read at render time. Passing it goes with 65534
        // instead of 131070.
        o1_2 textStyleLocalKey = I2_2.a;
        F2_2.b(
            "Save Portal",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ((H2_2) ((q_2) composer).m(textStyleLocalKey)).h,
            composer,
            6,
            0,
            65534
        );
    }

    private void renderButton1(a0_2 scope, m_2 composer, int changed) {
        p2.a_2.k("$this$FilledTonalButton", scope);
        if ((changed & 0x51) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "Disconnect",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    private void renderButton2(a0_2 scope, m_2 composer, int changed) {
        p2.a_2.k("$this$Button", scope);
        if ((changed & 0x51) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "Connect",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    private void renderButton3(a0_2 scope, m_2 composer, int changed) {
        p2.a_2.k("$this$TextButton", scope);
        if ((changed & 0x51) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // Only "Delete" is colored, with accent. That goes with 390 and 131066 rather than 6 and
        // 131070.
        F2_2.b(
            "Delete",
            null,
            ThemeColors.accent,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            390,
            0,
            131066
        );
    }

    private void renderButton4(a0_2 scope, m_2 composer, int changed) {
        p2.a_2.k("$this$TextButton", scope);
        if ((changed & 0x51) == 16) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "Cancel",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }
}
