/*
 * Draws a filled back-arrow icon through ComposeBridge.icon, labelled "Back" and tinted with
 * ThemeColors.iconTint. The two shared instances differ only in variant, and both variants follow
 * the same path: invoke unpacks the Composer and the integer flags and hands them to drawBackIcon.
 */
package app.browse;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BackButtonComposable extends Lambda implements Function2 {
    public static final BackButtonComposable backIconDefault = new BackButtonComposable(0);
    public static final BackButtonComposable backIconAlternate = new BackButtonComposable(1);
    /**
     * Picks the switch branch in both methods; 0 and any other value render the same icon.
     */
    public final int variant;

    public BackButtonComposable(int variant) {
        super(2);
        this.variant = variant;
    }

    public final void drawBackIcon(Composer composer, int flags) {
        switch (this.variant) {
            case 0 -> {
                // When the flags masked with 11 equal 2 and the composer is skipping, the call
                // keeps its earlier output and jumps to the group end without drawing.
                if ((flags & 11) == 2) {
                    Composer q2 = composer;
                    if (q2.getSkipping()) {
                        q2.skipToGroupEnd();
                        return;
                    }
                }

                ComposeBridge.icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", null, ThemeColors.iconTint, composer, 3120, 4);
            }

            default -> {
                if ((flags & 11) == 2) {
                    Composer q2 = composer;
                    if (q2.getSkipping()) {
                        q2.skipToGroupEnd();
                        return;
                    }
                }

                ComposeBridge.icon(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), "Back", null, ThemeColors.iconTint, composer, 3120, 4);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0 -> {
                // p2 arrives boxed, so it is unboxed through Number before the call, and the
                // result is always Unit.
                drawBackIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
            default -> {
                drawBackIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            }
        }
    }
}
