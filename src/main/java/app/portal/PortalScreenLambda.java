package app.portal;

import G.F2_2;
import G.H2_2;
import G.I2_2;
import G.V_2;
import G.p0_2;

import I.m_2;
import I.o1_2;
import I.q_2;

import I1.G_2;

import a0.M_2;

import app.theme.ThemeColors;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves fifteen two-argument UI bodies. The variant picks the body, and the public
 * constants below hold one shared instance per variant.
 */
public final class PortalScreenLambda extends Lambda implements Function2 {
    /**
     * The variant numbers 0 to 14 match the switch cases in render and invoke. A new body needs a
     * new constant and a case in both switches.
     */
    public static final PortalScreenLambda backLabel = new PortalScreenLambda(0);
    public static final PortalScreenLambda scanQrLabel = new PortalScreenLambda(1);
    public static final PortalScreenLambda portalNameLabel = new PortalScreenLambda(2);
    public static final PortalScreenLambda myIptvLabel = new PortalScreenLambda(3);
    public static final PortalScreenLambda portalUrlLabel = new PortalScreenLambda(4);
    public static final PortalScreenLambda exampleUrlLabel = new PortalScreenLambda(5);
    public static final PortalScreenLambda macAddressLabel = new PortalScreenLambda(6);
    public static final PortalScreenLambda macExampleLabel = new PortalScreenLambda(7);
    public static final PortalScreenLambda macFormatHint = new PortalScreenLambda(8);
    public static final PortalScreenLambda evbeNorLabel = new PortalScreenLambda(9);
    public static final PortalScreenLambda deletePortalLabel = new PortalScreenLambda(10);
    public static final PortalScreenLambda iconContent = new PortalScreenLambda(11);
    public static final PortalScreenLambda addIcon = new PortalScreenLambda(12);
    public static final PortalScreenLambda editIcon = new PortalScreenLambda(13);
    public static final PortalScreenLambda deleteLabel = new PortalScreenLambda(14);
    public final int variant;

    public PortalScreenLambda(int variant) {
        super(2);
        this.variant = variant;
    }

    /**
     * Typed entry point that does the same dispatch as invoke.
     */
    public final void render(m_2 composer, int changed) {
        switch (variant) {
            case 0:
                renderContent0(composer, changed);
                return;
            case 1:
                renderContent1(composer, changed);
                return;
            case 2:
                renderContent2(composer, changed);
                return;
            case 3:
                renderContent3(composer, changed);
                return;
            case 4:
                renderContent4(composer, changed);
                return;
            case 5:
                renderContent5(composer, changed);
                return;
            case 6:
                renderContent6(composer, changed);
                return;
            case 7:
                renderContent7(composer, changed);
                return;
            case 8:
                renderContent8(composer, changed);
                return;
            case 9:
                renderContent9(composer, changed);
                return;
            case 10:
                renderContent10(composer, changed);
                return;
            case 11:
                renderContent11(composer, changed);
                return;
            case 12:
                renderContent12(composer, changed);
                return;
            case 13:
                renderContent13(composer, changed);
                return;
            // Any variant other than 0 to 13 falls through to the "Delete" icon body, not just 14.
            default:
                renderContent14(composer, changed);
                return;
        }
    }

    /**
     * Untyped entry point. It casts composer to m_2 and requires changed to be a Number, so any
     * other argument type throws ClassCastException. It always returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                renderContent0((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent1((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent2((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                renderContent3((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 4:
                renderContent4((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                renderContent5((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 6:
                renderContent6((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 7:
                renderContent7((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 8:
                renderContent8((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 9:
                renderContent9((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 10:
                renderContent10((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 11:
                renderContent11((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 12:
                renderContent12((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 13:
                renderContent13((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                renderContent14((m_2) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The guard masks changed with 11 (binary 1011) and requires exactly 2, so bit 1 must be set
     * and bits 0 and 3 clear. For example, 2 and 6 pass, while 3 and 10 do not. Only when it
     * passes and G() is true does U() run and the body emit nothing. Every body in this class
     * repeats the guard.
     */
    private void renderContent0(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        p0_2.b(
            G_2.R0(),
            "Back",
            null,
            0L,
            composer,
            48,
            12
        );
    }

    private void renderContent1(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // The only label here with a size modifier (32) and a tint (primary). Passing both goes
        // with 3504 and 0 in place of the 48 and 12 used by "Back".
        p0_2.b(
            l2.r_2.a0(),
            "Scan QR code",
            androidx.compose.foundation.layout.c_2.j(U.n_2.b, 32),
            ThemeColors.primary,
            composer,
            3504,
            0
        );
    }

    private void renderContent2(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "Portal Name",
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

    private void renderContent3(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "My IPTV",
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

    private void renderContent4(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "Portal URL",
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

    private void renderContent5(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "http://example.com/stalker_portal",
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

    private void renderContent6(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "MAC Address",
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

    private void renderContent7(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "00:1A:79:XX:XX:XX",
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

    private void renderContent8(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // This hint is the only text label given a color, onSurfaceVariant. With it, the flags
        // become 390 instead of 6 and 131066 instead of 131070, which is 4 lower.
        F2_2.b(
            "Format: XX:XX:XX:XX:XX:XX",
            null,
            ThemeColors.onSurfaceVariant,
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

    private void renderContent9(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // The style is read from the composer at render time through I2_2.a, taking field e.
        // Passing a style goes with 65534, which is 65536 less than the usual 131070.
        o1_2 textStyleLocalKey = I2_2.a;
        F2_2.b(
            "EvbeNor",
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
            ((H2_2) ((q_2) composer).m(textStyleLocalKey)).e,
            composer,
            6,
            0,
            65534
        );
    }

    private void renderContent10(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        F2_2.b(
            "Delete Portal",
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

    private void renderContent11(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // Nests PortalListComposables.evbeNorLambda (variant 9 of this class) inside
        // G.A_2.b, with colors from surface and primary. This is a render-time reference, not a
        // static one.
        G.A_2.b(
            PortalListComposables.evbeNorLambda,
            null,
            null,
            null,
            null,
            V_2.j(
                ThemeColors.surface,
                ThemeColors.primary,
                composer
            ),
            composer,
            6,
            94
        );
    }

    private void renderContent12(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // Builds the "Filled.Add" vector once and caches it
        e0.e_2 icon = Q1.d_2.a;
        if (icon == null) {
            e0.d_2 builder = new e0.d_2("Filled.Add", false);
            int vectorDefault = e0.z_2.a;
            M_2 fill = new M_2(a0.s_2.b);
            // The cache lives in the static field Q1.d_2.a and is shared by every composition.
            // Changing the path below has no effect once that field is filled.
            M.e_2 path = new M.e_2(4);
            path.y(19.0f, 13.0f);
            path.v(-6.0f);
            path.R(6.0f);
            path.v(-2.0f);
            path.R(-6.0f);
            path.u(5.0f);
            path.R(-2.0f);
            path.v(6.0f);
            path.Q(5.0f);
            path.v(2.0f);
            path.R(6.0f);
            path.v(6.0f);
            path.R(2.0f);
            path.i();
            e0.d_2.a(
                builder,
                (ArrayList) path.a,
                fill
            );
            icon = builder.b();
            Q1.d_2.a = icon;
        }
        // Untinted, so it gets 0L with 48 and 12, the same as "Back".
        p0_2.b(
            icon,
            "Add Portal",
            null,
            0L,
            composer,
            48,
            12
        );
    }

    private void renderContent13(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // Builds the "Filled.Edit" vector once and caches it
        e0.e_2 icon = android.support.v4.media.t_2.c;
        if (icon == null) {
            e0.d_2 builder = new e0.d_2("Filled.Edit", false);
            int vectorDefault = e0.z_2.a;
            M_2 fill = new M_2(a0.s_2.b);
            // Two closed sub-paths, each ended by i(), form this icon. The cached result in
            // android.support.v4.media.t_2.c is reused afterwards, so path edits need that field
            // cleared.
            M.e_2 path = new M.e_2(4);
            path.y(3.0f, 17.25f);
            path.Q(21.0f);
            path.v(3.75f);
            path.w(17.81f, 9.94f);
            path.x(-3.75f, -3.75f);
            path.w(3.0f, 17.25f);
            path.i();
            path.y(20.71f, 7.04f);
            path.o(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
            path.x(-2.34f, -2.34f);
            path.o(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
            path.x(-1.83f, 1.83f);
            path.x(3.75f, 3.75f);
            path.x(1.83f, -1.83f);
            path.i();
            e0.d_2.a(
                builder,
                (ArrayList) path.a,
                fill
            );
            icon = builder.b();
            android.support.v4.media.t_2.c = icon;
        }
        // Tinted with onSurfaceVariant, which goes with 3120 and 4. Variant 14 uses the same
        // values.
        p0_2.b(
            icon,
            "Edit",
            null,
            ThemeColors.onSurfaceVariant,
            composer,
            3120,
            4
        );
    }

    private void renderContent14(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        p0_2.b(
            p2.a_2.H(),
            "Delete",
            null,
            ThemeColors.onSurfaceVariant,
            composer,
            3120,
            4
        );
    }
}
