package app.portal;

import G.m0_2;

import I.m_2;
import I.q_2;

import app.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import p3.F_2;

/**
 * Field bodies built around a caller's onAction. Variant 0 wraps the back icon, and any other
 * variant builds the add control.
 */
public final class PortalFieldLambda extends Lambda implements Function2 {
    public final Function0 onAction;
    public final int variant;

    /**
     * onAction is stored as given and passed straight to the UI calls below. It is not called
     * here.
     */
    public PortalFieldLambda(Function0 onAction, int variant) {
        super(2);
        this.variant = variant;
        this.onAction = onAction;
    }

    public final void render(m_2 composer, int changed) {
        if (variant == 0) {
            renderField0(composer, changed);
        } else {
            renderField1(composer, changed);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (variant == 0) {
            renderField0((m_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        } else {
            renderField1((m_2) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    private void renderField0(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // The back icon (PortalScreenComposables.backLambda) is the content, with onAction as the
        // first argument.
        F_2.f(
            onAction,
            null,
            false,
            null,
            null,
            PortalScreenComposables.backLambda,
            composer,
            196608,
            30
        );
    }

    private void renderField1(m_2 composer, int changed) {
        if ((changed & 11) == 2) {
            q_2 composerImpl = (q_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        // Container and content colors are accent and primary, passed in that order to m0_2.a. The
        // add icon comes from PortalListComposables.addIconLambda.
        long containerColor = ThemeColors.accent;
        long contentColor = ThemeColors.primary;
        m0_2.a(
            onAction,
            null,
            null,
            containerColor,
            contentColor,
            null,
            null,
            PortalListComposables.addIconLambda,
            composer,
            12610560,
            102
        );
    }
}
