/*
 * Provides the two titles of the portal dialogs as Compose content lambdas bound to one Portal.
 * Variant 0 gives an add-or-edit title chosen by whether portal is null. Any other variant gives a
 * delete question built from the portal's name. Each body skips when the composer allows, then
 * hands its string to ComposeBridge.text.
 */
package app.portal;

import androidx.compose.runtime.Composer;

import app.ui.ComposeBridge;

import app.model.Portal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PortalDialogLambda extends Lambda implements Function2 {
    /**
     * May be null for the add case; the delete title needs it set.
     */
    public final Portal portal;
    public final int variant;

    public PortalDialogLambda(Portal portal, int variant) {
        // Arity 2: the Composer and the changed flags.
        super(2);
        this.variant = variant;
        this.portal = portal;
    }

    public final void render(Composer composer, int changed) {
        if (variant == 0) {
            renderDialog0(composer, changed);
        } else {
            renderDialog1(composer, changed);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (variant == 0) {
            renderDialog0((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        } else {
            renderDialog1((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    private void renderDialog0(Composer composer, int changed) {
        // 11 is binary 1011, so only bit 1 set with bits 0 and 3 clear passes. For example, 2 and
        // 6 pass, while 3 and 10 do not.
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            portal != null
                ? "Edit Portal"
                : "Add Portal",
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
            0,
            0,
            131070
        );
    }

    /**
     * Reads portal.name, so it needs a non-null portal. A portal named Home yields Delete "Home"?
     * with the quotes kept.
     */
    private void renderDialog1(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "Delete \"" + portal.name + "\"?",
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
            0,
            0,
            131070
        );
    }
}
