/*
 * Renders one of three small search-bar pieces, chosen by kind, from a shared instance: a 16-unit
 * Clear vector icon, a "Search" text label in the bodySmall style, or an 18-unit Search vector
 * icon. invoke unboxes the Composer and the changed word and hands them to RenderIcon, which
 * switches on kind. The two vectors are built from path data on first render and kept in static
 * fields, so every instance and every later render reuses one ImageVector per glyph. IconCache
 * wraps each of the three shared instances in a ComposableLambdaImpl.
 */
package app.ui.compose;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ThemeColors;

/**
 * A two-argument function of (Composer, changed). Kind 0 draws Clear and kind 1 draws the label.
 * Kind 2, or any value other than 0 or 1, falls to the default branch and draws the Search icon.
 */
public final class ActionIcon extends Lambda implements Function2 {
    public static final ActionIcon clearIcon = new ActionIcon(0);
    public static final ActionIcon searchLabel = new ActionIcon(1);
    public static final ActionIcon searchIcon = new ActionIcon(2);
    /**
     * Set once in the constructor. It selects the branch in both RenderIcon and invoke.
     */
    public final int kind;
    /** The built Clear and Search vectors, kept after the first use. */
    public static ImageVector clearCache;
    public static ImageVector searchCache;

    /**
     * super(2) declares arity 2, which matches invoke's two parameters.
     */
    public ActionIcon(int kind) { super(2); this.kind = kind; }

    /**
     * Each branch first checks whether it may skip, then emits exactly one icon or one text.
     */
    public final void RenderIcon(Composer $composer, int $changed) {
        Modifier m;
        switch (kind) {
            case 0:
                m = Modifier.Companion;
                // 11 is binary 1011, and a result of 2 means bit 1 is set while bits 0 and 3 are
                // clear. For example, changed 6 (110) gives 2, so the composer's skipping flag
                // decides. Changed 0 gives 0, so the icon is always emitted.
                if (($changed & 11) == 2) {
                    if ($composer.getSkipping()) { $composer.skipToGroupEnd(); return; }
                }
                // Built on first use and stored in clearCache, so later renders reuse the same
                // vector.
                ImageVector clearIcon = clearCache;
                if (clearIcon == null) {
                    // The name "Filled.Clear" is passed to the builder together with the path
                    // built below.
                    ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.Clear", false);
                    int group = VectorKt.getDefaultFillType();
                    // The path fill is opaque black; the colour finally drawn depends on the tint
                    // argument passed to ComposeBridge.icon.
                    SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pb = new PathBuilder();
                    // Point data for the "Filled.Clear" glyph, ending in pb.close(). Changing any
                    // value changes the drawn shape.
                    pb.moveTo(19.0F, 6.41F);
                    pb.lineTo(17.59F, 5.0F);
                    pb.lineTo(12.0F, 10.59F);
                    pb.lineTo(6.41F, 5.0F);
                    pb.lineTo(5.0F, 6.41F);
                    pb.lineTo(10.59F, 12.0F);
                    pb.lineTo(5.0F, 17.59F);
                    pb.lineTo(6.41F, 19.0F);
                    pb.lineTo(12.0F, 13.41F);
                    pb.lineTo(17.59F, 19.0F);
                    pb.lineTo(19.0F, 17.59F);
                    pb.lineTo(13.41F, 12.0F);
                    pb.close();
                    // The path nodes must be added before build(), or the built vector has no
                    // shape.
                    ComposeBridge.addPath(builder, pb.getNodes(), fill);
                    ImageVector result = builder.build();
                    // Storing the result before returning means the null check above fails on
                    // every later render, so the path is built only once.
                    clearCache = result;
                    clearIcon = result;
                }
                // The Clear icon passes "Clear" as its description, unlike the Search icon below.
                ComposeBridge.icon(clearIcon, "Clear", ComposeBridge.size(m, (float) 16), 0L, $composer, 432, 8);
                return;
            case 1:
                m = Modifier.Companion;
                if (($changed & 11) == 2) {
                    if ($composer.getSkipping()) { $composer.skipToGroupEnd(); return; }
                }
                // Uses text bodySmall style from LocalTypography and the on-surface theme colour.
                TextStyle textStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                // The text colour comes from the static ThemeColors.onSurface, not from the
                // composition's colour scheme.
                ComposeBridge.text("Search", null, ThemeColors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 390, 0, 65530);
                return;
            default:
                m = Modifier.Companion;
                if (($changed & 11) == 2) {
                    if ($composer.getSkipping()) { $composer.skipToGroupEnd(); return; }
                }
                // Same lazy build as the Clear icon, but cached in searchCache.
                ImageVector searchIcon = searchCache;
                if (searchIcon == null) {
                    // Built under the name "Filled.Search" with the same black fill as the Clear
                    // icon.
                    ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.Search", false);
                    int group = VectorKt.getDefaultFillType();
                    SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pb = new PathBuilder();
                    // Search glyph point data in two sequences, each ending in pb.close(). The
                    // second starts at (9.5, 14). Changing the order or the values changes the
                    // drawn shape.
                    pb.moveTo(15.5F, 14.0F);
                    pb.horizontalLineToRelative(-0.79F);
                    pb.lineToRelative(-0.28F, -0.27F);
                    pb.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                    pb.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                    pb.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                    pb.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                    pb.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                    pb.lineToRelative(0.27F, 0.28F);
                    pb.verticalLineToRelative(0.79F);
                    pb.lineToRelative(5.0F, 4.99F);
                    pb.lineTo(20.49F, 19.0F);
                    pb.lineToRelative(-4.99F, -5.0F);
                    pb.close();
                    pb.moveTo(9.5F, 14.0F);
                    pb.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    pb.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                    pb.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                    pb.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                    pb.close();
                    ComposeBridge.addPath(builder, pb.getNodes(), fill);
                    ImageVector result = builder.build();
                    searchCache = result;
                    searchIcon = result;
                }
                // Drawn at 18 units with a null description, so it carries no accessibility label
                // of its own.
                ComposeBridge.icon(searchIcon, null, ComposeBridge.size(m, (float) 18), 0L, $composer, 432, 8);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: RenderIcon((Composer) composer, ((Number)changed).intValue()); return unit;
            case 1: RenderIcon((Composer) composer, ((Number)changed).intValue()); return unit;
            default: RenderIcon((Composer) composer, ((Number)changed).intValue()); return unit;
        }
    }
}
