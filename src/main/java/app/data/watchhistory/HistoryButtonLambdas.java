/*
 * Supplies the row content placed inside three buttons on the watch-history screen: a "Clear All"
 * label in the accent color, a plain "Cancel" label, and a "Resume" label led by a play-arrow
 * icon. Shared instances carry a kind. invoke casts its three arguments to a RowScope, a Composer
 * and an int flag set and forwards them to render, which switches on kind. Kind 2, or any value
 * other than 0 or 1, renders the Resume content.
 */
package app.data.watchhistory;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryButtonLambdas extends Lambda implements Function3 {
    public static final HistoryButtonLambdas clearAllButtonContent = new HistoryButtonLambdas(0);
    public static final HistoryButtonLambdas cancelButtonContent = new HistoryButtonLambdas(1);
    public static final HistoryButtonLambdas resumeButtonContent = new HistoryButtonLambdas(2);
    public final int kind;

    public HistoryButtonLambdas(int i) {
        // Arity 3 matches Function3: the row scope, the composer and the flags.
        super(3);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((RowScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                render((RowScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            default:
                render((RowScope) scopeArg, (Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }

    public final void render(RowScope scope, Composer composer, int flags) {
        switch (this.kind) {
            case 0:
                // A null row scope throws here, before the skip check or any drawing.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // When the flags match this pattern and the composer is skipping, the previous
                // content is kept and the group is closed early.
                if ((flags & 81) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The accent color is the only styling set here, and the bitmask passed last
                // differs from the one used for Cancel.
                ComposeBridge.text("Clear All", null, ThemeColors.accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((flags & 81) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeBridge.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                    if ((flags & 81) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Resume row: a 16-unit play arrow tinted with the accent color, then a 4-unit
                    // spacer, then the label.
                    ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                    Modifier modifier = Modifier.Companion;
                    Composer composerImpl = composer;
                    long tint = ThemeColors.accent;
                    ComposeBridge.icon(icon, null, ComposeBridge.size(modifier, 16), tint, composer, 3504, 0);
                    SpacerKt.Spacer(ComposeBridge.width(modifier, 4), composer, 0);
                    // Reads the current Typography from the composition so the label uses its
                    // bodySmall style; tint is reused, so the icon and the text share the accent
                    // color.
                    ProvidableCompositionLocal local = TypographyKt.getLocalTypography();
                    ComposeBridge.text("Resume", null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(local)).getBodySmall(), composer, 390, 0, 65530);
                    return;
                }
        }
    }
}
