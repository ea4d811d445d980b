/*
 * Builds the app's Compose screens by calling the Composer API directly, and supplies the helpers
 * those screens use. ChannelsScreen collects LiveTvViewModel state, pages through channels with a
 * keyed LaunchedEffect, and feeds id/title pairs into CategoryPicker. DownloadsScreen and
 * SettingsScreen also render collected state, and SettingsScreen shares the connected portal as a
 * QR code and imports a portal by scanning one. The QR path runs inline: it picks a mode with
 * ALPHANUMERIC_TABLE and isOnlyDoubleByteKanji, sizes a version with willFit, scores eight masks
 * with buildMatrix and applyMaskPenaltyRule1Internal, and scales the best into a 512x512 bitmap.
 * Every composable opens a restart group first and must close each group and node it starts, in
 * reverse order, before endRestartGroup. The other static helpers format sizes and timestamps,
 * name JSON tokens, encode JSON and gather undelivered-element failures.
 */
package app.ui.screens2;

import android.graphics.Bitmap;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import app.components.ItemContentLambdas;
import app.data.watchhistory.RouteLambda;
import app.download.ui.ItemActionLauncher;
import app.download.ui.ItemValidator;
import app.livetv.LiveTvState;
import app.livetv.LiveTvViewModel;
import app.livetv.NextPageLoader;
import app.livetv.QueryHandler;
import app.model.ChannelCategory;
import app.model.Portal;
import app.settings.DialogContents;
import app.settings.JsonSettingsInit;
import app.settings.PortalViewModel;
import app.settings.SettingsState;
import app.settings.StatusCard;
import app.stream.DownloadManager;
import app.stream.DownloadTask;
import app.ui.ComposeBridge;
import app.ui.ContentLambda;
import app.ui.compose.CategoryListContent;
import app.ui.compose.ClearListEffect;
import app.ui.compose.FlagSetter;
import app.ui.compose.IconCache;
import app.ui.compose.ListItemWrapper;
import app.ui.screens.ScreenUtilsKt;
import app.ui.theme.ThemeColors;
import app.ui2.BoundCallback;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.StringUtils;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.journeyapps.barcodescanner.ScanContract;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.UndeliveredElementException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.CharMappings;
import kotlinx.serialization.json.internal.ComposerWithPrettyPrint;
import kotlinx.serialization.json.internal.InternalJsonWriter;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;
import kotlinx.serialization.json.internal.WriteMode;

import org.evbenor.app.ui.settings.QrPortalData;

public abstract class MainScreensKt {

    /**
     * A zero-length array has no elements that could change, so this one instance can be handed
     * out wherever an empty Continuation array is needed.
     */
    public static final Continuation[] EMPTY_CONTINUATIONS = new Continuation[0];
    /**
     * Each marker is its own Symbol object held in a static final field, so every reader sees the
     * same instance, and an identity comparison can tell a marker apart from any ordinary value,
     * null included.
     */
    public static final Symbol NULL_MARKER = new Symbol("NULL");
    public static final Symbol UNINITIALIZED_MARKER = new Symbol("UNINITIALIZED");

    /** The "Filled.Sort" icon, built on first use. */
    private static ImageVector sortIconCache;

    /**
     * QR alphanumeric code of each character below '`': its index in the QR alphanumeric set, or
     * -1 when it has none (zxing keeps this table private).
     */
    private static final int[] ALPHANUMERIC_TABLE = new int[96];

    static {
        // The table is filled with -1 first, so every character outside the alphanumeric set reads
        // as unsupported. The loop then overwrites only the 45 characters listed in the string.
        Arrays.fill(ALPHANUMERIC_TABLE, -1);
        String alphanumeric = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:";
        // Each character's position in the string becomes its code: '0' maps to 0, 'A' (table
        // index 65) to 10, space to 36, '-' to 41 and ':' to 44. All 45 characters are below 96,
        // so every write stays inside the 96-entry table.
        for (int i = 0; i < alphanumeric.length(); i++) {
            ALPHANUMERIC_TABLE[alphanumeric.charAt(i)] = i;
        }
    }

    /**
     * Draws a side panel 220 wide holding an optional sort selector, an optional search field and
     * then a LazyColumn of categories. Categories and sort options are Pairs with the id first and
     * the label second. defaultMask bits 8, 16, 32, 64, 128, 256, 512 and 1024 replace
     * favoriteIds, onToggleFavorite, searchQuery, onSearchChange, sortOptions, selectedSortId,
     * onSortSelect and modifier with an empty set, null, null, null, an empty list, null, null and
     * Modifier.Companion. ChannelsScreen passes 1920 (128+256+512+1024), so its picker has no sort
     * selector.
     */
    public static final void CategoryPicker(
            List categories,
            String selectedId,
            Function1 onSelect,
            Set favoriteIds,
            Function1 onToggleFavorite,
            String searchQuery,
            Function1 onSearchChange,
            List sortOptions,
            String selectedSortId,
            Function1 onSortSelect,
            Modifier modifier,
            Composer composer,
            int changed,
            int changed1,
            int defaultMask
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key passed to startRestartGroup identifies this call's group in the slot table.
        // Every replaceable group and node opened below must be closed before endRestartGroup, or
        // later slots are read at the wrong positions.
        composerImpl.startRestartGroup(-2080382478);
        Set favorites = (defaultMask & 8) != 0 ? SetsKt.emptySet() : favoriteIds;
        Function1 toggleFavorite = (defaultMask & 16) != 0 ? null : onToggleFavorite;
        String query = (defaultMask & 32) != 0 ? null : searchQuery;
        Function1 searchChange = (defaultMask & 64) != 0 ? null : onSearchChange;
        List sorts = (defaultMask & 128) != 0 ? CollectionsKt.emptyList() : sortOptions;
        String selectedSort = (defaultMask & 256) != 0 ? null : selectedSortId;
        Function1 sortSelect = (defaultMask & 512) != 0 ? null : onSortSelect;
        Modifier companion = Modifier.Companion;
        Modifier modifier2 = (defaultMask & 1024) != 0 ? companion : modifier;
        List sortedCategories;
        // With no favorites the list is used as given. Otherwise one pass splits it into two
        // lists, each keeping its original order, which CollectionsKt.plus then joins.
        if (favorites.isEmpty()) {
            sortedCategories = categories;
        } else {
            ArrayList favoriteItems = new ArrayList<>();
            ArrayList otherItems = new ArrayList<>();
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                (favorites.contains(((Pair) next).getFirst()) ? favoriteItems : otherItems).add(next);
            }
            // Non-favorites come first and favorites come last. For example, categories [a, b, c]
            // with favorites {b} give [a, c, b].
            sortedCategories = CollectionsKt.plus(otherItems, favoriteItems);
        }

        // The FocusRequester is stored in the slot table, so the same instance survives
        // recomposition. Both ClearListEffect and CategoryListContent receive it, which makes them
        // share one focus target.
        composerImpl.startReplaceableGroup(-945774364);
        Object rememberedFocus = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Composer.Companion.getEmpty() marks a slot that has never been written. Only then is a
        // new value created and stored, and every remembered value in this file follows the same
        // pattern.
        if (rememberedFocus == empty) {
            rememberedFocus = new FocusRequester();
            composerImpl.updateRememberedValue(rememberedFocus);
        }
        FocusRequester focusRequester = (FocusRequester) rememberedFocus;
        composerImpl.endReplaceableGroup();
        // firstOrNull keeps an empty list from throwing. The first entry's id becomes the effect
        // key, and that key is null when there are no categories.
        Pair first = (Pair) CollectionsKt.firstOrNull(sortedCategories);

        // Because the effect is keyed on the first id, it restarts only when a list with a
        // different first entry arrives, not on every recomposition. A new ClearListEffect is
        // built each time, but LaunchedEffect ignores it while the key is unchanged.
        EffectsKt.LaunchedEffect(first != null ? (String) first.getFirst() : null, new ClearListEffect(sortedCategories, focusRequester, null), composerImpl, 0);
        // The caller's modifier comes first in the chain, followed by fillMaxHeight and the fixed
        // 220 width.
        Modifier panelModifier = ComposeBridge.width(modifier2.then(SizeKt.fillMaxHeight(Modifier.Companion, 1f)), 220);
        long panelColor = ThemeColors.panelBackground;
        Shape rectangleShape = RectangleShapeKt.getRectangleShape();
        Modifier backgroundModifier = ComposeBridge.background(panelModifier, panelColor, rectangleShape);
        // The value 8 is reused as the panel padding, the corner radius of the sort box, the
        // second padding value of the sort row and the gap after the sort icon.
        float padding = 8;
        Modifier paddedModifier = ComposeBridge.padding(backgroundModifier, padding);
        // This block is the expanded form of a Column. Its groups and node are closed together
        // near the end of the method, after the category LazyColumn.
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(paddedModifier);
        // An applier of the wrong type cannot host a layout node. invalidApplier throws, so the
        // throw null after it is never reached.
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        // While inserting, this position has no node yet, so a new one is created from the
        // constructor. During recomposition the existing node at this position is reused instead.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        ComposeBridge.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is applied to the node only when it is new or differs from the
        // remembered copy. This avoids a redundant apply on every recomposition.
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
            composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        // This materializes the modifier chain onto the node just created or reused. It has to
        // come after the node setup and before any child is emitted.
        content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-361608126);
        // Sort selector, shown only when sort options and a handler are given
        if (!sorts.isEmpty() && sortSelect != null) {
            // expanded records whether the dropdown is open and starts false. The same state
            // object is passed to both remembered callbacks, read for the dropdown and handed to
            // the menu content lambda.
            composerImpl.startReplaceableGroup(-361608036);
            Object rememberedExpanded = composerImpl.rememberedValue();
            if (rememberedExpanded == empty) {
                rememberedExpanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedExpanded);
            }
            MutableState expanded = (MutableState) rememberedExpanded;
            composerImpl.endReplaceableGroup();
            // A linear search finds the option whose id equals selectedSort. Intrinsics.areEqual
            // counts two nulls as equal, so a null selectedSort matches an option whose id is
            // null.
            Iterator iterator = sorts.iterator();
            Object found;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((Pair) next).getFirst(), selectedSort)) {
                        found = next;
                        break;
                    }
                } else {
                    found = null;
                    break;
                }
            }
            Pair selectedPair = (Pair) found;
            String sortLabel;
            // The label falls back to the first option's label when nothing matches or the match
            // has a null label. sorts is non-empty inside this branch, so first() cannot throw.
            // For example, options [(name, Name), (date, Date)] with selectedSort "size" show
            // "Name".
            if (selectedPair == null || (sortLabel = (String) selectedPair.getSecond()) == null) {
                sortLabel = (String) ((Pair) CollectionsKt.first(sorts)).getSecond();
            }
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Modifier boxModifier = ComposeBridge.padding(fillWidth, 0.0F, 0.0F, 0.0F, 6);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.set(composerImpl, boxLocals, setLocals);
            Function2 setBoxKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(boxKeyHash));
                composerImpl.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            boxContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // The clip is applied before the background, so the accent at 15% alpha takes the
            // rounded outline even though the background is drawn with the rectangle shape.
            Modifier clipped = ClipKt.clip(fillWidth, ComposeBridge.roundedCornerShape(padding));
            long accent = ThemeColors.accent;
            Modifier tinted = ComposeBridge.background(clipped, ComposeBridge.withAlpha(accent, 0.15F), rectangleShape);
            composerImpl.startReplaceableGroup(-1712173511);
            Object rememberedOpen = composerImpl.rememberedValue();
            if (rememberedOpen == empty) {
                // The callback is remembered, so the clickable gets the same Function0 instance on
                // every recomposition. A fresh instance each time would count as a changed
                // parameter.
                rememberedOpen = new FlagSetter(0, expanded);
                composerImpl.updateRememberedValue(rememberedOpen);
            }
            Function0 openMenu = (Function0) rememberedOpen;
            composerImpl.endReplaceableGroup();

            // The padding comes after clickable in the chain, so the padded margin is part of the
            // click target and the whole tinted row invokes openMenu.
            Modifier rowModifier = ComposeBridge.padding(ComposeBridge.clickable(tinted, true, null, null, openMenu), 10, padding);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(boxConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridge.set(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeBridge.set(composerImpl, rowLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash));
                composerImpl.apply(Integer.valueOf(rowKeyHash), setBoxKeyHash);
            }
            rowContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Lazily built and cached "Filled.Sort" vector icon
            ImageVector sortIcon = sortIconCache;
            // The cache is static, so it is shared by every picker: the first composition that
            // reaches this point builds the vector and later ones reuse it. The path draws three
            // bars two units tall, all starting at x 3: 18 wide at y 6, 12 wide at y 11 and 6 wide
            // at y 16.
            if (sortIcon == null) {
                ImageVector.Builder iconBuilder = ComposeBridge.iconBuilder("Filled.Sort", false);
                int defaultFillType = VectorKt.getDefaultFillType();
                // The path itself is filled black. The icon call below passes the accent colour as
                // the tint used when it is drawn.
                Brush fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
                PathBuilder path = new PathBuilder();
                path.moveTo(3.0F, 18.0F);
                path.horizontalLineToRelative(6.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 16.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                path.moveTo(3.0F, 6.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(18.0F);
                path.lineTo(21.0F, 6.0F);
                path.lineTo(3.0F, 6.0F);
                path.close();
                path.moveTo(3.0F, 13.0F);
                path.horizontalLineToRelative(12.0F);
                path.verticalLineToRelative(-2.0F);
                path.lineTo(3.0F, 11.0F);
                path.verticalLineToRelative(2.0F);
                path.close();
                ComposeBridge.addPath(iconBuilder, path.getNodes(), fill);
                sortIcon = iconBuilder.build();
                sortIconCache = sortIcon;
            }
            float iconSize = 18;
            // The sort icon and the drop-down arrow are both 18 square. The label between them has
            // weight 1 with fill, so it takes all remaining width and the arrow stays at the row's
            // end.
            ComposeBridge.icon(sortIcon, "Sort", ComposeBridge.size(companion, iconSize), accent, composerImpl, 3504, 0);
            SpacerKt.Spacer(ComposeBridge.width(companion, padding), composerImpl, 0);
            TextStyle labelStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long onSurface = ComposeBridge.onSurface((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()));
            ComposeBridge.text(sortLabel, rowScope.weight(companion, 1f, true), onSurface, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0,
                    3120, 55288);
            ComposeBridge.icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), null, ComposeBridge.size(companion, iconSize), ThemeColors.textSecondary, composerImpl, 3504, 0);
            // These calls close the Row: first its content group, then its node, then its two
            // layout groups. The dropdown after them is emitted inside the Box, not inside the
            // Row.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // Reading expanded.getValue() here subscribes this restart scope to the state, so
            // changing it recomposes the picker and shows or hides the menu.
            boolean menuExpanded = (Boolean) expanded.getValue();
            composerImpl.startReplaceableGroup(-1712172273);
            Object rememberedDismiss = composerImpl.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new FlagSetter(1, expanded);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissMenu = (Function0) rememberedDismiss;
            composerImpl.endReplaceableGroup();

            // The menu content lambda receives the options, the sort handler, the expanded state
            // and the current selection. Its key, 2057217000, must stay stable so the lambda keeps
            // its identity across recompositions.
            ComposeBridge.dropdownMenu(menuExpanded, dismissMenu, null, 0L, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composerImpl, 2057217000, true, new o.i_2(sorts, sortSelect, expanded, selectedSort, 3)), composerImpl, 1572912, 60);
            // These calls close the Box in the same order as the Row. All of the sort selector's
            // groups have to be balanced before the closing call that ends the optional section's
            // group.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }
        composerImpl.endReplaceableGroup();
        // Each optional section sits in its own replaceable group with a fixed key. Showing or
        // hiding one section therefore does not shift the slots of the other or of the list.
        composerImpl.startReplaceableGroup(-361605398);
        // Search field, shown only when a search handler is given
        if (searchChange != null) {
            // A null query is shown as an empty field. A trailing icon lambda exists only when
            // there is text, so both null and "" give none.
            String queryText = query == null ? "" : query;
            Function2 trailingIcon = (query == null || query.length() == 0)
                    ? null
                    : ComposableLambdaKt.composableLambda(composerImpl, 469768275, true, new ItemContentLambdas(14, searchChange));
            // The field text is 13 sp. The accent colour is used twice when building the outlined
            // field colours.
            TextStyle textStyle = ComposeBridge.textStyle(TextUnitKt.getSp(13));
            KeyboardOptions keyboardOptions = ComposeBridge.keyboardOptions(0, true, 1, 3);
            OutlinedTextFieldDefaults textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            long accentColor = ThemeColors.accent;
            TextFieldColors textFieldColors = ComposeBridge.outlinedTextFieldColors(accentColor, accentColor, composerImpl, 0);
            // The field shows queryText and sends every edit straight to searchChange, holding no
            // text state of its own. The caller therefore has to pass the new query back in as
            // searchQuery, or typing changes nothing on screen. The expression changed >> 15 &
            // 0x70 moves onSearchChange's change bits from parameter slot 6 into slot 1, the
            // field's onValueChange slot.
            OutlinedTextFieldKt.OutlinedTextField(queryText, searchChange,
                    ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 0.0F, 0.0F, 0.0F,
                    6), false, false, textStyle, null, (Function2) IconCache.searchLabelLambda, (Function2) IconCache.searchIconLambda, trailingIcon, null, null, null, false, null, keyboardOptions, null,
                    true, 0, 0, null, null, textFieldColors, composerImpl, changed >> 15 & 0x70 | 0x6c30180, 12779520, 0, 4029528);
        }
        composerImpl.endReplaceableGroup();
        // The list is built from sortedCategories, not the unsorted input, and receives the
        // selection, the favorites, the shared focusRequester and both callbacks. Items are spaced
        // 2 apart.
        LazyDslKt.LazyColumn(null, null, null, false, ComposeBridge.spacedBy(2), null, null, false, new CategoryListContent(sortedCategories, selectedId, favorites, focusRequester, onSelect, toggleFavorite), composerImpl,
                24576, 239);
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        // endRestartGroup returns null when the body read no state. Otherwise the returned scope
        // is given a lambda that runs the picker again.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The rerun receives the categories as received rather than sorted, the optional
            // values after defaults were applied, and the same defaultMask. The defaults therefore
            // apply again, and the favorite split is recomputed from scratch.
            scopeUpdate.updateScope(new ListItemWrapper(categories, selectedId, onSelect, favorites, toggleFavorite, query, searchChange, sorts, selectedSort, sortSelect, modifier2,
                    changed, changed1, defaultMask));
        }
    }

    /**
     * Lists downloadRepository.downloads, or shows a centered "No downloads" message when the list
     * is empty. Bit 2 of defaultMask replaces onDownloadClick with ItemValidator.INSTANCE.
     */
    public static final void DownloadsScreen(DownloadManager downloadRepository, Function1 onDownloadClick, Composer composer, int changed, int defaultMask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1789922310);
        Function1 onClick = (defaultMask & 2) != 0 ? ItemValidator.INSTANCE : onDownloadClick;
        // collectAsState holds the latest list from the repository's flow in a State, so each
        // emission recomposes this screen and the empty check below sees the new list.
        State downloadsState = SnapshotStateKt.collectAsState(downloadRepository.downloads, null, composerImpl, 8, 1);
        Modifier.Companion companion = Modifier.Companion;
        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        composerImpl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        Function3 content = LayoutKt.modifierMaterializerOf(fillMaxSize);
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeBridge.set(composerImpl, columnPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeBridge.set(composerImpl, locals, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
            composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
        TextStyle titleStyle = ((Typography) composerImpl.consume(localTypography)).getHeadlineSmall();
        // The value 16 is both the title's padding and the list's horizontal content padding.
        float horizontalPadding = 16;
        ComposeBridge.text("Downloads", ComposeBridge.padding(companion, horizontalPadding), 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, titleStyle, composerImpl, 54, 0, 65532);
        // Emptiness is checked on every composition. The empty message and the list use different
        // group keys, so switching between them replaces the slots instead of mixing them.
        if (((List) downloadsState.getValue()).isEmpty()) {
            composerImpl.startReplaceableGroup(-986697570);
            Alignment center = Alignment.Companion.getCenter();
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            // The message box reuses the fillMaxSize modifier. Inside the Column this fills the
            // height left under the title, and the text is centred there.
            Function3 boxContent = LayoutKt.modifierMaterializerOf(fillMaxSize);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridge.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeBridge.set(composerImpl, boxLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(boxKeyHash));
                composerImpl.apply(Integer.valueOf(boxKeyHash), setKeyHash);
            }
            boxContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            ComposeBridge.text("No downloads", null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composerImpl.consume(localTypography)).getBodyLarge(), composerImpl, 390, 0, 65530);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(-986697356);
            float verticalPadding = 8;
            // The list is padded 16 horizontally and 8 vertically, and its items are spaced 8
            // apart.
            PaddingValues contentPadding = ComposeBridge.paddingValues(horizontalPadding, verticalPadding);
            Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(verticalPadding);
            e.g_2 itemsContent = new e.g_2(downloadsState, onClick, downloadRepository, 28);
            LazyDslKt.LazyColumn(fillMaxSize, null, contentPadding, false, spacing, null, null, false, itemsContent, composerImpl, 24966, 234);
            composerImpl.endReplaceableGroup();
        }
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The rerun passes the resolved onClick together with the same defaultMask. When bit 2
            // is set it replaces onClick with ItemValidator.INSTANCE again, so the default stays
            // in force across recompositions.
            scopeUpdate.updateScope((c, ignored) -> {
                DownloadsScreen(downloadRepository, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Delegates to InlinePrimitiveDescriptor and returns a descriptor for an inline class named
     * name whose one element is described by serializer.
     */
    public static final SerialDescriptor wrapSerializer(String name, KSerializer serializer) {
        return InlineClassDescriptorKt.InlinePrimitiveDescriptor(name, serializer);
    }

    /**
     * Lays out a Row with a CategoryPicker on the left, present only when the state has
     * categories. The rest of the width holds a loading indicator, an error message, an empty
     * message or the channel LazyColumn. The category, favorite and search callbacks are
     * QueryHandler instances over the view model with indexes 0, 1 and 2. onChannelClick is passed
     * to the list items.
     */
    public static final void ChannelsScreen(LiveTvViewModel viewModel, Function2 onChannelClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-495910112);
        State stateCollectAsState = SnapshotStateKt.collectAsState(viewModel.uiState, null, composerImpl, 8, 1);
        // The list state is remembered here rather than inside the list, so the derived paging
        // condition below can observe the same scroll position the list uses.
        LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
        composerImpl.startReplaceableGroup(-1521085774);
        Object rememberedShouldLoad = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedShouldLoad == empty) {
            // derivedStateOf recomputes only when the states it reads change, and it notifies
            // readers only when its result changes. Built from the list state and the collected UI
            // state and remembered once, it keeps scrolling from recomposing the screen unless the
            // computed value flips.
            rememberedShouldLoad = SnapshotStateKt.derivedStateOf(new BoundCallback(listState, 28, stateCollectAsState));
            composerImpl.updateRememberedValue(rememberedShouldLoad);
        }
        State shouldLoadMore = (State) rememberedShouldLoad;
        composerImpl.endReplaceableGroup();
        // These three boxed values are the effect keys: the derived boolean, hasMore and
        // isLoading. changed() compares each of them by equality with the previous composition.
        Boolean loadMore = (Boolean) shouldLoadMore.getValue();
        Boolean hasMore = ((LiveTvState) stateCollectAsState.getValue()).hasMore;
        Boolean loading = ((LiveTvState) stateCollectAsState.getValue()).isLoading;
        // A new NextPageLoader is built on every composition, but it is stored only when a key
        // changed. The running coroutine therefore keeps the instance that was installed last.
        NextPageLoader loadEffect = new NextPageLoader(viewModel, shouldLoadMore, stateCollectAsState, null);
        composerImpl.startReplaceableGroup(-54093371);
        CoroutineContext coroutineContext = composerImpl.getApplyCoroutineContext();
        composerImpl.startReplaceableGroup(1618982084);
        // Relaunch the paging effect whenever one of its keys changes
        boolean keysChanged = composerImpl.changed(loadMore) | composerImpl.changed(hasMore) | composerImpl.changed(loading);
        Object rememberedEffect = composerImpl.rememberedValue();
        // Storing a new LaunchedEffectImpl in the slot makes Compose forget the old one, which
        // cancels its coroutine, and remember the new one, which starts it on the applier's
        // coroutine context. For example, isLoading turning false restarts the loader even when
        // the derived value stayed true.
        if (keysChanged || rememberedEffect == empty) {
            composerImpl.updateRememberedValue(new LaunchedEffectImpl(coroutineContext, loadEffect));
        }
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();

        Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        composerImpl.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int rowKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
        Function0 rowConstructor = ComposeUiNode.Companion.getConstructor();
        Function3 rowContent = LayoutKt.modifierMaterializerOf(fillMaxSize);
        boolean validApplier = composerImpl.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(rowConstructor);
        } else {
            composerImpl.useNode();
        }
        ComposeBridge.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeBridge.set(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            composerImpl.updateRememberedValue(Integer.valueOf(rowKeyHash));
            composerImpl.apply(Integer.valueOf(rowKeyHash), setRowKeyHash);
        }
        rowContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        composerImpl.startReplaceableGroup(-2099589221);
        // The picker appears only when categories exist. With an empty category list the channel
        // pane gets the full width.
        if (!((LiveTvState) stateCollectAsState.getValue()).categories.isEmpty()) {
            Iterable categories = ((LiveTvState) stateCollectAsState.getValue()).categories;
            // Each ChannelCategory becomes a Pair of id and title, the shape CategoryPicker casts
            // its items to. collectionSizeOrDefault sizes the ArrayList from the source when it is
            // a Collection, and uses 10 otherwise.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (ChannelCategory channelCategory : (Iterable<ChannelCategory>) categories) {
                String id = channelCategory.id;
                list.add(new Pair(id, channelCategory.title));
            }
            // defaultMask 1920 leaves the sort options, sort id, sort handler and modifier at
            // their defaults. The picker therefore shows favorites and search but no sort
            // selector, and it uses its own 220 width.
            CategoryPicker(list, ((LiveTvState) stateCollectAsState.getValue()).selectedCategory, new QueryHandler(viewModel, 0),
                    ((LiveTvState) stateCollectAsState.getValue()).favoriteCategoryIds, new QueryHandler(viewModel, 1),
                    ((LiveTvState) stateCollectAsState.getValue()).searchQuery, new QueryHandler(viewModel, 2), null, null, null, null,
                    composerImpl, 4104, 0, 1920);
        }
        composerImpl.endReplaceableGroup();
        // weight 1 with fill gives the channel pane all the width left after the picker's fixed
        // 220.
        Modifier modifierWeight = rowScope.weight(Modifier.Companion, 1f, true);
        composerImpl.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        int boxKeyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
        Function0 boxConstructor = ComposeUiNode.Companion.getConstructor();
        Function3 boxContent = LayoutKt.modifierMaterializerOf(modifierWeight);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(boxConstructor);
        } else {
            composerImpl.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeBridge.set(composerImpl, boxPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeBridge.set(composerImpl, boxLocals, setLocals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            composerImpl.updateRememberedValue(Integer.valueOf(boxKeyHash));
            composerImpl.apply(Integer.valueOf(boxKeyHash), setKeyHash);
        }
        boxContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
        composerImpl.startReplaceableGroup(2058660585);
        // The loading indicator shows only while loading with no channels yet. Once some channels
        // exist, loading keeps the list visible instead of replacing it.
        if (((LiveTvState) stateCollectAsState.getValue()).isLoading && ((LiveTvState) stateCollectAsState.getValue()).channels.isEmpty()) {
            composerImpl.startReplaceableGroup(-1358765062);
            ScreenUtilsKt.LoadingIndicator(null, composerImpl, 0, 1);
            composerImpl.endReplaceableGroup();
        } else {
            String currentError = ((LiveTvState) stateCollectAsState.getValue()).error;
            Alignment center = Alignment.Companion.getCenter();
            // The cases are checked in order: an error replaces the content only when there are no
            // channels, so an error reported while channels are loaded leaves the list in place.
            // With no error, an empty list gives "No channels found".
            if (currentError == null || !((LiveTvState) stateCollectAsState.getValue()).channels.isEmpty()) {
                if (((LiveTvState) stateCollectAsState.getValue()).channels.isEmpty()) {
                    composerImpl.startReplaceableGroup(-1358764435);
                    Modifier messageModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy messagePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int messageKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap messageLocals = composerImpl.getCurrentCompositionLocalMap();
                    Function3 messageContent = LayoutKt.modifierMaterializerOf(messageModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(boxConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeBridge.set(composerImpl, messagePolicy, setMeasurePolicy);
                    ComposeBridge.set(composerImpl, messageLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(messageKeyHash))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(messageKeyHash));
                        composerImpl.apply(Integer.valueOf(messageKeyHash), setKeyHash);
                    }
                    messageContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    ComposeBridge.text("No channels found", null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl, 390, 0, 65530);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1358763974);
                    Modifier modifierPadding = ComposeBridge.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), 12,
                            0.0F);
                    Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
                    Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(6);
                    // The list uses the remembered listState, so the derived paging condition
                    // above sees this list's scroll position. The item content is given the
                    // collected state, onChannelClick and the view model, and items are spaced 6
                    // apart.
                    LazyDslKt.LazyColumn(modifierPadding, listState, ComposeBridge.paddingValues(0f, 8), false, spacing, null, null, false,
                            new RouteLambda(stateCollectAsState, onChannelClick, viewModel, 1), composerImpl, 24966, 232);
                    composerImpl.endReplaceableGroup();
                }
            } else {
                composerImpl.startReplaceableGroup(-1358764936);
                Modifier errorModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                composerImpl.startReplaceableGroup(733328855);
                MeasurePolicy errorPolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int errorKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap errorLocals = composerImpl.getCurrentCompositionLocalMap();
                Function3 errorContent = LayoutKt.modifierMaterializerOf(errorModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(boxConstructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeBridge.set(composerImpl, errorPolicy, setMeasurePolicy);
                ComposeBridge.set(composerImpl, errorLocals, setLocals);
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(errorKeyHash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(errorKeyHash));
                    composerImpl.apply(Integer.valueOf(errorKeyHash), setKeyHash);
                }
                errorContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
                composerImpl.startReplaceableGroup(2058660585);
                String error = ((LiveTvState) stateCollectAsState.getValue()).error;
                // error is read again from the state. The fixed text covers the case where that
                // second read gives null.
                String message = error == null ? "Error loading channels" : error;
                ComposeBridge.text(message, null, ThemeColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composerImpl, 384, 0, 65530);
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            }
        }
        // These calls close the weighted Box's content group, node and two layout groups, then the
        // same four for the Row. The order must exactly mirror the openings.
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        composerImpl.endNode();
        composerImpl.endReplaceableGroup();
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, ignored) -> {
                ChannelsScreen(viewModel, onChannelClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Renders a scrolling column of settings cards and two optional dialogs. Three remembered
     * states link the parts: showQr opens the QR dialog while a portal is connected,
     * importedPortal opens the import dialog whenever it holds a QrPortalData, and scanStatus is
     * shared between the scan callback and the second card. The whole body runs inside a try, so a
     * checked exception from QR encoding can leave the method without a throws clause.
     */
    public static final void SettingsScreen(PortalViewModel viewModel, Function0 onPortals, Composer composer, int changed) {
        try {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startRestartGroup(1158304756);
            State stateCollectAsState = SnapshotStateKt.collectAsState(viewModel.state, null, composerImpl, 8, 1);
            composerImpl.startReplaceableGroup(1127200633);
            Object rememberedShowQr = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // One structural equality policy serves all three states, so setting a state to an
            // equal value does not trigger a recomposition.
            SnapshotMutationPolicy structuralPolicy = SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedShowQr == empty) {
                rememberedShowQr = SnapshotStateKt.mutableStateOf(Boolean.FALSE, structuralPolicy);
                composerImpl.updateRememberedValue(rememberedShowQr);
            }
            MutableState showQr = (MutableState) rememberedShowQr;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(1127200696);
            Object rememberedImported = composerImpl.rememberedValue();
            if (rememberedImported == empty) {
                rememberedImported = SnapshotStateKt.mutableStateOf(null, structuralPolicy);
                composerImpl.updateRememberedValue(rememberedImported);
            }
            MutableState importedPortal = (MutableState) rememberedImported;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(1127200766);
            Object rememberedScanStatus = composerImpl.rememberedValue();
            if (rememberedScanStatus == empty) {
                rememberedScanStatus = SnapshotStateKt.mutableStateOf(null, structuralPolicy);
                composerImpl.updateRememberedValue(rememberedScanStatus);
            }
            MutableState scanStatus = (MutableState) rememberedScanStatus;
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(1127200825);
            Object rememberedJson = composerImpl.rememberedValue();
            if (rememberedJson == empty) {
                // The Json instance is created once for this slot. It encodes the QR payload and
                // is also handed to the scan result callback.
                rememberedJson = ScreenUtilsKt.createJson(JsonSettingsInit.INSTANCE);
                composerImpl.updateRememberedValue(rememberedJson);
            }
            Json json = (Json) rememberedJson;
            composerImpl.endReplaceableGroup();
            // The launcher is remembered across recompositions. Its result callback is given json,
            // scanStatus and importedPortal, so a scan's outcome reaches this screen through those
            // states.
            ManagedActivityResultLauncher scanLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ScanContract(), new RouteLambda(json, scanStatus, importedPortal, 8), composerImpl, 0);
            composerImpl.startReplaceableGroup(1127201492);
            // Both conditions are read on every composition. If the portal disconnects while the
            // dialog is up, the dialog leaves composition even though showQr stays true.
            if ((Boolean) showQr.getValue() && ((SettingsState) stateCollectAsState.getValue()).connectedPortal != null) {
                Portal portal = ((SettingsState) stateCollectAsState.getValue()).connectedPortal;
                // The portal is re-read from the state, and checkNotNull throws if that second
                // read gives null.
                Intrinsics.checkNotNull(portal);
                String url = portal.url;
                String mac = portal.macAddress;
                String name = portal.name;
                QrPortalData qrPortalData = new QrPortalData(name, url, mac);
                // The payload is the JSON text of the portal. Any change to the name, url or MAC
                // address gives a different string and therefore a new bitmap.
                String payload = json.encodeToString(QrPortalData.Companion.serializer(), qrPortalData);
                composerImpl.startReplaceableGroup(1127201770);
                // changed(payload) compares the payload with the previous composition's payload.
                // The encoder below runs only on the first composition or when the JSON text
                // differs.
                boolean payloadChanged = composerImpl.changed(payload);
                Object rememberedBitmap = composerImpl.rememberedValue();
                // Encode the portal payload as a 512x512 QR code bitmap, cached per payload
                encodeQr: {
                    if (payloadChanged || rememberedBitmap == empty) {
                        // This is reached only when a bitmap has to be built. This
                        // IllegalArgumentException, like each WriterException further on,
                        // propagates out of the composable through sneakyThrow.
                        if (payload.isEmpty()) {
                            throw new IllegalArgumentException("Found empty contents");
                        }
                        // Level L gives the most data capacity per version and the least error
                        // correction. ISO-8859-1 is the charset byte mode uses to turn the payload
                        // into bytes.
                        ErrorCorrectionLevel ecLevel = ErrorCorrectionLevel.L;
                        Charset defaultCharset = StandardCharsets.ISO_8859_1;
                        Mode byteMode = Mode.BYTE;
                        Charset shiftJis = StringUtils.SHIFT_JIS_CHARSET;
                        Mode mode;
                        // Pick the most compact encoding mode for the payload
                        if (shiftJis == null || !shiftJis.equals(defaultCharset) || !isOnlyDoubleByteKanji(payload)) {
                            // Kanji mode is used only when the Shift JIS charset exists, equals
                            // defaultCharset, and the payload passes isOnlyDoubleByteKanji. Otherwise, digits
                            // only give numeric mode and digits mixed with table characters give
                            // alphanumeric. Any other character gives byte mode at once, including
                            // everything at or above '`', such as lowercase letters.
                            int index = 0;
                            int hasAlphanumeric = 0;
                            int hasNumeric = 0;
                            // For example, "123" gives NUMERIC and "AB-1" gives ALPHANUMERIC. '{'
                            // (code 123, above '`') fails both tests and gives BYTE, so a payload
                            // starting with '{' is encoded in byte mode.
                            while (true) {
                                if (index < payload.length()) {
                                    char ch = payload.charAt(index);
                                    if (ch >= '0' && ch <= '9') {
                                        hasNumeric = 1;
                                        index++;
                                        continue;
                                    }
                                    // The ch < '`' test comes first, so the table is never indexed
                                    // past its 96 entries.
                                    if (ch < '`' && ALPHANUMERIC_TABLE[ch] != -1) {
                                        hasAlphanumeric = 1;
                                        index++;
                                        continue;
                                    }
                                } else {
                                    // Alphanumeric takes priority over numeric because its set
                                    // also holds the digits, so a mix such as "A1" needs
                                    // alphanumeric mode.
                                    if (hasAlphanumeric != 0) {
                                        mode = Mode.ALPHANUMERIC;
                                        break;
                                    }
                                    if (hasNumeric != 0) {
                                        mode = Mode.NUMERIC;
                                        break;
                                    }
                                }
                                mode = byteMode;
                                break;
                            }
                        } else {
                            mode = Mode.KANJI;
                        }
                        // The 4-bit mode indicator is kept in its own BitArray so that the
                        // character count can be inserted between it and the data bits later.
                        BitArray headerBits = new BitArray();
                        headerBits.appendBits(mode.getBits(), 4);
                        BitArray dataBits = new BitArray();
                        // The branches follow the order of zxing's Mode enum: ordinal 1 is
                        // NUMERIC, 2 is ALPHANUMERIC, 4 is BYTE and 6 is KANJI. Any other mode
                        // throws.
                        int ordinal = mode.ordinal();
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 4) {
                                    if (ordinal != 6) {
                                        String message = "Invalid mode: " + mode;
                                        throw new WriterException(message);
                                    }
                                    Charset sjis = StringUtils.SHIFT_JIS_CHARSET;
                                    if (sjis == null) {
                                        throw new WriterException("SJIS Charset not supported on this platform");
                                    }
                                    // Each Kanji character takes two Shift JIS bytes, so an odd
                                    // byte count cannot be split into pairs.
                                    byte[] bytes = payload.getBytes(sjis);
                                    if (bytes.length % 2 != 0) {
                                        throw new WriterException("Kanji byte size not even");
                                    }
                                    int limit = bytes.length - 1;
                                    for (int i = 0; i < limit; i += 2) {
                                        int high = bytes[i] & 0xff;
                                        int code = bytes[i + 1] & 0xff | high << 8;
                                        int subtracted;
                                        // The high and low bytes form one 16-bit code. Codes from
                                        // 33088 to 40956 have 33088 subtracted, codes from 57408
                                        // to 60351 have 49472 subtracted, and anything else is
                                        // rejected.
                                        if (code >= 33088 && code <= 40956) {
                                            subtracted = code - 33088;
                                        } else if (code >= 57408 && code <= 60351) {
                                            subtracted = code - 49472;
                                        } else {
                                            subtracted = -1;
                                        }
                                        if (subtracted == -1) {
                                            throw new WriterException("Invalid byte sequence");
                                        }
                                        // The shifted high byte times 192 plus the low byte fits
                                        // in 13 bits. For example, code 33344 shifts to 256, which
                                        // gives 1*192 + 0 = 192.
                                        dataBits.appendBits((subtracted >> 8) * 192 + (subtracted & 0xff), 13);
                                    }
                                } else {
                                    // Byte mode writes each ISO-8859-1 byte as 8 bits. appendBits
                                    // takes only the low 8 bits of the value, so bytes that are
                                    // negative as Java bytes still write their own bit pattern.
                                    byte[] bytes = payload.getBytes(defaultCharset);
                                    for (byte value : bytes) {
                                        dataBits.appendBits(value, 8);
                                    }
                                }
                            } else {
                                // Alphanumeric mode packs characters in pairs: codes c1 and c2
                                // become c1*45 + c2 in 11 bits, and a final odd character takes 6
                                // bits. For example, "AC-" writes 10*45 + 12 = 462, then 41 on its
                                // own.
                                int length = payload.length();
                                int position = 0;
                                while (position < length) {
                                    char firstChar = payload.charAt(position);
                                    int[] alphanumericTable = ALPHANUMERIC_TABLE;
                                    int firstCode;
                                    if (firstChar < '`') {
                                        firstCode = alphanumericTable[firstChar];
                                    } else {
                                        firstCode = -1;
                                    }
                                    // A character outside the table throws a WriterException with
                                    // no message. The same check is repeated for the second
                                    // character of each pair.
                                    if (firstCode == -1) {
                                        throw new WriterException();
                                    }
                                    int nextPosition = position + 1;
                                    if (nextPosition < length) {
                                        char secondChar = payload.charAt(nextPosition);
                                        int secondCode;
                                        if (secondChar < '`') {
                                            secondCode = alphanumericTable[secondChar];
                                        } else {
                                            secondCode = -1;
                                        }
                                        if (secondCode == -1) {
                                            throw new WriterException();
                                        }
                                        dataBits.appendBits(firstCode * 45 + secondCode, 11);
                                        position += 2;
                                    } else {
                                        dataBits.appendBits(firstCode, 6);
                                        position = nextPosition;
                                    }
                                }
                            }
                        } else {
                            // Numeric mode groups the digits by three into 10 bits, then writes a
                            // leftover pair in 7 bits or a single digit in 4. For example, "12345"
                            // writes 123 in 10 bits and 45 in 7 bits, 17 bits in all.
                            int length = payload.length();
                            int position = 0;
                            while (position < length) {
                                // Subtracting 48, the code of '0', turns a digit character into
                                // its value.
                                int firstDigit = payload.charAt(position) - 48;
                                int thirdPosition = position + 2;
                                if (thirdPosition < length) {
                                    dataBits.appendBits((payload.charAt(position + 1) - 48) * 10 + firstDigit * 100 + (payload.charAt(thirdPosition) - 48), 10);
                                    position += 3;
                                } else if (++position < length) {
                                    dataBits.appendBits(firstDigit * 10 + (payload.charAt(position) - 48), 7);
                                    position = thirdPosition;
                                } else {
                                    dataBits.appendBits(firstDigit, 4);
                                }
                            }
                        }
                        // Find the smallest version that fits the data
                        Version firstVersion = Version.getVersionForNumber(1);
                        int headerSize = headerBits.getSize();
                        // For example, 50 bytes in byte mode give 4 header bits + 8 count bits at
                        // version 1 + 400 data bits = 412 bits.
                        int provisionalBits = mode.getCharacterCountBits(firstVersion) + headerSize + dataBits.getSize();
                        for (int provisional = 1; provisional <= 40; provisional++) {
                            Version provisionalVersion = Version.getVersionForNumber(provisional);
                            // willFit compares the bit count with the data codewords at level L.
                            // The first version that holds the estimate becomes the provisional
                            // version.
                            if (willFit(provisionalBits, provisionalVersion, ecLevel)) {
                                int provisionalHeaderSize = headerBits.getSize();
                                // The provisional version's count field can be wider than version
                                // 1's, so the total is recomputed and the search restarts from
                                // version 1 with the exact size.
                                int totalBits = mode.getCharacterCountBits(provisionalVersion) + provisionalHeaderSize + dataBits.getSize();
                                // Only the first version that fits is used: the body ends with
                                // break encodeQr, so neither loop continues after a success.
                                for (int versionNumber = 1; versionNumber <= 40; versionNumber++) {
                                    Version version = Version.getVersionForNumber(versionNumber);
                                    if (willFit(totalBits, version, ecLevel)) {
                                        BitArray bits = new BitArray();
                                        int headerLength = headerBits.getSize();
                                        for (int i = 0; i < headerLength; i++) {
                                            bits.appendBit(headerBits.get(i));
                                        }
                                        int count;
                                        // Byte mode counts bytes, while the other modes count
                                        // characters.
                                        if (mode == byteMode) {
                                            count = dataBits.getSizeInBytes();
                                        } else {
                                            count = payload.length();
                                        }
                                        int countBits = mode.getCharacterCountBits(version);
                                        // The count must fit in countBits. With 8 bits the limit
                                        // is 256, so a count of 256 or more throws a message
                                        // naming 255.
                                        int countLimit = 1 << countBits;
                                        if (count >= countLimit) {
                                            countLimit--;
                                            String message = count + " is bigger than " + countLimit;
                                            throw new WriterException(message);
                                        }
                                        bits.appendBits(count, countBits);
                                        int dataLength = dataBits.getSize();
                                        for (int i = 0; i < dataLength; i++) {
                                            bits.appendBit(dataBits.get(i));
                                        }
                                        Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);
                                        int ecCodewordsPerBlock = ecBlocks.getECCodewordsPerBlock();
                                        Version.ECB[] blockGroups = ecBlocks.getECBlocks();
                                        int blockCount = 0;
                                        for (Version.ECB group : blockGroups) {
                                            blockCount += group.getCount();
                                        }
                                        // dataBytes is the total codeword count minus every
                                        // block's EC codewords, and capacityBits is that size in
                                        // bits. For example, 26 codewords with one block of 7 EC
                                        // give 19 data bytes, or 152 bits.
                                        int totalBytes = version.getTotalCodewords();
                                        int dataBytes = totalBytes - blockCount * ecCodewordsPerBlock;
                                        int capacityBits = dataBytes * 8;
                                        if (bits.getSize() > capacityBits) {
                                            String message = "data bits cannot fit in the QR Code" + bits.getSize() + " > " + capacityBits;
                                            throw new WriterException(message);
                                        }
                                        // Terminator, byte alignment and pad bytes
                                        for (int i = 0; i < 4 && bits.getSize() < capacityBits; i++) {
                                            bits.appendBit(false);
                                        }
                                        // Zeros then pad the stream to a byte boundary. For
                                        // example, 413 bits leave a remainder of 5, so three zeros
                                        // bring it to 416.
                                        int remainder = bits.getSize() & 7;
                                        if (remainder > 0) {
                                            for (; remainder < 8; remainder++) {
                                                bits.appendBit(false);
                                            }
                                        }
                                        // The remaining bytes alternate 236 and 17, starting with
                                        // 236, until the stream reaches exactly dataBytes.
                                        int padBytes = dataBytes - bits.getSizeInBytes();
                                        for (int i = 0; i < padBytes; i++) {
                                            bits.appendBits((i & 1) == 0 ? 236 : 17, 8);
                                        }
                                        // After padding, the size must equal the capacity exactly.
                                        // Any difference means the counts above disagree with each
                                        // other.
                                        if (bits.getSize() != capacityBits) {
                                            throw new WriterException("Bits size does not equal capacity");
                                        }
                                        Version.ECB[] blockGroups2 = ecBlocks.getECBlocks();
                                        int numBlocks = 0;
                                        for (Version.ECB group : blockGroups2) {
                                            numBlocks += group.getCount();
                                        }
                                        if (bits.getSizeInBytes() != dataBytes) {
                                            throw new WriterException("Number of bits and data bytes does not match");
                                        }
                                        // Split into blocks and compute Reed-Solomon error correction bytes
                                        ArrayList blocks = new ArrayList<>(numBlocks);
                                        int blockId = 0;
                                        int dataOffset = 0;
                                        int maxEcBytes = 0;
                                        int maxDataBytes = 0;
                                        while (blockId < numBlocks) {
                                            int[] numDataInBlock = new int[1];
                                            int[] numEcInBlock = new int[1];
                                            if (blockId >= numBlocks) {
                                                throw new WriterException("Block ID too large");
                                            }
                                            // Blocks fall into two groups, and the last totalBytes
                                            // % numBlocks blocks carry one extra data byte. For
                                            // example, 134 codewords in 4 blocks with 62 data
                                            // bytes give two blocks of 15 data + 18 EC and two
                                            // blocks of 16 data + 18 EC, which sum to 134.
                                            int group2Blocks = totalBytes % numBlocks;
                                            int group1Blocks = numBlocks - group2Blocks;
                                            int group1Total = totalBytes / numBlocks;
                                            int group1Data = dataBytes / numBlocks;
                                            int group2Data = group1Data + 1;
                                            int group1Ec = group1Total - group1Data;
                                            int group2Ec = group1Total + 1 - group2Data;
                                            // Both groups must have the same EC count, and the
                                            // groups must add back up to numBlocks and to
                                            // totalBytes. Any mismatch throws.
                                            if (group1Ec != group2Ec) {
                                                throw new WriterException("EC bytes mismatch");
                                            }
                                            if (numBlocks != group1Blocks + group2Blocks) {
                                                throw new WriterException("RS blocks mismatch");
                                            }
                                            if (totalBytes != (group2Data + group2Ec) * group2Blocks + (group1Data + group1Ec) * group1Blocks) {
                                                throw new WriterException("Total bytes mismatch");
                                            }
                                            if (blockId < group1Blocks) {
                                                numDataInBlock[0] = group1Data;
                                                numEcInBlock[0] = group1Ec;
                                            } else {
                                                numDataInBlock[0] = group2Data;
                                                numEcInBlock[0] = group2Ec;
                                            }
                                            int blockDataSize = numDataInBlock[0];
                                            byte[] dataBlock = new byte[blockDataSize];
                                            // Each data byte is rebuilt most significant bit first
                                            // from the bit stream, starting at this block's byte
                                            // offset.
                                            int bitOffset = dataOffset * 8;
                                            for (int i = 0; i < blockDataSize; i++) {
                                                int value = 0;
                                                for (int bit = 0; bit < 8; bit++) {
                                                    if (bits.get(bitOffset)) {
                                                        value = 1 << 7 - bit | value;
                                                    }
                                                    bitOffset++;
                                                }
                                                dataBlock[i] = (byte) value;
                                            }
                                            int ecSize = numEcInBlock[0];
                                            int blockTotal = blockDataSize + ecSize;
                                            int[] toEncode = new int[blockTotal];
                                            for (int i = 0; i < blockDataSize; i++) {
                                                toEncode[i] = dataBlock[i] & 0xff;
                                            }
                                            // toEncode holds the data values 0 to 255 followed by
                                            // ecSize zero slots for the encoder to fill.
                                            GenericGF field = GenericGF.QR_CODE_FIELD_256;
                                            // Reed-Solomon over QR_CODE_FIELD_256 (inlined from zxing, whose generator polynomials
                                            // and division are package-private): the ecSize trailing slots of toEncode receive the
                                            // remainder of the data polynomial times x^ecSize, right-aligned.
                                            new ReedSolomonEncoder(field).encode(toEncode, ecSize);
                                            // Only the ecSize trailing entries are copied out as
                                            // this block's EC bytes. The data bytes stay in
                                            // dataBlock.
                                            byte[] ecBlock = new byte[ecSize];
                                            for (int i = 0; i < ecSize; i++) {
                                                ecBlock[i] = (byte) toEncode[blockDataSize + i];
                                            }
                                            blocks.add(new byte[][]{dataBlock, ecBlock});
                                            maxDataBytes = Math.max(maxDataBytes, blockDataSize);
                                            maxEcBytes = Math.max(maxEcBytes, ecSize);
                                            // dataOffset advances by this block's data size, so
                                            // the next block reads the bytes that follow. After
                                            // the last block it must equal dataBytes.
                                            dataOffset += numDataInBlock[0];
                                            blockId++;
                                        }
                                        if (dataBytes != dataOffset) {
                                            throw new WriterException("Data bytes does not match offset");
                                        }
                                        // Interleave data bytes, then error correction bytes
                                        BitArray finalBits = new BitArray();
                                        // Round i appends byte i of each block that has one. The
                                        // shorter blocks of the first group drop out of the last
                                        // data round.
                                        for (int i = 0; i < maxDataBytes; i++) {
                                            for (byte[][] block : (ArrayList<byte[][]>) blocks) {
                                                byte[] blockData = block[0];
                                                if (i < blockData.length) {
                                                    finalBits.appendBits(blockData[i], 8);
                                                }
                                            }
                                        }
                                        // The EC bytes follow all the data bytes and are
                                        // interleaved the same way, block by block.
                                        for (int i = 0; i < maxEcBytes; i++) {
                                            for (byte[][] block : (ArrayList<byte[][]>) blocks) {
                                                byte[] blockEc = block[1];
                                                if (i < blockEc.length) {
                                                    finalBits.appendBits(blockEc[i], 8);
                                                }
                                            }
                                        }
                                        // The interleaved stream must be exactly totalBytes long,
                                        // or the encoder throws.
                                        if (totalBytes != finalBits.getSizeInBytes()) {
                                            String message = new StringBuilder("Interleaving error: ").append(
                                                    totalBytes).append(" and ").append(finalBits.getSizeInBytes()).append(" differ.").toString();
                                            throw new WriterException(message);
                                        }
                                        // Side length grows by 4 per step of the version number: 1 gives 21
                                        // and 40 gives 177.
                                        int dimension = version.getVersionNumber() * 4 + 17;
                                        ByteMatrix matrix = new ByteMatrix(dimension, dimension);
                                        // minPenalty starts at Integer.MAX_VALUE, so mask 0 always
                                        // becomes the first best. A later mask replaces it only
                                        // with a strictly lower penalty, so ties keep the lower
                                        // mask number.
                                        int minPenalty = Integer.MAX_VALUE;
                                        int maskPattern = 0;
                                        int bestMaskPattern = -1;
                                        int width;
                                        int height;
                                        // Try all eight mask patterns and keep the one with the lowest penalty
                                        while (true) {
                                            // width and height are read at the top of each pass,
                                            // so they are set when the loop exits after mask 7.
                                            width = matrix.getWidth();
                                            height = matrix.getHeight();
                                            if (maskPattern >= 8) {
                                                break;
                                            }
                                            // Each pass overwrites every cell of matrix, so
                                            // nothing from the previous mask remains.
                                            buildMatrix(payload, ecLevel, version, maskPattern, matrix);
                                            int horizontalRunPenalty = applyMaskPenaltyRule1Internal(matrix, true);
                                            // Rule 1 is applied to the rows and to the columns,
                                            // and the two penalties are added together.
                                            int penalty = applyMaskPenaltyRule1Internal(matrix, false) + horizontalRunPenalty;
                                            byte[][] cells = matrix.getArray();
                                            int sameColorBlocks = 0;
                                            // Rule 2 charges 3 for every 2x2 square of one colour.
                                            // Overlapping squares each count, so a solid 3x3 area
                                            // holds four squares and costs 12.
                                            for (int y = 0; y < height - 1; y++) {
                                                byte[] row = cells[y];
                                                int nextX;
                                                for (int x = 0; x < width - 1; x = nextX) {
                                                    byte cell = row[x];
                                                    nextX = x + 1;
                                                    if (cell == row[nextX]) {
                                                        byte[] nextRow = cells[y + 1];
                                                        if (cell == nextRow[x] && cell == nextRow[nextX]) {
                                                            sameColorBlocks++;
                                                        }
                                                    }
                                                }
                                            }
                                            int blockPenalty = sameColorBlocks * 3 + penalty;
                                            int finderLikePatterns = 0;
                                            // Rule 3 charges 40 for each
                                            // dark-light-dark-dark-dark-light-dark run whose four
                                            // cells just before it, or four just after it, are all
                                            // light where they lie inside the matrix. Every cell
                                            // is tested as the start of a row run and of a column
                                            // run.
                                            for (int y = 0; y < height; y++) {
                                                for (int x = 0; x < width; x++) {
                                                    byte[] row = cells[y];
                                                    int patternEnd = x + 6;
                                                    horizontalCheck: {
                                                        if (patternEnd < width && (row[x] == 1 && row[x + 1] == 0
                                                                && row[x + 2] == 1 && row[x + 3] == 1
                                                                && row[x + 4] == 1 && row[x + 5] == 0 && row[patternEnd] == 1)) {
                                                            int before = x - 4;
                                                            horizontalFound: {
                                                                // When the four cells before the run would start
                                                                // left of column 0, that side is skipped and the
                                                                // cells after are tried. break horizontalFound means
                                                                // a light side was found and the run counts; break
                                                                // horizontalCheck means neither side qualified.
                                                                if (before >= 0 && row.length >= x) {
                                                                    while (true) {
                                                                        if (before >= x) {
                                                                            break horizontalFound;
                                                                        }
                                                                        if (row[before] == 1) {
                                                                            break;
                                                                        }
                                                                        before++;
                                                                    }
                                                                }
                                                                int after = x + 7;
                                                                int afterEnd = x + 11;
                                                                // The four cells after the run are x+7 to x+10, so
                                                                // the row must reach x+11.
                                                                if (after >= 0 && row.length >= afterEnd) {
                                                                    while (true) {
                                                                        if (after >= afterEnd) {
                                                                            break horizontalFound;
                                                                        }
                                                                        if (row[after] == 1) {
                                                                            break;
                                                                        }
                                                                        after++;
                                                                    }
                                                                }
                                                                break horizontalCheck;
                                                            }
                                                            finderLikePatterns++;
                                                        }
                                                    }
                                                    int verticalEnd = y + 6;
                                                    if (verticalEnd < height && cells[y][x] == 1 && cells[y + 1][x] == 0
                                                            && cells[y + 2][x] == 1 && cells[y + 3][x] == 1
                                                            && cells[y + 4][x] == 1 && cells[y + 5][x] == 0
                                                            && cells[verticalEnd][x] == 1) {
                                                        int above = y - 4;
                                                        verticalFound: {
                                                            if (above >= 0 && cells.length >= y) {
                                                                while (true) {
                                                                    if (above >= y) {
                                                                        break verticalFound;
                                                                    }
                                                                    if (cells[above][x] == 1) {
                                                                        break;
                                                                    }
                                                                    above++;
                                                                }
                                                            }
                                                            int below = y + 7;
                                                            int belowEnd = y + 11;
                                                            if (below >= 0 && cells.length >= belowEnd) {
                                                                while (true) {
                                                                    if (below >= belowEnd) {
                                                                        break verticalFound;
                                                                    }
                                                                    if (cells[below][x] == 1) {
                                                                        break;
                                                                    }
                                                                    below++;
                                                                }
                                                            }
                                                            // continue moves to the next cell without counting,
                                                            // because the column test is the last step for this
                                                            // cell.
                                                            continue;
                                                        }
                                                        finderLikePatterns++;
                                                    }
                                                }
                                            }
                                            int finderPenalty = finderLikePatterns * 40 + blockPenalty;
                                            // Rule 4 charges for an imbalance between dark and
                                            // light cells.
                                            int darkCells = 0;
                                            for (int y = 0; y < height; y++) {
                                                byte[] row = cells[y];
                                                for (int x = 0; x < width; x++) {
                                                    if (row[x] == 1) {
                                                        darkCells++;
                                                    }
                                                }
                                            }
                                            int totalCells = height * width;
                                            // The deviation from half dark, in steps of 10
                                            // percent, is multiplied by 10. For example, 441 cells
                                            // with 250 dark give |500 - 441| = 59, then 590 / 441
                                            // = 1, so 10 is added.
                                            int totalPenalty = Math.abs(darkCells * 2 - totalCells) * 10 / totalCells * 10 + finderPenalty;
                                            if (totalPenalty < minPenalty) {
                                                minPenalty = totalPenalty;
                                                bestMaskPattern = maskPattern;
                                            }
                                            maskPattern++;
                                        }
                                        // The winning mask is built again because the loop left
                                        // the matrix holding mask 7.
                                        buildMatrix(payload, ecLevel, version, bestMaskPattern, matrix);
                                        // Scale the matrix with a quiet zone into the output size
                                        int quietWidth = width + 8;
                                        int quietHeight = height + 8;
                                        // The largest symbol, 177 modules plus 8, is still below
                                        // 512, so the output is always 512 by 512, the same size
                                        // as the bitmap below.
                                        int outputWidth = Math.max(512, quietWidth);
                                        int outputHeight = Math.max(512, quietHeight);
                                        // Modules are scaled by a whole number and centred. For
                                        // example, version 1 has 21 modules, 29 with the quiet
                                        // zone, so multiple = 512/29 = 17 and the left padding is
                                        // (512 - 357)/2 = 77.
                                        int multiple = Math.min(outputWidth / quietWidth, outputHeight / quietHeight);
                                        int leftPadding = (outputWidth - width * multiple) / 2;
                                        int topPadding = (outputHeight - height * multiple) / 2;
                                        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
                                        int inputY = 0;
                                        while (inputY < height) {
                                            // Each dark module sets a square multiple pixels on a
                                            // side. topPadding is advanced after each row and
                                            // serves as the current output y.
                                            int outputX = leftPadding;
                                            int inputX = 0;
                                            while (inputX < width) {
                                                if (matrix.get(inputX, inputY) == 1) {
                                                    output.setRegion(outputX, topPadding, multiple, multiple);
                                                }
                                                inputX++;
                                                outputX += multiple;
                                            }
                                            inputY++;
                                            topPadding += multiple;
                                        }
                                        // RGB_565 stores no alpha channel, and only opaque black
                                        // and white are written into it.
                                        Bitmap qrBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.RGB_565);
                                        rememberedBitmap = qrBitmap;
                                        for (int x = 0; x < 512; x++) {
                                            for (int y = 0; y < 512; y++) {
                                                // -16777216 is opaque black (0xFF000000) and -1 is
                                                // opaque white in ARGB.
                                                qrBitmap.setPixel(x, y, output.get(x, y) ? -16777216 : -1);
                                            }
                                        }
                                        // The bitmap is stored only after every pixel is set, so
                                        // the slot never holds a partly drawn image.
                                        composerImpl.updateRememberedValue(rememberedBitmap);
                                        break encodeQr;
                                    }
                                }
                                // This is reached when the exact-size search finds no version. The
                                // outer throw below covers the case where the first estimate fits
                                // no version up to 40.
                                throw new WriterException("Data too big");
                            }
                        }
                        throw new WriterException("Data too big");
                    }
                }
                // When the payload is unchanged on recomposition, the whole block above is skipped
                // and the remembered bitmap is used as it is.
                Bitmap bitmap = (Bitmap) rememberedBitmap;
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(1127201851);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (rememberedDismiss == empty) {
                    // The dismiss callback is remembered so the Dialog receives the same instance
                    // on each recomposition. It is bound to showQr.
                    rememberedDismiss = new FlagSetter(12, showQr);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismissQr = (Function0) rememberedDismiss;
                composerImpl.endReplaceableGroup();
                // The dialog is emitted only while the condition above holds. Its content lambda
                // is given the bitmap, the portal and showQr.
                AndroidDialog_androidKt.Dialog(dismissQr, null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1496420478, true, new v.h_2(bitmap, portal, showQr, 6)), composerImpl, 390, 2);
            }
            composerImpl.endReplaceableGroup();
            QrPortalData imported = (QrPortalData) importedPortal.getValue();
            composerImpl.startReplaceableGroup(1127203569);
            // The import dialog depends only on importedPortal, independent of the QR dialog's
            // condition, so both can be in composition at once.
            if (imported != null) {
                long containerColor = ThemeColors.surface;
                composerImpl.startReplaceableGroup(1119534676);
                Object rememberedDismissImport = composerImpl.rememberedValue();
                if (rememberedDismissImport == empty) {
                    rememberedDismissImport = new FlagSetter(14, importedPortal);
                    composerImpl.updateRememberedValue(rememberedDismissImport);
                }
                Function0 dismissImport = (Function0) rememberedDismissImport;
                composerImpl.endReplaceableGroup();
                // Every lambda here is given importedPortal, the imported value or both, so that
                // state carries the dialog's data. The confirm lambda also gets the view model,
                // and the container uses the theme surface colour.
                ComposeBridge.alertDialog(dismissImport, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1288471100, true, new v.h_2(viewModel, imported, importedPortal, 7)), null,
                        (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1761706750, true, new G.q_2(4, importedPortal)), null, (Function2) DialogContents.importPortalContent,
                        (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1823407071, true, new ItemContentLambdas(18, imported)), null, containerColor, 0L, 0L, 0L, 0.0F, null, composerImpl,
                        102435894, 0, 16020);
            }
            composerImpl.endReplaceableGroup();
            Modifier.Companion companion = Modifier.Companion;
            // verticalScroll comes before the padding of 24 in the chain, so the padding scrolls
            // with the content.
            Modifier columnModifier = ComposeBridge.padding(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1f),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 24);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(16);
            composerImpl.startReplaceableGroup(-483455358);
            // The column spaces its children 16 apart, so the 8 spacer after the title adds to
            // that gap: 16 + 8 + 16 = 40 between the title and the first card.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridge.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            TextStyle headlineStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getHeadlineMedium();
            ComposeBridge.text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyle, composerImpl, 6, 0,
                    65534);
            SpacerKt.Spacer(ComposeBridge.height(companion, 8), composerImpl, 0);
            long cardColor = ThemeColors.surface;
            // Six cards share the surface colour. Three use StatusCard content with indexes 0, 1
            // and 2. The second card is given showQr, the scan launcher and scanStatus, which
            // links it to the QR dialog and the scan flow above.
            CardKt.Card(null, null, ComposeBridge.cardColors(cardColor, composerImpl, 0), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -968980724, true, new StatusCard(stateCollectAsState, viewModel, 0)), composerImpl,
                    196608, 27);
            CardKt.Card(null, null, ComposeBridge.cardColors(cardColor, composerImpl, 0), null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composerImpl, -2066331019, true, new o.i_2(stateCollectAsState, showQr, scanLauncher, scanStatus, 4)), composerImpl, 196608, 27);
            CardKt.Card(null, null, ComposeBridge.cardColors(cardColor, composerImpl, 0), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -1811941612, true, new ContentLambda(14, onPortals)), composerImpl,
                    196608, 27);
            CardKt.Card(null, null, ComposeBridge.cardColors(cardColor, composerImpl, 0), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -1557552205, true, new StatusCard(stateCollectAsState, viewModel, 1)), composerImpl,
                    196608, 27);
            CardKt.Card(null, null, ComposeBridge.cardColors(cardColor, composerImpl, 0), null, null, (Function3) ComposableLambdaKt.composableLambda(composerImpl, -1303162798, true, new StatusCard(stateCollectAsState, viewModel, 2)), composerImpl,
                    196608, 27);
            // The last card's content is the static aboutContent lambda, which receives no state.
            CardKt.Card(null, null, ComposeBridge.cardColors(cardColor, composerImpl, 0), null, null, (Function3) DialogContents.aboutContent, composerImpl, 196608, 27);
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
            if (scopeUpdate != null) {
                scopeUpdate.updateScope((c, ignored) -> {
                    SettingsScreen(viewModel, onPortals, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                });
            }
        } catch (Throwable thrown) {
            // The try covers the whole body, so any throwable raised during composition, a checked
            // WriterException included, is rethrown unchanged even though the method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps an IconButton whose content is built from icon, label and tint. The dirty int gives
     * each parameter 3 bits: 4 when it changed and 2 when it did not. Bits the caller already set
     * in changed are kept as they are.
     */
    public static final void LabeledIcon(ImageVector icon, String label, long tint, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-268149751);
        int dirty;
        // changed() or changedInstance() is consulted only when the caller left a slot's bits at
        // zero, meaning the caller does not know whether that parameter changed.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(label) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(tint) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // The call is skipped only when all four parameters report unchanged and the composer
        // allows skipping. Masked with 0x16db, that state reads 2 + 16 + 128 + 1024 = 1170.
        if ((dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // dirty >> 9 moves onClick's bits from parameter slot 3 into slot 0, which is
            // IconButton's onClick slot.
            IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, -1358387226, true, new G.H_2(icon, label, tint)), composerImpl,
                    dirty >> 9 & 0xe | 0x30000, 30);
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart receives the caller's own changed bits, not dirty, so each rerun
            // recomputes the change bits.
            scopeUpdate.updateScope(new ItemActionLauncher(icon, label, tint, onClick, changed));
        }
    }

    /**
     * Draws one download as a card with a corner radius of 12. The card content receives the task
     * and all five callbacks. Change bits are gathered for six parameters, three bits each, in the
     * same way as in LabeledIcon.
     */
    public static final void DownloadItemCard(DownloadTask download, Function0 onOpen, Function0 onPause, Function0 onResume, Function0 onRetry, Function0 onDelete, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2107476924);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(download) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changedInstance(onOpen) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(onPause) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changedInstance(onResume) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onRetry) ? 16384 : 8192;
        }
        // onDelete's bits are merged inline in this condition. The card is skipped only when all
        // six parameters are unchanged, 2+16+128+1024+8192+65536 = 74898 under mask 0x5b6db, and
        // the composer is skipping.
        if ((((0x70000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onDelete) ? 131072 : 65536) : dirty) & 0x5b6db) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            CardColors cardColors = ComposeBridge.cardColors(ThemeColors.surface, composerImpl, 0);
            CardKt.Card(null, ComposeBridge.roundedCornerShape(12), cardColors, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composerImpl, 2024682806, true, new downloadui.b_2(download, onPause, onRetry, onDelete, onResume, onOpen)), composerImpl, 196608, 25);
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((c, ignored) -> {
                // changed | 1 sets bit 0, the force flag, which the restart passes on so the rerun
                // recomposes the card.
                DownloadItemCard(download, onOpen, onPause, onResume, onRetry, onDelete, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final SettingsState unwrapState(State state) {
        // The value is cast, so the State must hold a SettingsState or a ClassCastException
        // follows.
        return (SettingsState) state.getValue();
    }

    public static final String formatTimestamp(long timestamp) {
        // Zero and negative timestamps mean the time was never set. Other values are epoch
        // milliseconds, formatted as abbreviated month, day and 24-hour time in the default locale
        // and time zone.
        if (timestamp <= 0L) {
            return "Never";
        }
        // Each call builds its own SimpleDateFormat, so separate calls share no formatter state.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d, HH:mm", Locale.getDefault());
        return simpleDateFormat.format(new Date(timestamp));
    }

    public static final Function1 createAction(Function1 function, Object value, CoroutineContext context) {
        // Delegates to bindCancellationFun, which binds value and context to function and returns
        // the resulting one-argument function.
        return OnUndeliveredElementKt.bindCancellationFun(function, value, context);
    }

    /**
     * Returns existing unchanged when the handler succeeds. On the first failure, or when existing
     * already wraps this same throwable, a new UndeliveredElementException naming the element is returned. Otherwise
     * the throwable is added to existing as suppressed, and existing is returned.
     */
    public static final UndeliveredElementException invokeOrCapture(Function1 handler, Object element, UndeliveredElementException existing) {
        try {
            // Passing the returned exception back into the next call gathers all failures on one
            // exception: the first failure becomes its cause and later ones are added as
            // suppressed.
            handler.invoke(element);
        } catch (Throwable thrown) {
            if (existing == null || existing.getCause() == thrown) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, thrown);
            }
            ExceptionsKt.addSuppressed(existing, thrown);
        }
        return existing;
    }

    /**
     * Only characters below '~' index CharMappings.CHAR_TO_TOKEN, so the table needs at least 126 entries. '~' and
     * above map to 0.
     */
    public static final byte lookupByte(char c) {
        if (c < '~') {
            return CharMappings.CHAR_TO_TOKEN[c];
        }
        return (byte) 0;
    }

    /**
     * Writing starts in OBJ mode. A fresh reuse cache, sized by the WriteMode entries, is made per
     * call, so no encoder state carries between calls. prettyPrint picks the composer for the writer.
     */
    public static final void encodeToJson(Json json, InternalJsonWriter writer, KSerializer serializer, Object value) {
        WriteMode writeMode = WriteMode.OBJ;
        StreamingJsonEncoder[] modeReuseCache = new StreamingJsonEncoder[WriteMode.getEntries().size()];
        // With prettyPrint set, ComposerWithPrettyPrint writes indented, multi-line output.
        // Otherwise the plain Composer writes compact text to the same writer.
        kotlinx.serialization.json.internal.Composer jsonComposer = json.getConfiguration().getPrettyPrint() ? new ComposerWithPrettyPrint(writer, json) : new kotlinx.serialization.json.internal.Composer(writer);
        new StreamingJsonEncoder(jsonComposer, json, writeMode, modeReuseCache).encodeSerializableValue(serializer, value);
    }

    /**
     * Uses binary units: plain bytes below 1024, whole KB (truncated) below 1 MiB, MB with one
     * decimal below 1 GiB, and GB with two decimals above that. For example, 1536 gives "1 KB",
     * 1572864 gives "1.5 MB" and 1610612736 gives "1.50 GB".
     */
    public static final String formatFileSize(long size) {
        StringBuilder sb;
        String str;
        if (size < 1024L) {
            sb = new StringBuilder();
            sb.append(size);
            str = " B";
        } else {
            if (size < 1048576L) {
                sb = new StringBuilder();
                sb.append(size / 1024);
                str = " KB";
            } else {
                double d = size;
                String number;
                String unit;
                if (size < 1073741824L) {
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    number = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d / 1.048576E06)}, 1));
                    unit = " MB";
                } else {
                    number = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(d / 1.073741824E09)}, 1));
                    unit = " GB";
                }
                return number.concat(unit);
            }
        }
        sb.append(str);
        return sb.toString();
    }

    public static final String describeToken(byte b) {
        // Turns token codes into readable names for messages. Any code without a name, including 0
        // and 3, reads as "valid token".
        return b == 1 ? "quotation mark '\"'" : b == 2 ? "string escape sequence '\\'" : b == 4 ? "comma ','" : b == 5 ? "colon ':'" : b == 6 ? "start of the object '{'" : b == 7 ? "end of the object '}'" : b == 8 ? "start of the array '['" : b == 9 ? "end of the array ']'" : b == 10 ? "end of the input" : b == 127 ? "invalid token" : "valid token";
    }

    /** Shift JIS bytes that are all double-byte Kanji pairs (zxing's Encoder keeps this package-private). */
    private static boolean isOnlyDoubleByteKanji(String content) {
        // The caller tests SHIFT_JIS_CHARSET for null before calling, so the charset is present
        // whenever this runs.
        byte[] bytes = content.getBytes(StringUtils.SHIFT_JIS_CHARSET);
        if (bytes.length % 2 != 0) {
            return false;
        }
        for (int i = 0; i < bytes.length; i += 2) {
            int high = bytes[i] & 0xff;
            // Only lead bytes, at even positions, are checked, against 0x81 to 0x9F or 0xE0 to
            // 0xEB. Trail bytes are not examined here; the Kanji branch of the encoder rejects
            // codes outside its ranges later.
            if ((high < 0x81 || high > 0x9f) && (high < 0xe0 || high > 0xeb)) {
                return false;
            }
        }
        return true;
    }

    /** Whether numInputBits fit the data codewords of version at ecLevel (zxing's Encoder.willFit). */
    private static boolean willFit(int numInputBits, Version version, ErrorCorrectionLevel ecLevel) {
        // For version 1 at level L, 26 codewords minus 7 EC leave 19 data bytes. Up to 152 bits
        // fit, while 153 bits round up to 20 bytes and do not.
        int numDataBytes = version.getTotalCodewords() - version.getECBlocksForLevel(ecLevel).getTotalECCodewords();
        return numDataBytes >= (numInputBits + 7) / 8;
    }

    /**
     * Lays out the QR symbol of payload with the given version and mask pattern into matrix.
     * zxing's MatrixUtil.buildMatrix is package-private; Encoder.encode with the version and mask
     * fixed builds the same matrix from the same data bits.
     */
    private static void buildMatrix(String payload, ErrorCorrectionLevel ecLevel, Version version, int maskPattern, ByteMatrix matrix) throws WriterException {
        // Fixing the version and the mask through hints makes Encoder.encode use them instead of
        // choosing its own.
        EnumMap<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.QR_VERSION, version.getVersionNumber());
        hints.put(EncodeHintType.QR_MASK_PATTERN, maskPattern);
        ByteMatrix built = Encoder.encode(payload, ecLevel, hints).getMatrix();
        // The copy uses matrix's own bounds, so matrix must already have the version's dimension,
        // or the read from built goes out of range.
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                matrix.set(x, y, built.get(x, y));
            }
        }
    }

    /**
     * QR mask penalty rule 1 (zxing's MaskUtil keeps it private): each run of five or more cells
     * of one color in a row (or column) costs 3, plus 1 per cell beyond five.
     */
    private static int applyMaskPenaltyRule1Internal(ByteMatrix matrix, boolean isHorizontal) {
        int penalty = 0;
        // A horizontal pass scans the rows and a vertical pass scans the columns, so the same loop
        // serves both.
        int outer = isHorizontal ? matrix.getHeight() : matrix.getWidth();
        int inner = isHorizontal ? matrix.getWidth() : matrix.getHeight();
        byte[][] cells = matrix.getArray();
        for (int i = 0; i < outer; i++) {
            int run = 0;
            // previous starts at -1, which matches no cell, so the first cell opens a run of 1.
            int previous = -1;
            for (int j = 0; j < inner; j++) {
                int cell = isHorizontal ? cells[i][j] : cells[j][i];
                if (cell == previous) {
                    run++;
                } else {
                    // A run is charged when it ends. For example, 7 equal cells followed by a
                    // different one cost 3 + 2 = 5.
                    if (run >= 5) {
                        penalty += 3 + (run - 5);
                    }
                    run = 1;
                    previous = cell;
                }
            }
            // A run that reaches the end of the line is charged here, because no change of colour
            // closed it.
            if (run >= 5) {
                penalty += 3 + (run - 5);
            }
        }
        return penalty;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler asks for no throws
        // clause. The method never returns, and its RuntimeException return type lets callers
        // write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
