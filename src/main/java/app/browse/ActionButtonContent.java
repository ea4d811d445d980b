/*
 * Builds the row content for three buttons, Play, Download and Trailer, and the kind given to the
 * constructor picks which one. There is one shared instance per kind. Compose calls invoke with
 * the RowScope, the Composer and a changed-flags int, and invoke casts these and passes them to
 * notify. notify emits an icon, an 8-wide spacer and a text label, in that order. Play passes 0L
 * as the icon's colour argument, while Download and Trailer pass ThemeColors.iconTint. The Trailer
 * vector is built from path commands the first time it is needed and kept in a static field that
 * every instance shares.
 */
package app.browse;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionButtonContent extends Lambda implements Function3 {
    /**
     * Shared instances. Kind 0 renders Play and kind 1 renders Download; any other value, such as
     * 2 here, falls to the Trailer branch.
     */
    public static final ActionButtonContent playButton = new ActionButtonContent(0);
    public static final ActionButtonContent downloadButton = new ActionButtonContent(1);
    public static final ActionButtonContent trailerButton = new ActionButtonContent(2);
    /**
     * Chooses the branch in notify. Every value other than 0 and 1 renders the Trailer content.
     */
    public final int kind;
    // The Theaters icon, built on first use.
    private static ImageVector theatersIcon;

    public ActionButtonContent(int kind) {
        // The arity passed to Lambda is 3, which matches the three arguments of Function3.
        super(3);
        this.kind = kind;
    }

    /**
     * Emits this kind's content into composer. The receiver rowscope is only null-checked and is
     * not otherwise used. mask is the caller's changed-flags value and decides whether the whole
     * body can be skipped.
     */
    public final void notify(RowScope rowscope, Composer composer, int mask) {
        // Modifier.Companion is the empty modifier, which width() extends for the spacer.
        Modifier modifier=Modifier.Companion;
        switch (kind) {
            case 0 ->{
                // Throws if rowscope is null. This branch's label names the Button receiver, while
                // the other two branches name OutlinedButton.
                Intrinsics.checkNotNullParameter(rowscope, "$this$Button");
                // When the flags match this pattern and the composer reports skipping,
                // skipToGroupEnd keeps the previously emitted icon, spacer and text in place
                // instead of emitting them again. In every other case the three children are
                // emitted.
                if ((mask & 0x51) == 16) {
                    Composer composerimpl = composer;
                    if (composerimpl.getSkipping()) {
                        composerimpl.skipToGroupEnd();
                        return;
                    }
                }
                // The Play arrow is drawn with a null description and modifier, and 0L as the
                // colour argument.
                ComposeBridge.icon(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                // An 8-unit width spacer separates the icon from the label, and all three branches
                // use the same gap.
                SpacerKt.Spacer(ComposeBridge.width(modifier, 8f), composer, 0);
                // Only the label string differs between the three text calls; every other argument
                // is identical across branches.
                ComposeBridge.text("Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            case 1->{
                Intrinsics.checkNotNullParameter(rowscope, "$this$OutlinedButton");
                if ((mask & 0x51) == 16) {
                    Composer composerimpl = composer;
                    if (composerimpl.getSkipping()) {
                        composerimpl.skipToGroupEnd();
                        return;
                    }
                }
                // Unlike Play, this icon receives ThemeColors.iconTint and different trailing int
                // arguments, 3120 and 4.
                ComposeBridge.icon(DownloadKt.getDownload(Icons.Filled.INSTANCE), null, null, ThemeColors.iconTint, composer, 3120, 4);
                SpacerKt.Spacer(ComposeBridge.width(modifier, 8f), composer, 0);
                ComposeBridge.text("Download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            default->{
                // Reached for every kind other than 0 and 1. It uses the same OutlinedButton
                // receiver label as Download.
                Intrinsics.checkNotNullParameter(rowscope, "$this$OutlinedButton");
                if ((mask & 0x51) == 16) {
                    Composer composerimpl = composer;
                    if (composerimpl.getSkipping()) {
                        composerimpl.skipToGroupEnd();
                        return;
                    }
                }
                // The icon is built once and cached.
                ImageVector theaters= theatersIcon;
                // Only the first Trailer render builds the vector; every later render finds
                // theatersIcon set and reuses it.
                if (theaters  == null) {
                    ImageVector.Builder builder=ComposeBridge.iconBuilder("Filled.Theaters", false);
                    int fillType=VectorKt.getDefaultFillType();
                    // The paths are filled with an opaque black brush.
                    SolidColor solidcolor=ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pathBuilder= new PathBuilder();
                    // Outer contour: it starts at (18,3), steps around notches along the top and
                    // bottom edges, and spans x 4 to 20. The relative vertical move of 18 from y=3
                    // reaches y=21.
                    pathBuilder.moveTo(18.0f, 3.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.lineTo(16.0f, 3.0f);
                    pathBuilder.lineTo(8.0f, 3.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.lineTo(6.0f, 5.0f);
                    pathBuilder.lineTo(6.0f, 3.0f);
                    pathBuilder.lineTo(4.0f, 3.0f);
                    pathBuilder.verticalLineToRelative(18.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(8.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.lineTo(20.0f, 3.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.close();
                    // Six 2-by-2 squares follow, each closed as its own subpath. Three sit at x 6
                    // to 8 and three at x 16 to 18, in rows covering y 15 to 17, 11 to 13 and 7 to
                    // 9.
                    pathBuilder.moveTo(8.0f, 17.0f);
                    pathBuilder.lineTo(6.0f, 17.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 13.0f);
                    pathBuilder.lineTo(6.0f, 13.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 9.0f);
                    pathBuilder.lineTo(6.0f, 9.0f);
                    pathBuilder.lineTo(6.0f, 7.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0f, 17.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0f, 13.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0f, 9.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.lineTo(16.0f, 7.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.close();
                    // The nodes of all seven subpaths are added to the builder as one path with
                    // the black fill.
                    ComposeBridge.addPath(builder, pathBuilder.getNodes(), solidcolor);
                    theaters= builder.build();
                    theatersIcon = theaters   ;
                }
                // The first render draws the vector it just built, and later renders draw the
                // cached one.
                ComposeBridge.icon(theaters, null, null, ThemeColors.iconTint, composer, 3120, 4);
                SpacerKt.Spacer(ComposeBridge.width(modifier, 8f), composer, 0);
                ComposeBridge.text("Trailer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        RowScope rowscope = (RowScope) arg0 ;
        Composer composer= (Composer) arg1 ;
        // The mask arrives boxed as a Number, so any numeric box works, but a null throws.
        int intvalue = ((Number) arg2).intValue();
        Unit unit=Unit.INSTANCE;
        switch (kind) {
            case 0:
                notify(rowscope, composer, intvalue);
                return unit;

            case 1:
                notify(rowscope, composer, intvalue);
                return unit;

            default:
                notify(rowscope, composer, intvalue);
                return unit;
        }
    }
}
