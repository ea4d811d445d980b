/*
 * Supplies four fixed pieces of Compose content for clearing watch history: a delete-sweep icon, a
 * "Clear History" title, a confirmation message and a small close icon. Each shared instance
 * carries a kind number. invoke unboxes the composer and flags and hands them to render, which
 * switches on kind to pick what to draw. The two icons are built from path data on their first
 * draw and kept in static fields, so later draws from any instance reuse them. Any kind other than
 * 0, 1 or 2 falls through to the close icon.
 */
package app.data.watchhistory;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HistoryActionLambdas extends Lambda implements Function2 {
    /**
     * Shared singletons, one for each kind from 0 to 3; render reads the stored number on every
     * draw to choose its branch.
     */
    public static final HistoryActionLambdas deleteSweepIconContent = new HistoryActionLambdas(0);
    public static final HistoryActionLambdas clearHistoryTextContent = new HistoryActionLambdas(1);
    public static final HistoryActionLambdas removeConfirmTextContent = new HistoryActionLambdas(2);
    public static final HistoryActionLambdas closeIconContent = new HistoryActionLambdas(3);
    public final int kind;
    /** Built once on first draw: the Filled.DeleteSweep and Filled.Close vectors. */
    private static ImageVector deleteSweepIcon;
    private static ImageVector closeIcon;

    public HistoryActionLambdas(int i) {
        // Passes arity 2 to Lambda so the object fits Function2's two arguments: the Composer and
        // the packed int flags.
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Every branch returns Unit, the Kotlin value for a function that produces no result.
        Unit unit = Unit.INSTANCE;
        // All four branches do the same cast and call; the real choice by kind is made again
        // inside render.
        switch (this.kind) {
            case 0:
                // flagsArg must be a Number; a null or any other type fails the cast before
                // anything is drawn.
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 1:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            case 2:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
            default:
                render((Composer) composerArg, ((Number) flagsArg).intValue());
                return unit;
        }
    }

    public final void render(Composer composer, int flags) {
        switch (this.kind) {
            case 0:
                {
                    // If the flags match this pattern and the composer reports that it is
                    // skipping, nothing is emitted and the group is closed, so the output from the
                    // previous composition stays as it was.
                    if ((flags & 11) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // deleteSweepIcon is a static field, so the built icon is shared by every call
                    // after the first.
                    ImageVector icon = deleteSweepIcon;
                    // Builds the icon vector once and caches it.
                    if (icon == null) {
                        ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.DeleteSweep", false);
                        androidx.compose.ui.graphics.SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000));
                        PathBuilder path = new PathBuilder();
                        // Three bars of height 2 start at x=15: width 4 at y=16, width 7 at y=8
                        // and width 6 at y=12, each drawn as a closed rectangle with relative
                        // moves.
                        path.moveTo(15.0F, 16.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-4.0F);
                        path.close();
                        path.moveTo(15.0F, 8.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-7.0F);
                        path.close();
                        path.moveTo(15.0F, 12.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-6.0F);
                        path.close();
                        // The container outline: from (3,18) a curve to (5,20), across to (11,20),
                        // a curve up to (13,18), then straight to (13,8) and (3,8), and back down
                        // by 10 to the start.
                        path.moveTo(3.0F, 18.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(13.0F, 8.0F);
                        path.lineTo(3.0F, 8.0F);
                        path.verticalLineToRelative(10.0F);
                        path.close();
                        // The lid strip, from (14,5) to (2,7), with a raised handle that climbs to
                        // y=4 between x=5 and x=11.
                        path.moveTo(14.0F, 5.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.lineToRelative(-1.0F, -1.0F);
                        path.lineTo(6.0F, 4.0F);
                        path.lineTo(5.0F, 5.0F);
                        path.lineTo(2.0F, 5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(12.0F);
                        path.close();
                        // All five closed subpaths go into one path, filled with the single black
                        // solid color made above.
                        ComposeBridge.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        deleteSweepIcon = icon;
                    }
                    // Draws the cached vector with the theme icon tint; the trailing numbers are
                    // forwarded to ComposeBridge.icon unchanged.
                    ComposeBridge.icon(icon, "Clear History", null, ThemeColors.iconTint, composer, 3120, 4);
                    return;
                }
            case 1:
                if ((flags & 11) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Shows the plain "Clear History" label with every styling argument left null,
                // zero or false.
                ComposeBridge.text("Clear History", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 2:
                if ((flags & 11) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Like the title, this message sets no color, font or style of its own.
                ComposeBridge.text("Remove all watch history? This cannot be undone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            default:
                {
                    if ((flags & 11) == 2) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // This cache lives in closeIcon, a different static field from the delete icon,
                    // so the two icons never overwrite each other.
                    ImageVector icon = closeIcon;
                    // Builds the icon vector once and caches it.
                    if (icon == null) {
                        ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.Close", false);
                        androidx.compose.ui.graphics.SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000));
                        PathBuilder path = new PathBuilder();
                        // Twelve points trace an X: two diagonal strokes about 1.41 units wide
                        // that cross at (12,12), running between the corners (5,5) and (19,19).
                        path.moveTo(19.0F, 6.41F);
                        path.lineTo(17.59F, 5.0F);
                        path.lineTo(12.0F, 10.59F);
                        path.lineTo(6.41F, 5.0F);
                        path.lineTo(5.0F, 6.41F);
                        path.lineTo(10.59F, 12.0F);
                        path.lineTo(5.0F, 17.59F);
                        path.lineTo(6.41F, 19.0F);
                        path.lineTo(12.0F, 13.41F);
                        path.lineTo(17.59F, 19.0F);
                        path.lineTo(19.0F, 17.59F);
                        path.lineTo(13.41F, 12.0F);
                        path.close();
                        ComposeBridge.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        closeIcon = icon;
                    }
                    long tint = ThemeColors.iconTint;
                    // Unlike the delete icon, this one is sized through ComposeBridge.size with 18
                    // and is passed "Remove" as its text.
                    ComposeBridge.icon(icon, "Remove", ComposeBridge.size(Modifier.Companion, 18), tint, composer, 3504, 0);
                    return;
                }
        }
    }
}
