/*
 * Supplies fifteen pieces of Compose content for the portal screens, mostly fixed text labels and
 * icons plus one top app bar, each selected by an instance's variant number. Fifteen shared
 * instances cover variants 0 to 14, and render and invoke route each variant to its body. Every
 * body first checks whether the composer may skip. Text goes to ComposeBridge.text and icons to
 * ComposeBridge.icon. The Add and Edit icons are built from path data on first use and kept in
 * static fields shared by all instances.
 */
package app.portal;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PortalScreenLambda extends Lambda implements Function2 {
    /**
     * Each constant's argument is its case number in render and invoke. Reusing or skipping a
     * number would send a holder to the wrong body.
     */
    public static final PortalScreenLambda backLabel = new PortalScreenLambda(0);
    public static final PortalScreenLambda scanQrLabel = new PortalScreenLambda(1);
    public static final PortalScreenLambda portalNameLabel = new PortalScreenLambda(2);
    public static final PortalScreenLambda myIptvLabel = new PortalScreenLambda(3);
    public static final PortalScreenLambda portalUrlLabel = new PortalScreenLambda(4);
    public static final PortalScreenLambda exampleUrlLabel = new PortalScreenLambda(5);
    public static final PortalScreenLambda macAddressLabel = new PortalScreenLambda(6);
    public static final PortalScreenLambda macExampleLabel = new PortalScreenLambda(7);
    public static final PortalScreenLambda macFormatHint = new PortalScreenLambda(8);
    public static final PortalScreenLambda evbeNorLabel = new PortalScreenLambda(9);
    public static final PortalScreenLambda deletePortalLabel = new PortalScreenLambda(10);
    public static final PortalScreenLambda iconContent = new PortalScreenLambda(11);
    public static final PortalScreenLambda addIcon = new PortalScreenLambda(12);
    public static final PortalScreenLambda editIcon = new PortalScreenLambda(13);
    public static final PortalScreenLambda deleteLabel = new PortalScreenLambda(14);
    /** The Add and Edit vectors, built on first use (the icon caches of R8's merged holders). */
    private static ImageVector addIconCache;
    /**
     * Written only by renderContent13, and null until the first Edit icon is built.
     */
    private static ImageVector editIconCache;
    /**
     * Only 0 to 13 have their own cases. Every other value, including negative ones and values
     * above 14, takes the default branch to the Delete icon.
     */
    public final int variant;

    public PortalScreenLambda(int variant) {
        // Arity 2, for the Composer and the changed flags that invoke expects.
        super(2);
        this.variant = variant;
    }

    /**
     * Typed counterpart of invoke with the same routing. Both switches must list the same cases.
     */
    public final void render(Composer composer, int changed) {
        switch (variant) {
            case 0:
                renderContent0(composer, changed);
                return;
            case 1:
                renderContent1(composer, changed);
                return;
            case 2:
                renderContent2(composer, changed);
                return;
            case 3:
                renderContent3(composer, changed);
                return;
            case 4:
                renderContent4(composer, changed);
                return;
            case 5:
                renderContent5(composer, changed);
                return;
            case 6:
                renderContent6(composer, changed);
                return;
            case 7:
                renderContent7(composer, changed);
                return;
            case 8:
                renderContent8(composer, changed);
                return;
            case 9:
                renderContent9(composer, changed);
                return;
            case 10:
                renderContent10(composer, changed);
                return;
            case 11:
                renderContent11(composer, changed);
                return;
            case 12:
                renderContent12(composer, changed);
                return;
            case 13:
                renderContent13(composer, changed);
                return;
            default:
                renderContent14(composer, changed);
                return;
        }
    }

    /**
     * Untyped entry point. It casts composer to Composer and requires changed to be a Number, so any
     * other argument type throws ClassCastException. It always returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                renderContent0((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent1((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent2((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 3:
                renderContent3((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 4:
                renderContent4((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 5:
                renderContent5((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 6:
                renderContent6((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 7:
                renderContent7((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 8:
                renderContent8((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 9:
                renderContent9((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 10:
                renderContent10((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 11:
                renderContent11((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 12:
                renderContent12((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 13:
                renderContent13((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                renderContent14((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The guard masks changed with 11 (binary 1011) and requires exactly 2, so bit 1 must be set
     * and bits 0 and 3 clear. For example, 2 and 6 pass, while 3 and 10 do not. Only when it
     * passes and getSkipping() is true does skipToGroupEnd() run and the body emit nothing. Every body in this class
     * repeats the guard.
     */
    private void renderContent0(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Back arrow from the material icons library, passed with the label Back and 0L in the
        // color slot. The Add icon call uses the same masks, 48 and 12.
        ComposeBridge.icon(
            ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE),
            "Back",
            null,
            0L,
            composer,
            48,
            12
        );
    }

    /**
     * QR scanner icon, sized by ComposeBridge.size(Modifier.Companion, 32) and tinted
     * ThemeColors.primary. It is the only icon here given a modifier, and its masks are 3504 and
     * 0.
     */
    private void renderContent1(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.icon(
            QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE),
            "Scan QR code",
            ComposeBridge.size(Modifier.Companion, 32),
            ThemeColors.primary,
            composer,
            3504,
            0
        );
    }

    /**
     * Portal Name label with no style or color, using the plain masks 6, 0 and 131070 that the
     * other unstyled labels share.
     */
    private void renderContent2(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "Portal Name",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    /**
     * My IPTV text, with the same call shape as variant 2.
     */
    private void renderContent3(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "My IPTV",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    /**
     * Portal URL field label, wrapped by PortalScreenComposables.portalUrlLambda.
     */
    private void renderContent4(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "Portal URL",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    /**
     * Example URL text, wrapped by exampleUrlLambda; only the string differs from the labels
     * around it.
     */
    private void renderContent5(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "http://example.com/stalker_portal",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    /**
     * MAC Address field label, wrapped by PortalScreenComposables.macAddressLambda.
     */
    private void renderContent6(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "MAC Address",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    /**
     * Example MAC text. The X characters are literal, and nothing here fills them in.
     */
    private void renderContent7(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "00:1A:79:XX:XX:XX",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    /**
     * Format hint tinted ThemeColors.onSurfaceVariant. With that color the masks are 390 and
     * 131066, the same pairing as the accent Delete label in PortalButtonLambda.
     */
    private void renderContent8(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "Format: XX:XX:XX:XX:XX:XX",
            null,
            ThemeColors.onSurfaceVariant,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            390,
            0,
            131066
        );
    }

    /**
     * EvbeNor title text in headlineMedium. Variant 11 uses it as the app bar title through
     * PortalListComposables.evbeNorLambda.
     */
    private void renderContent9(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // The style is read from the composer at render time through LocalTypography, taking
        // headlineMedium. Passing a style goes with 65534, which is 65536 less than the usual 131070.
        CompositionLocal textStyleLocalKey = TypographyKt.getLocalTypography();
        // consume runs on every pass that does not skip, so a typography change higher up reaches
        // this title on the next recomposition.
        ComposeBridge.text(
            "EvbeNor",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            ((Typography) composer.consume(textStyleLocalKey)).getHeadlineMedium(),
            composer,
            6,
            0,
            65534
        );
    }

    /**
     * Delete Portal text, wrapped by PortalListComposables.deletePortalLambda.
     */
    private void renderContent10(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.text(
            "Delete Portal",
            null,
            0L,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            6,
            0,
            131070
        );
    }

    /**
     * Top app bar body, wrapped by PortalListComposables.iconContentLambda.
     */
    private void renderContent11(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Nests PortalListComposables.evbeNorLambda (variant 9 of this class) inside
        // TopAppBar, with colors from surface and primary. This is a render-time reference, not a
        // static one.
        AppBarKt.TopAppBar(
            (Function2) PortalListComposables.evbeNorLambda,
            null,
            null,
            null,
            null,
            ComposeBridge.topAppBarColors(
                ThemeColors.surface,
                ThemeColors.primary,
                composer,
                0
            ),
            null,
            composer,
            6,
            94
        );
    }

    /**
     * Add icon, wrapped by PortalListComposables.addIconLambda and shown in PortalFieldLambda's
     * floating action button.
     */
    private void renderContent12(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Builds the "Filled.Add" vector once and caches it
        ImageVector icon = addIconCache;
        // A null cache is the only trigger for building, and no code in this class sets
        // addIconCache back to null.
        if (icon == null) {
            ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.Add", false);
            // The fill is opaque black: alpha FF and all color channels zero.
            SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
            // The cache lives in the static field addIconCache and is shared by every composition.
            // Changing the path below has no effect once that field is filled.
            PathBuilder path = new PathBuilder();
            // The path traces a plus sign. From (19,13) it goes left to 13, down to 19, left to
            // 11, up to 13, left to 5, up to 11, right to 11, up to 5, right to 13, down to 11,
            // right to 19 and down to 13. Both bars are 2 units thick and span 5 to 19.
            path.moveTo(19.0f, 13.0f);
            path.horizontalLineToRelative(-6.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(-2.0f);
            path.verticalLineToRelative(-6.0f);
            path.horizontalLineTo(5.0f);
            path.verticalLineToRelative(-2.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineTo(5.0f);
            path.horizontalLineToRelative(2.0f);
            path.verticalLineToRelative(6.0f);
            path.horizontalLineToRelative(6.0f);
            path.verticalLineToRelative(2.0f);
            path.close();
            ComposeBridge.addPath(
                builder,
                (List) path.getNodes(),
                fill
            );
            icon = builder.build();
            // The cache is stored only after build() returns, so a throw while building leaves it
            // null and the next pass tries again.
            addIconCache = icon;
        }
        // Masks 48 and 12 match the Back icon call, which likewise passes no modifier and 0L for
        // the color.
        ComposeBridge.icon(
            icon,
            "Add Portal",
            null,
            0L,
            composer,
            48,
            12
        );
    }

    /**
     * Edit icon, wrapped by PortalListComposables.editIconLambda and tinted
     * ThemeColors.onSurfaceVariant.
     */
    private void renderContent13(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        // Builds the "Filled.Edit" vector once and caches it
        ImageVector icon = editIconCache;
        if (icon == null) {
            ImageVector.Builder builder = ComposeBridge.iconBuilder("Filled.Edit", false);
            SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
            // Two closed sub-paths, each ended by close(), form this icon. The cached result in
            // editIconCache is reused afterwards, so path edits need that field cleared.
            PathBuilder path = new PathBuilder();
            // First sub-path: from (3,17.25) down to (3,21), right 3.75 to (6.75,21), diagonally
            // to (17.81,9.94), back 3.75 on each axis to (14.06,6.19), then closed at the start.
            path.moveTo(3.0f, 17.25f);
            path.verticalLineTo(21.0f);
            path.horizontalLineToRelative(3.75f);
            path.lineTo(17.81f, 9.94f);
            path.lineToRelative(-3.75f, -3.75f);
            path.lineTo(3.0f, 17.25f);
            path.close();
            // Second sub-path, starting at (20.71,7.04). It curves to (20.71,5.63), runs a line to
            // (18.37,3.29) and curves to (16.96,3.29). Lines then lead to (15.13,5.12) and
            // (18.88,8.87), and the step (1.83,-1.83) lands exactly back on the start.
            path.moveTo(20.71f, 7.04f);
            path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
            path.lineToRelative(-2.34f, -2.34f);
            path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
            path.lineToRelative(-1.83f, 1.83f);
            path.lineToRelative(3.75f, 3.75f);
            path.lineToRelative(1.83f, -1.83f);
            path.close();
            ComposeBridge.addPath(
                builder,
                (List) path.getNodes(),
                fill
            );
            icon = builder.build();
            // Same rule as the Add cache: the field is set only after a successful build.
            editIconCache = icon;
        }
        // Tinted onSurfaceVariant with masks 3120 and 4, the same values the Delete icon uses in
        // variant 14.
        ComposeBridge.icon(
            icon,
            "Edit",
            null,
            ThemeColors.onSurfaceVariant,
            composer,
            3120,
            4
        );
    }

    /**
     * Delete icon from the material icons library, wrapped by
     * PortalListComposables.deleteIconLambda. It is also the body for any out-of-range variant.
     */
    private void renderContent14(Composer composer, int changed) {
        if ((changed & 11) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        ComposeBridge.icon(
            DeleteKt.getDelete(Icons.Filled.INSTANCE),
            "Delete",
            null,
            ThemeColors.onSurfaceVariant,
            composer,
            3120,
            4
        );
    }
}
