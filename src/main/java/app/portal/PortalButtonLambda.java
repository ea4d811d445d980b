/*
 * Supplies the fixed labels for the portal screens' buttons as Compose content lambdas that take a
 * RowScope, a Composer and an int. Five shared instances differ only in variant. render and invoke
 * route that number to one of five private bodies. Each body runs the same skip check, then hands
 * one label string to ComposeBridge.text. PortalListComposables and PortalScreenComposables wrap
 * these instances in ComposableLambdaImpl holders.
 */
package app.portal;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PortalButtonLambda extends Lambda implements Function3 {
    /**
     * There is one stateless instance per label. Each constructor argument from 0 to 4 must match
     * its case in render and invoke, or a holder would show another button's label.
     */
    public static final PortalButtonLambda saveLabel = new PortalButtonLambda(0);
    public static final PortalButtonLambda disconnectLabel = new PortalButtonLambda(1);
    public static final PortalButtonLambda connectLabel = new PortalButtonLambda(2);
    public static final PortalButtonLambda deleteButtonLabel = new PortalButtonLambda(3);
    public static final PortalButtonLambda cancelLabel = new PortalButtonLambda(4);
    /**
     * Picks the body. Values 0 to 3 each have their own label; every other value, not only 4,
     * falls through to the Cancel body.
     */
    public final int variant;

    public PortalButtonLambda(int variant) {
        // Lambda records the arity, 3 here, which must agree with the three-argument invoke.
        super(3);
        this.variant = variant;
    }

    /**
     * Typed entry point with the same routing as invoke, but it needs no casts and returns
     * nothing. Keep the two switches in step when a variant is added.
     */
    public final void render(RowScope scope, Composer composer, int changed) {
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
     * It casts scope to RowScope and composer to Composer, and changed must be a Number. It always returns
     * Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (variant) {
            case 0:
                renderButton0((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                renderButton1((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                renderButton2((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                renderButton3((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                renderButton4((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Save label styled with the typography's titleMedium. scope is only null-checked, never read,
     * and the same holds in every body here.
     */
    private void renderButton0(RowScope scope, Composer composer, int changed) {
        // Throws before anything is composed if scope is null. The string names the receiver in
        // the error message.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // 0x51 keeps bits 0, 4 and 6 of changed, and the test needs exactly 16: bit 4 set, bits 0
        // and 6 clear. So 16 and 48 pass, while 17 and 80 do not. Only then may the composer skip,
        // and only if getSkipping() is true.
        if ((changed & 0x51) == 16) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                // Returning after skipToGroupEnd leaves this group's earlier output in place, so
                // the label from the last pass stays.
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The composer's style, titleMedium, is read at render time. Passing it goes with 65534
        // instead of 131070.
        CompositionLocal textStyleLocalKey = TypographyKt.getLocalTypography();
        ComposeBridge.text(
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
            ((Typography) composer.consume(textStyleLocalKey)).getTitleMedium(),
            composer,
            6,
            0,
            65534
        );
    }

    /**
     * Disconnect label. It is the only body whose receiver check names FilledTonalButton, and it
     * passes no style or color with the plain masks 6, 0 and 131070.
     */
    private void renderButton1(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
        if ((changed & 0x51) == 16) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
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

    /**
     * Connect label. Apart from the string and the receiver name, it is the same call as the
     * Disconnect and Cancel bodies.
     */
    private void renderButton2(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        if ((changed & 0x51) == 16) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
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

    /**
     * Delete label tinted with ThemeColors.accent, the only colored label in this class.
     */
    private void renderButton3(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if ((changed & 0x51) == 16) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Besides the accent value in the third argument, this call differs from the plain ones
        // only in its masks: 390 instead of 6, and 131066 instead of 131070. PortalScreenLambda's
        // format hint shows the same pairing with a color.
        ComposeBridge.text(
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

    /**
     * Cancel label. It runs for variant 4 and for any variant outside 0 to 4.
     */
    private void renderButton4(RowScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if ((changed & 0x51) == 16) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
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
