/*
 * Renders one of nine fixed playback visuals, chosen by the integer variant of a shared
 * PlaybackIcon instance: six icons and three text labels. A caller invokes an instance with a
 * Composer and the change flags; invoke unboxes the flags and hands both to renderIcon. renderIcon
 * first lets the composer skip work it can reuse, and otherwise draws. The audio, download-done,
 * rewind and forward vectors are built from path commands on first use and kept in static fields
 * shared by every instance, so later renders reuse them. The download and back icons come from the
 * Material icon getters on each call.
 */
package app.playback;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DownloadKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A two-argument Kotlin lambda, so an instance can be passed wherever a (Composer, Int) content
 * function is expected, as PlaybackButtons does.
 */
public final class PlaybackIcon extends Lambda implements Function2 {

    /**
     * audio, downloadDone, download, rewind, forward and back draw icons; resume, episodeFinished
     * and off draw text labels.
     */
    public static final PlaybackIcon audio = new PlaybackIcon(0);
    public static final PlaybackIcon downloadDone = new PlaybackIcon(1);
    public static final PlaybackIcon download = new PlaybackIcon(2);
    public static final PlaybackIcon rewind = new PlaybackIcon(3);
    public static final PlaybackIcon forward = new PlaybackIcon(4);
    public static final PlaybackIcon resume = new PlaybackIcon(5);
    public static final PlaybackIcon episodeFinished = new PlaybackIcon(6);
    public static final PlaybackIcon back = new PlaybackIcon(7);
    public static final PlaybackIcon off = new PlaybackIcon(8);

    /**
     * Fixed at construction; renderIcon branches on it, and values outside 0 to 7 reach the
     * default branch.
     */
    public final int variant;

    // Built icons, kept for later calls.
    public static ImageVector audioIcon;
    public static ImageVector downloadDoneIcon;
    /**
     * Cache for variant 3, drawn with the description "Rewind"; forward10Icon serves variant 4,
     * "Forward". Each stays null until that variant first renders.
     */
    public static ImageVector replay10Icon;
    public static ImageVector forward10Icon;

    /**
     * The 2 passed to Lambda is the arity, matching invoke's two parameters.
     */
    public PlaybackIcon(int i) {
        super(2);
        this.variant = i;
    }

    /**
     * changed is used only in the skip test against mask 11 and is never passed on to the drawing
     * calls.
     */
    public final void renderIcon(Composer composer, int changed) {
        Modifier.Companion modifier = Modifier.Companion;
        // Every variant returns early when the composer allows skipping this recomposition
        switch (this.variant) {
            case 0: {
                // The composer is asked whether it skips only when the masked flags equal 2.
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    // getSkipping is true when the composer can reuse what this group recorded
                    // before; skipToGroupEnd then moves past the group without drawing anything.
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // A null cache means the audio icon is being rendered for the first time, so the
                // vector is built and stored below.
                ImageVector icon = audioIcon;
                if (icon == null) {
                    ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.Audiotrack", false);
                    // The path fill is fixed at opaque black; the colour actually requested is
                    // ThemeColors.iconTint, which is passed separately to ComposeBridge.icon.
                    SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
                    PathBuilder path = new PathBuilder();
                    // The stem runs from (12,3) down 9.28 to (12,12.28), and the relative curve
                    // ends 1.5 left and 0.28 up, at (10.5,12).
                    path.moveTo(12.0f, 3.0f);
                    path.verticalLineToRelative(9.28f);
                    path.curveToRelative(-0.47f, -0.17f, -0.97f, -0.28f, -1.5f, -0.28f);
                    // These two curves make a round shape of radius 4.5 around (10.5,16.5): the
                    // first reaches (6,16.5) and its reflection (10.5,21).
                    path.curveTo(8.01f, 12.0f, 6.0f, 14.01f, 6.0f, 16.5f);
                    path.reflectiveCurveTo(8.01f, 21.0f, 10.5f, 21.0f);
                    // Ends at (14.95,17); the lines after it go to (15,17), (15,6), (19,6), (19,3)
                    // and back left 7 to the start at (12,3).
                    path.curveToRelative(2.31f, 0.0f, 4.2f, -1.75f, 4.45f, -4.0f);
                    path.horizontalLineTo(15.0f);
                    path.verticalLineTo(6.0f);
                    path.horizontalLineToRelative(4.0f);
                    path.verticalLineTo(3.0f);
                    path.horizontalLineToRelative(-7.0f);
                    path.close();
                    ComposeBridge.addPath(builder, path.getNodes(), fill);
                    icon = builder.build();
                    // Later renders of any audio instance read this field and skip the path
                    // building.
                    audioIcon = icon;
                }
                long tint = ThemeColors.iconTint;
                // Size 28 with the description "Audio"; the rewind and forward icons use 32.
                ComposeBridge.icon(icon, "Audio", ComposeBridge.size(modifier, 28), tint, composer, 3504, 0);
                return;
            }
            case 1: {
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Same lazy build-then-store pattern as audio, with its own cache field.
                ImageVector icon = downloadDoneIcon;
                if (icon == null) {
                    ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.DownloadDone", false);
                    long fillColor;
                    // The fill colour is read once into fillColor, and both sub-paths reuse it,
                    // so they always share one color.
                    SolidColor fill = ComposeBridge.solidColor(fillColor = ColorKt.Color(0xFF000000L));
                    PathBuilder path = new PathBuilder();
                    // First shape: (20.13,5.41) to (18.72,4.00), (9.53,13.19), (5.28,8.95),
                    // (3.87,10.36) and (9.53,16.02); close returns to the start.
                    path.moveTo(20.13f, 5.41f);
                    path.lineToRelative(-1.41f, -1.41f);
                    path.lineToRelative(-9.19f, 9.19f);
                    path.lineToRelative(-4.25f, -4.24f);
                    path.lineToRelative(-1.41f, 1.41f);
                    path.lineToRelative(5.66f, 5.66f);
                    path.close();
                    ComposeBridge.addPath(builder, path.getNodes(), fill);
                    SolidColor fill2 = ComposeBridge.solidColor(fillColor);
                    PathBuilder path2 = new PathBuilder();
                    // Second shape is a 14 by 2 rectangle from (5,18) to (19,20), added as its own
                    // path in the same builder.
                    path2.moveTo(5.0f, 18.0f);
                    path2.horizontalLineToRelative(14.0f);
                    path2.verticalLineToRelative(2.0f);
                    path2.horizontalLineToRelative(-14.0f);
                    path2.close();
                    ComposeBridge.addPath(builder, path2.getNodes(), fill2);
                    icon = builder.build();
                    downloadDoneIcon = icon;
                }
                // Uses downloadedTint rather than iconTint, so this icon can take a different
                // colour from the others.
                long tint2 = ThemeColors.downloadedTint;
                ComposeBridge.icon(icon, "Downloaded", ComposeBridge.size(modifier, 28), tint2, composer, 3504, 0);
                return;
            }
            case 2: {
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The library getter supplies this icon; nothing is cached in this case.
                ImageVector icon = DownloadKt.getDownload(Icons.Filled.INSTANCE);
                long tint3 = ThemeColors.iconTint;
                // Same size and trailing arguments as the audio icon; only the vector and the
                // description differ.
                ComposeBridge.icon(icon, "Download", ComposeBridge.size(modifier, 28), tint3, composer, 3504, 0);
                return;
            }
            case 3: {
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ImageVector icon = replay10Icon;
                if (icon == null) {
                    ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.Replay10", false);
                    long fillColor;
                    SolidColor fill = ComposeBridge.solidColor(fillColor = ColorKt.Color(0xFF000000L));
                    PathBuilder path = new PathBuilder();
                    // Goes from (11.99,5) to (11.99,1), makes a wedge through (6.99,6) back to
                    // (11.99,11), then moves to (11.99,7), where the ring begins.
                    path.moveTo(11.99f, 5.0f);
                    path.verticalLineTo(1.0f);
                    path.lineToRelative(-5.0f, 5.0f);
                    path.lineToRelative(5.0f, 5.0f);
                    path.verticalLineTo(7.0f);
                    // Inner edge: relative curves of radius 6 around (11.99,13) pass (17.99,13),
                    // (11.99,19) and (5.99,13); the step of -2 then moves out to (3.99,13) for the
                    // outer edge.
                    path.curveToRelative(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                    path.reflectiveCurveToRelative(-2.69f, 6.0f, -6.0f, 6.0f);
                    path.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                    path.horizontalLineToRelative(-2.0f);
                    // Outer edge of radius 8: the curve reaches (11.99,21), its reflection
                    // (19.99,13), and the absolute reflective curve returns to (11.99,5).
                    path.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                    path.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                    path.reflectiveCurveTo(16.41f, 5.0f, 11.99f, 5.0f);
                    path.close();
                    ComposeBridge.addPath(builder, path.getNodes(), fill);
                    SolidColor fill2 = ComposeBridge.solidColor(fillColor);
                    PathBuilder path2 = new PathBuilder();
                    // Second shape from (10.89,16) goes to (10.04,16), (10.04,12.74),
                    // (9.03,13.05), (9.03,12.36), (10.80,11.73), (10.89,11.73) and back down to y
                    // 16.
                    path2.moveTo(10.89f, 16.0f);
                    path2.horizontalLineToRelative(-0.85f);
                    path2.verticalLineToRelative(-3.26f);
                    path2.lineToRelative(-1.01f, 0.31f);
                    path2.verticalLineToRelative(-0.69f);
                    path2.lineToRelative(1.77f, -0.63f);
                    path2.horizontalLineToRelative(0.09f);
                    path2.verticalLineTo(16.0f);
                    path2.close();
                    ComposeBridge.addPath(builder, path2.getNodes(), fill2);
                    SolidColor fill3 = ComposeBridge.solidColor(fillColor);
                    PathBuilder path3 = new PathBuilder();
                    // path3 holds two closed sub-paths; the first one's endpoints span x 12.28 to
                    // 15.17 and y 11.68 to 16.06, and the second, starting at (14.32,13.38), lies
                    // within them with x from 13.12 to 14.32.
                    path3.moveTo(15.17f, 14.24f);
                    path3.curveToRelative(0.0f, 0.32f, -0.03f, 0.6f, -0.1f, 0.82f);
                    path3.reflectiveCurveToRelative(-0.17f, 0.42f, -0.29f, 0.57f);
                    path3.reflectiveCurveToRelative(-0.28f, 0.26f, -0.45f, 0.33f);
                    path3.reflectiveCurveToRelative(-0.37f, 0.1f, -0.59f, 0.1f);
                    path3.reflectiveCurveToRelative(-0.41f, -0.03f, -0.59f, -0.1f);
                    path3.reflectiveCurveToRelative(-0.33f, -0.18f, -0.46f, -0.33f);
                    path3.reflectiveCurveToRelative(-0.23f, -0.34f, -0.3f, -0.57f);
                    path3.reflectiveCurveToRelative(-0.11f, -0.5f, -0.11f, -0.82f);
                    path3.verticalLineTo(13.5f);
                    path3.curveToRelative(0.0f, -0.32f, 0.03f, -0.6f, 0.1f, -0.82f);
                    path3.reflectiveCurveToRelative(0.17f, -0.42f, 0.29f, -0.57f);
                    path3.reflectiveCurveToRelative(0.28f, -0.26f, 0.45f, -0.33f);
                    path3.reflectiveCurveToRelative(0.37f, -0.1f, 0.59f, -0.1f);
                    path3.reflectiveCurveToRelative(0.41f, 0.03f, 0.59f, 0.1f);
                    path3.curveToRelative(0.18f, 0.07f, 0.33f, 0.18f, 0.46f, 0.33f);
                    path3.reflectiveCurveToRelative(0.23f, 0.34f, 0.3f, 0.57f);
                    path3.reflectiveCurveToRelative(0.11f, 0.5f, 0.11f, 0.82f);
                    path3.verticalLineTo(14.24f);
                    path3.close();
                    path3.moveTo(14.32f, 13.38f);
                    path3.curveToRelative(0.0f, -0.19f, -0.01f, -0.35f, -0.04f, -0.48f);
                    path3.reflectiveCurveToRelative(-0.07f, -0.23f, -0.12f, -0.31f);
                    path3.reflectiveCurveToRelative(-0.11f, -0.14f, -0.19f, -0.17f);
                    path3.reflectiveCurveToRelative(-0.16f, -0.05f, -0.25f, -0.05f);
                    path3.reflectiveCurveToRelative(-0.18f, 0.02f, -0.25f, 0.05f);
                    path3.reflectiveCurveToRelative(-0.14f, 0.09f, -0.19f, 0.17f);
                    path3.reflectiveCurveToRelative(-0.09f, 0.18f, -0.12f, 0.31f);
                    path3.reflectiveCurveToRelative(-0.04f, 0.29f, -0.04f, 0.48f);
                    path3.verticalLineToRelative(0.97f);
                    path3.curveToRelative(0.0f, 0.19f, 0.01f, 0.35f, 0.04f, 0.48f);
                    path3.reflectiveCurveToRelative(0.07f, 0.24f, 0.12f, 0.32f);
                    path3.reflectiveCurveToRelative(0.11f, 0.14f, 0.19f, 0.17f);
                    path3.reflectiveCurveToRelative(0.16f, 0.05f, 0.25f, 0.05f);
                    path3.reflectiveCurveToRelative(0.18f, -0.02f, 0.25f, -0.05f);
                    path3.reflectiveCurveToRelative(0.14f, -0.09f, 0.19f, -0.17f);
                    path3.reflectiveCurveToRelative(0.09f, -0.19f, 0.11f, -0.32f);
                    path3.reflectiveCurveToRelative(0.04f, -0.29f, 0.04f, -0.48f);
                    path3.verticalLineTo(13.38f);
                    path3.close();
                    ComposeBridge.addPath(builder, path3.getNodes(), fill3);
                    icon = builder.build();
                    replay10Icon = icon;
                }
                long tint4 = ThemeColors.iconTint;
                // Description "Rewind" at size 32, larger than the 28 of the audio and download
                // icons.
                ComposeBridge.icon(icon, "Rewind", ComposeBridge.size(modifier, 32), tint4, composer, 3504, 0);
                return;
            }
            case 4: {
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Cache for the forward vector; null until variant 4 first renders.
                ImageVector icon = forward10Icon;
                if (icon == null) {
                    ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.Forward10", false);
                    long fillColor;
                    SolidColor fill = ComposeBridge.solidColor(fillColor = ColorKt.Color(0xFF000000L));
                    PathBuilder path = new PathBuilder();
                    // From (18,13), curves of radius 6 around (12,13) reach (12,19), (6,13) and
                    // (12,7); the path then goes to (12,11), a wedge through (17,6) to (12,1), and
                    // to (12,5), where the outer edge begins. The wedge points toward larger x,
                    // mirroring the rewind wedge at (6.99,6).
                    path.moveTo(18.0f, 13.0f);
                    path.curveToRelative(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f);
                    path.reflectiveCurveToRelative(-6.0f, -2.69f, -6.0f, -6.0f);
                    path.reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f);
                    path.verticalLineToRelative(4.0f);
                    path.lineToRelative(5.0f, -5.0f);
                    path.lineToRelative(-5.0f, -5.0f);
                    path.verticalLineToRelative(4.0f);
                    // Outer edge of radius 8 around (12,13): from (12,5) to (4,13), (12,21) and
                    // (20,13), then a horizontal line back to the start at (18,13).
                    path.curveToRelative(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f);
                    path.curveToRelative(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                    path.reflectiveCurveToRelative(8.0f, -3.58f, 8.0f, -8.0f);
                    path.horizontalLineTo(18.0f);
                    path.close();
                    ComposeBridge.addPath(builder, path.getNodes(), fill);
                    SolidColor fill2 = ComposeBridge.solidColor(fillColor);
                    PathBuilder path2 = new PathBuilder();
                    // Uses lineToRelative steps, with a zero x or y making them vertical or
                    // horizontal: (10.86,15.94) to (10.86,11.67), (10.77,11.67), (9.00,12.30),
                    // (9.00,12.99), (10.01,12.68) and (10.01,15.94).
                    path2.moveTo(10.86f, 15.94f);
                    path2.lineToRelative(0.0f, -4.27f);
                    path2.lineToRelative(-0.09f, 0.0f);
                    path2.lineToRelative(-1.77f, 0.63f);
                    path2.lineToRelative(0.0f, 0.69f);
                    path2.lineToRelative(1.01f, -0.31f);
                    path2.lineToRelative(0.0f, 3.26f);
                    path2.close();
                    ComposeBridge.addPath(builder, path2.getNodes(), fill2);
                    SolidColor fill3 = ComposeBridge.solidColor(fillColor);
                    PathBuilder path3 = new PathBuilder();
                    // Outer sub-path runs from (12.25,13.44) through (12.25,14.18), (13.69,16.00),
                    // (15.13,14.18), (15.13,13.44) and (13.69,11.62) back to the start; the second
                    // sub-path, from (14.29,13.32), lies inside it.
                    path3.moveTo(12.25f, 13.44f);
                    path3.verticalLineToRelative(0.74f);
                    path3.curveToRelative(0.0f, 1.9f, 1.31f, 1.82f, 1.44f, 1.82f);
                    path3.curveToRelative(0.14f, 0.0f, 1.44f, 0.09f, 1.44f, -1.82f);
                    path3.verticalLineToRelative(-0.74f);
                    path3.curveToRelative(0.0f, -1.9f, -1.31f, -1.82f, -1.44f, -1.82f);
                    path3.curveTo(13.55f, 11.62f, 12.25f, 11.53f, 12.25f, 13.44f);
                    path3.close();
                    path3.moveTo(14.29f, 13.32f);
                    path3.verticalLineToRelative(0.97f);
                    path3.curveToRelative(0.0f, 0.77f, -0.21f, 1.03f, -0.59f, 1.03f);
                    path3.curveToRelative(-0.38f, 0.0f, -0.6f, -0.26f, -0.6f, -1.03f);
                    path3.verticalLineToRelative(-0.97f);
                    path3.curveToRelative(0.0f, -0.75f, 0.22f, -1.01f, 0.59f, -1.01f);
                    path3.curveTo(14.07f, 12.3f, 14.29f, 12.57f, 14.29f, 13.32f);
                    path3.close();
                    ComposeBridge.addPath(builder, path3.getNodes(), fill3);
                    icon = builder.build();
                    forward10Icon = icon;
                }
                long tint5 = ThemeColors.iconTint;
                // Description "Forward" at size 32, matching the rewind icon.
                ComposeBridge.icon(icon, "Forward", ComposeBridge.size(modifier, 32), tint5, composer, 3504, 0);
                return;
            }
            case 5:
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The text variants build no vector and cache nothing; only the label string
                // differs between them.
                ComposeBridge.text("Resume Playback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 6:
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Same call as variant 5 with the label "Episode finished".
                ComposeBridge.text("Episode finished", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
            case 7: {
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // The arrow comes from the library getter each time; nothing is cached.
                ImageVector icon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
                long tint7 = ThemeColors.iconTint;
                // Unlike the other icon cases, Back passes a null modifier and different trailing
                // arguments to the icon.
                ComposeBridge.icon(icon, "Back", null, tint7, composer, 3120, 4);
                return;
            }
            default:
                if ((changed & 11) == 2) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ComposeBridge.text("Off", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                return;
        }
    }

    /**
     * Every branch does the same thing. p1 must be a Composer and p2 a non-null Number; the
     * result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // Unit is returned even when renderIcon returned early on a skip, so a caller cannot tell
        // a skipped render from a drawn one.
        switch (this.variant) {
            case 0:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 2:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 3:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 4:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 5:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 6:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 7:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                renderIcon((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
