/*
 * Draws the leading icon of a dropdown entry from the player's state: a check mark in the accent
 * colour while subtitles are off, and nothing while they are on.
 */
package labels;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.playback.PlayerState;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Leading icon of the subtitles menu's "Off" entry (8): a check while subtitles are off.
 */
public final class DropdownLambda extends Lambda implements Function2 {
    public final State options;
    public final int id;

    public DropdownLambda(State options, int id) {
        super(2);
        this.options = options;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When Compose reports nothing changed and the composer is skipping, the icon drawn last
        // time is kept.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!((PlayerState) this.options.getValue()).subtitlesEnabled) {
            ComposeBridge.icon(CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, ThemeColors.accent, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
