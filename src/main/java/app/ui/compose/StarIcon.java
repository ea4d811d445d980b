/*
 * Draws a 16-unit star. When starred it uses the filled Icons.Filled.Star tinted primary and
 * described "Unstar". Otherwise it uses a lazily built outline vector tinted onSurface and
 * described "Star". ListItem shows it inside its trailing IconButton.
 */
package app.ui.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.StarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import app.ui.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ThemeColors;

public final class StarIcon extends Lambda implements Function2 {
    /**
     * Chooses the glyph, the tint and the description on every render.
     */
    public final boolean $isStarred;
    /** The built StarBorder vector, kept after the first use. */
    public static ImageVector starBorderCache;

    /**
     * super(2) declares arity 2, which matches invoke's (composer, changed).
     */
    public StarIcon(boolean isStarred) { super(2); this.$isStarred = isStarred; }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // 11 is binary 1011. The body is skipped only when the masked value is exactly 2 and the
        // composer reports skipping.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            ImageVector icon;
            // The starred vector is Icons.Filled.Star. The outline is built once and kept in
            // starBorderCache.
            if ($isStarred) {
                // The starred glyph comes from the material icons library, so starBorderCache is
                // never touched on this path.
                icon = StarKt.getStar(Icons.Filled.INSTANCE);
            } else {
                ImageVector cached = starBorderCache;
                if (cached != null) {
                    icon = cached;
                } else {
                    // The outline is built under the name "Filled.StarBorder" with an opaque black
                    // fill.
                    ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.StarBorder", false);
                    int group = VectorKt.getDefaultFillType();
                    SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder pb = new PathBuilder();
                    // Point data for the "Filled.StarBorder" glyph. It has two sequences, each
                    // ending in pb.close(), and their order and values shape the drawn outline.
                    pb.moveTo(22.0F, 9.24F);
                    pb.lineToRelative(-7.19F, -0.62F);
                    pb.lineTo(12.0F, 2.0F);
                    pb.lineTo(9.19F, 8.63F);
                    pb.lineTo(2.0F, 9.24F);
                    pb.lineToRelative(5.46F, 4.73F);
                    pb.lineTo(5.82F, 21.0F);
                    pb.lineTo(12.0F, 17.27F);
                    pb.lineTo(18.18F, 21.0F);
                    pb.lineToRelative(-1.63F, -7.03F);
                    pb.lineTo(22.0F, 9.24F);
                    pb.close();
                    pb.moveTo(12.0F, 15.4F);
                    pb.lineToRelative(-3.76F, 2.27F);
                    pb.lineToRelative(1.0F, -4.28F);
                    pb.lineToRelative(-3.32F, -2.88F);
                    pb.lineToRelative(4.38F, -0.38F);
                    pb.lineTo(12.0F, 6.1F);
                    pb.lineToRelative(1.71F, 4.04F);
                    pb.lineToRelative(4.38F, 0.38F);
                    pb.lineToRelative(-3.32F, 2.88F);
                    pb.lineToRelative(1.0F, 4.28F);
                    pb.lineTo(12.0F, 15.4F);
                    pb.close();
                    // The nodes must be added before build(), or the vector has no path.
                    ComposeBridge.addPath(builder, pb.getNodes(), fill);
                    ImageVector result = builder.build();
                    // The cache is static, so every StarIcon instance shares one outline vector
                    // after the first non-starred render.
                    starBorderCache = result;
                    icon = result;
                }
            }
            // The tint comes from static ThemeColors values, not from the composition's colour
            // scheme.
            long tint = $isStarred ? ThemeColors.primary : ThemeColors.onSurface;
            // A description is always passed, which lets the button read as Star or Unstar
            // depending on the state.
            ComposeBridge.icon(icon, $isStarred ? "Unstar" : "Star", ComposeBridge.size(Modifier.Companion, (float) 16), tint, $composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
