/*
 * Supplies the text inside five prompt buttons as Compose row-content lambdas, with one shared
 * instance per label chosen by the id given at construction. invoke unpacks the three untyped
 * arguments Compose passes (row scope, composer and change flags) and hands them to content, which
 * switches on the id and emits a single text. Resume and Play next use the theme's accent colour;
 * Start Over, Not now and Retry use the default. Any id other than 0 to 3 draws Retry.
 */
package app.playback;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PromptButtonContent extends Lambda implements Function3 {
    /**
     * The five constants are the only instances created here, with ids 0 to 4 given in the static
     * block below.
     */
    public static final PromptButtonContent NOT_NOW;
    public static final PromptButtonContent PLAY_NEXT;
    public static final PromptButtonContent RESUME;
    public static final PromptButtonContent RETRY;
    public static final PromptButtonContent START_OVER;
    /**
     * Selects the label in content; every value outside 0 to 3 falls to the Retry branch.
     */
    public final int $id;

    static {
        PromptButtonContent promptButtonContent = new PromptButtonContent(0);
        RESUME = promptButtonContent;
        PromptButtonContent promptButtonContent2 = new PromptButtonContent(1);
        START_OVER = promptButtonContent2;
        PromptButtonContent promptButtonContent3 = new PromptButtonContent(2);
        PLAY_NEXT = promptButtonContent3;
        PromptButtonContent promptButtonContent4 = new PromptButtonContent(3);
        NOT_NOW = promptButtonContent4;
        PromptButtonContent promptButtonContent5 = new PromptButtonContent(4);
        RETRY = promptButtonContent5;
    }

    public PromptButtonContent(int id) {
        // Passes an arity of 3 to Lambda, matching the three arguments of Function3.
        super(3);
        this.$id = id;
    }

    public final void content(RowScope rowScope, Composer composer, int changed) {
                switch (this.$id) {
            case 0:
                // When Compose reports the inputs unchanged and is skipping, the group is skipped
                // and the text is not emitted again.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                ComposeBridge.text("Resume", null, ThemeColors.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            case 1:
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                ComposeBridge.text("Start Over", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 2:
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                ComposeBridge.text("Play next", null, ThemeColors.accentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                return;
            case 3:
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                ComposeBridge.text("Not now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            default:
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                ComposeBridge.text("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                content(rowScope, composer, changed);
                return unit;
            case 1:
                content(rowScope, composer, changed);
                return unit;
            case 2:
                content(rowScope, composer, changed);
                return unit;
            case 3:
                content(rowScope, composer, changed);
                return unit;
            default:
                content(rowScope, composer, changed);
                return unit;
        }
    }
}
