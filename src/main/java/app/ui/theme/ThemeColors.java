package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's colours, one set for every screen. Values are packed Compose colours (the JVM form of
 * {@code androidx.compose.ui.graphics.Color}), so Java passes them straight to Compose calls; Kotlin
 * reads them as {@code Color} through ThemeKt. The screens read them under several names
 * (ThemeColors, AppColors, Palette, ...): each member name they read is here, and names of one role
 * share one value.
 */
public final class ThemeColors {
    private ThemeColors() {}

    // Dark TV palette.
    public static final long background = ColorKt.Color(0xFF0E1116);
    public static final long surface = ColorKt.Color(0xFF1A1F29);
    public static final long panelBackground = ColorKt.Color(0xFF141821);
    public static final long channelCell = ColorKt.Color(0xFF1E2633);
    public static final long emptyCell = ColorKt.Color(0xFF161B24);
    public static final long card = ColorKt.Color(0xFF222836);
    public static final long primary = ColorKt.Color(0xFF3D8BFF);
    public static final long onPrimary = ColorKt.Color(0xFF04142B);
    public static final long secondary = ColorKt.Color(0xFF9AA4B5);
    public static final long accent = ColorKt.Color(0xFFFFC857);
    public static final long onSurface = ColorKt.Color(0xFFE8EAED);
    public static final long onSurfaceVariant = ColorKt.Color(0xFFAEB4BF);
    public static final long muted = ColorKt.Color(0xFF8A93A3);
    public static final long connectedTint = ColorKt.Color(0xFF66BB6A);
    public static final long error = ColorKt.Color(0xFFFF6B6B);
    public static final long rating = ColorKt.Color(0xFFFFD54F);

    // Other names of the same roles.
    public static final long surfaceColor = surface;
    public static final long highlightColor = primary;
    public static final long accentColor = accent;
    public static final long text = onSurface;
    public static final long iconTint = onSurface;
    public static final long textSecondary = onSurfaceVariant;
    public static final long subtitleColor = onSurfaceVariant;
    public static final long captionColor = onSurfaceVariant;
    public static final long mutedText = onSurfaceVariant;
    public static final long mutedColor = muted;
    public static final long idleTint = muted;
    public static final long downloadedTint = connectedTint;

    public static long primaryColor() {
        return primary;
    }

    public static long secondaryColor() {
        return secondary;
    }
}
