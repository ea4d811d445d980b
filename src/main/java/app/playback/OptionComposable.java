package app.playback;

import material.Icon;
import material.Text;
import runtime.Composer;
import runtime.ComposerImpl;

import app.function.Function2;
import core.Unit;
import lambda.AbstractLambda;
import theme.Palette;
import widgets.Widgets;

/**
 * Slot content for one track option. Ids 0 and 2 draw its label. Ids 1 and 3 draw a check icon
 * only when it is selected.
 */
public final class OptionComposable extends AbstractLambda implements Function2 {
    public final int caseId;
    public final TrackOption $option;

    public OptionComposable(TrackOption trackOption, int i5) {
        super(2);
        this.caseId = i5;
        this.$option = trackOption;
    }

    @Override // app.function.Function2
    public final Object call2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int intValue = ((Number) obj2).intValue();
        switch (this.caseId) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the flag test says nothing changed and the
                // composer is skipping. Otherwise it is drawn again.
                if ((intValue & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    Text.Text(this.$option.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((intValue & 11) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // An unselected option draws nothing, leaving its slot empty.
                    if (this.$option.selected) {
                        Icon.Icon(Widgets.getCheckIcon(), null, null, Palette.accent, composer2, 3120, 4);
                    }
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((intValue & 11) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    Text.Text(this.$option.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                if ((intValue & 11) != 2 || !((ComposerImpl) composer4).getSkipping()) {
                    if (this.$option.selected) {
                        Icon.Icon(Widgets.getCheckIcon(), null, null, Palette.accent, composer4, 3120, 4);
                    }
                } else {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                }
                return unit;
        }
    }
}
