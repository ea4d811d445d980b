package G;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content of MainScreensKt.LabeledIcon's IconButton: the icon in the given tint, with the label as
 * its content description.
 */
public final class H_2 extends Lambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final long tint;

    public H_2(ImageVector icon, String label, long tint) {
        super(2);
        this.icon = icon;
        this.label = label;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Changed 2 (nothing new) lets a skipping composer skip the icon.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Default mask 4: the modifier keeps its default.
        ComposeBridge.icon(this.icon, this.label, null, this.tint, composer, 0, 4);
        return Unit.INSTANCE;
    }
}
