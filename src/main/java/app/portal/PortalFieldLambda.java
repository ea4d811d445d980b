/*
 * Wraps a caller's action into one of two clickable Compose elements. Variant 0 gives an
 * IconButton showing the shared back icon; any other variant gives a floating action button
 * showing the add icon. The action is stored and never run here; both bodies hand it on as the
 * click target. The icon content comes from static holders in PortalScreenComposables and
 * PortalListComposables.
 */
package app.portal;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PortalFieldLambda extends Lambda implements Function2 {
    /**
     * Not called in this class. Both bodies pass it on as their first argument.
     */
    public final Function0 onAction;
    public final int variant;

    public PortalFieldLambda(Function0 onAction, int variant) {
        super(2);
        this.variant = variant;
        this.onAction = onAction;
    }

    public final void render(Composer composer, int changed) {
        if (variant == 0) {
            renderField0(composer, changed);
        } else {
            renderField1(composer, changed);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (variant == 0) {
            renderField0((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        } else {
            renderField1((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    private void renderField0(Composer composer, int changed) {
        // Same skip test as the other content lambdas: (changed & 11) must equal 2.
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // IconButton's first parameter is onClick, so pressing it runs onAction. backLambda
        // supplies the arrow drawn by PortalScreenLambda variant 0.
        IconButtonKt.IconButton(
            onAction,
            null,
            false,
            null,
            null,
            (Function2) PortalScreenComposables.backLambda,
            composer,
            196608,
            30
        );
    }

    private void renderField1(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Container and content colors are accent and primary, passed in that order to the
        // FloatingActionButton. The add icon comes from PortalListComposables.addIconLambda.
        long containerColor = ThemeColors.accent;
        long contentColor = ThemeColors.primary;
        ComposeBridge.floatingActionButton(
            onAction,
            null,
            null,
            containerColor,
            contentColor,
            null,
            null,
            (Function2) PortalListComposables.addIconLambda,
            composer,
            12610560,
            102
        );
    }
}
