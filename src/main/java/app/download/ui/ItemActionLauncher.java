/*
 * Composable two-argument callback that passes its stored icon, label, color and click action to
 * MainScreensKt.LabeledIcon with the current Composer, then returns Unit.
 */
package app.download.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.screens2.MainScreensKt;

import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that draws one labeled icon; super(2) matches the two parameters of invoke.
 */
public final class ItemActionLauncher extends Lambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    public final long color;
    public final Function0 onClick;
    /**
     * Change flags captured when the callback was built; invoke derives the flags it passes on
     * from this value, not from its own second argument.
     */
    public final int changedFlags;

    public ItemActionLauncher(ImageVector icon, String label, long color, Function0 onClick, int changedFlags) {
        super(2);
        this.icon = icon;
        this.label = label;
        this.color = color;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming changed argument is unboxed on the next line and its value discarded.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 1 is forced on before updateChangedFlags, so stored flags 6 become 7 and 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        MainScreensKt.LabeledIcon(this.icon, this.label, this.color, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
