/*
 * Composable content for one TrackOption row in the track menus, chosen by caseId. Cases 0 and 2
 * draw the option's label as text. Case 1 and any other id draw a filled check icon in the accent
 * colour, but only when the option is selected. DropdownMenuContent uses ids 0 and 1 for subtitle
 * rows and 2 and 3 for audio rows, and both pairs give the same output.
 */
package app.playback;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class OptionComposable extends Lambda implements Function2 {
    public final int caseId;
    /**
     * The option's label and selected flag are read from this field each time the content is
     * invoked.
     */
    public final TrackOption $option;

    public OptionComposable(TrackOption trackOption, int i5) {
        super(2);
        this.caseId = i5;
        this.$option = trackOption;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int intValue = ((Number) obj2).intValue();
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                // Content is drawn unless the changed-flags test and getSkipping together allow
                // skipping; in that case skipToGroupEnd keeps the earlier output.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    ComposeBridge.text(this.$option.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((intValue & 11) != 2 || !composer2.getSkipping()) {
                    // An option that is not selected emits nothing here, so the trailing slot of
                    // its row stays empty.
                    if (this.$option.selected) {
                        ComposeBridge.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, ThemeColors.accent, composer2, 3120, 4);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((intValue & 11) != 2 || !composer3.getSkipping()) {
                    ComposeBridge.text(this.$option.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                if ((intValue & 11) != 2 || !composer4.getSkipping()) {
                    if (this.$option.selected) {
                        ComposeBridge.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, ThemeColors.accent, composer4, 3120, 4);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
