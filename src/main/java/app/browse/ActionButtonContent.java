package app.browse;

import app.common.CoroutineUtils;
import app.core.Unit;
import app.function.Function3;
import app.graphics.Color;
import app.graphics.SolidColor;
import app.icons.Icons;
import app.internal.Lambda;
import app.layout.RowScope;
import app.material.Icon;
import app.material.Text;
import app.moreicons.MoreIcons;
import app.path.PathBuilder;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.theme.ThemeColors;
import app.ui.Modifier;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorDefaults;
import java.util.ArrayList;

/**
 * Content lambda for the three action buttons. Kind 0 draws Play, kind 1 draws Download, and any
 * other value draws Trailer. Every kind emits an icon, then a modifier call, then a fixed literal
 * label.
 */
public final class ActionButtonContent extends Lambda implements Function3 {
    /**
     * Shared instances that hold no state other than kind.
     */
    public static final ActionButtonContent playButton = new ActionButtonContent(0);
    public static final ActionButtonContent downloadButton = new ActionButtonContent(1);
    public static final ActionButtonContent trailerButton = new ActionButtonContent(2);
    public final int kind;
    
    public ActionButtonContent(int kind) {
        super(3);
        this.kind = kind;
    }

    /**
     * The rowscope receiver must be non-null, or checkNotNullParameter fails before anything is
     * emitted.
     */
    public final void notify(RowScope rowscope, Composer composer, int mask) {
        Modifier modifier=Modifier.Companion;
        switch (kind) {
            case 0 ->{
                CoroutineUtils.checkNotNullParameter("$this$Button", rowscope);
                // The group is skipped only when the masked flags equal exactly 16 and the
                // composer reports skipping. Any other flag combination always draws the content
                // again.
                if ((mask & 0x51) == 16) {
                    ComposerImpl composerimpl = (ComposerImpl) composer;
                    if (composerimpl.getSkipping()) {
                        composerimpl.skipToGroupEnd();
                        return;
                    }
                }
                // Play passes 0L as the tint and its own trailing ints, while the other two kinds
                // pass ThemeColors.iconTint with 3120 and 4.
                Icon.icon(Icons.playArrow(), null, null, 0L, composer, 48, 12);
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
                Text.text("Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            case 1->{
                // Download and Trailer report a null receiver under the "$this$OutlinedButton"
                // name, and Play uses "$this$Button".
                CoroutineUtils.checkNotNullParameter("$this$OutlinedButton", rowscope);
                if ((mask & 0x51) == 16) {
                    ComposerImpl composerimpl = (ComposerImpl) composer;
                    if (composerimpl.getSkipping()) {
                        composerimpl.skipToGroupEnd();
                        return;
                    }
                }
                Icon.icon(MoreIcons.download(), null, null, ThemeColors.iconTint, composer, 3120, 4);
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
                Text.text("Download", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
            default->{
                CoroutineUtils.checkNotNullParameter("$this$OutlinedButton", rowscope);
                if ((mask & 0x51) == 16) {
                    ComposerImpl composerimpl = (ComposerImpl) composer;
                    if (composerimpl.getSkipping()) {
                        composerimpl.skipToGroupEnd();
                        return;
                    }
                }
                // The icon is built once and cached.
                ImageVector theaters= Icons.theaters;
                // A null value means the vector has not been stored yet. Any kind-2 call that
                // finds it set reuses the stored vector.
                if (theaters  == null) {
                    ImageVectorBuilder builder=new ImageVectorBuilder("Filled.Theaters", false);
                    int fillType=VectorDefaults.fillType;
                    // The fill is fixed black here, but the icon call below passes
                    // ThemeColors.iconTint separately.
                    SolidColor solidcolor=new SolidColor(Color.Black);
                    PathBuilder pathBuilder= new PathBuilder(4);
                    pathBuilder.moveTo(18.0f, 3.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(16.0f, 3.0f);
                    pathBuilder.lineTo(8.0f, 3.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.lineTo(6.0f, 5.0f);
                    pathBuilder.lineTo(6.0f, 3.0f);
                    pathBuilder.lineTo(4.0f, 3.0f);
                    pathBuilder.horizontalLineToRelative(18.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(8.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.lineTo(20.0f, 3.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    // This is the first of seven close() calls. Each one ends a subpath, and all
                    // seven go into one addPath call with a single fill.
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 17.0f);
                    pathBuilder.lineTo(6.0f, 17.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 13.0f);
                    pathBuilder.lineTo(6.0f, 13.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(8.0f, 9.0f);
                    pathBuilder.lineTo(6.0f, 9.0f);
                    pathBuilder.lineTo(6.0f, 7.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0f, 17.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0f, 13.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineToRelative(-2.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(18.0f, 9.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.lineTo(16.0f, 7.0f);
                    pathBuilder.verticalLineToRelative(2.0f);
                    pathBuilder.horizontalLineToRelative(2.0f);
                    pathBuilder.close();
                    // All nodes are added as one path, so every subpath shares the same fill
                    // brush.
                    ImageVectorBuilder.addPath(builder, (ArrayList) pathBuilder.nodes, solidcolor);
                    theaters= builder.build();
                    Icons.theaters = theaters   ;
                }
                Icon.icon(theaters, null, null, ThemeColors.iconTint, composer, 3120, 4);
                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(modifier, 8), composer);
                Text.text("Trailer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
            }
        }
    }

    @Override
    public final Object call(Object arg0, Object arg1, Object arg2) {
        // A null or non-Number third argument throws here, before notify runs. Every kind takes
        // the same path, and kind only matters inside notify.
        RowScope rowscope = (RowScope) arg0 ;
        Composer composer= (Composer) arg1 ;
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
