/*
 * Draws the captured string as plain text with default styling. Kind 0 and every other kind run
 * identical code.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LabelText extends Lambda implements Function2 {
    public final int kind;
    /**
     * The text handed to ComposeBridge.text on every render.
     */
    public final String $text;

    /**
     * The arguments come in the order (text, kind), which is the reverse of the field order.
     */
    public LabelText(String text, int kind) { super(2); this.kind = kind; this.$text = text; }

    public final void RenderText(Composer $composer, int $changed) {
        switch (kind) {
            case 0:
                // The mask 11 (binary 1011) must give exactly 2 and the composer must report
                // skipping before the text is left out.
                if (($changed & 11) == 2) {
                    if ($composer.getSkipping()) { $composer.skipToGroupEnd(); return; }
                }
                // Every styling argument is null or zero, so the colour, size and style come from
                // the text defaults.
                ComposeBridge.text($text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return;
            default:
                if (($changed & 11) == 2) {
                    if ($composer.getSkipping()) { $composer.skipToGroupEnd(); return; }
                }
                ComposeBridge.text($text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: RenderText((Composer) composer, ((Number) changed).intValue()); return unit;
            default: RenderText((Composer) composer, ((Number) changed).intValue()); return unit;
        }
    }
}
