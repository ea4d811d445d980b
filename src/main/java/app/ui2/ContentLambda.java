/*
 * A three-argument function whose behaviour is fixed by the kind passed at construction, with the
 * two stored objects read differently for each kind. Kinds 5, 6 and 7 take the arguments as a
 * Compose scope, a Composer and changed flags, and emit UI. Every other kind takes them as a
 * season command, an index and an episode list, and forwards them to a stored callback. Kinds 6
 * and 7 both go through navigationItems, which switches on kind again to choose between bottom
 * navigation items and a single top-bar button. The UI branches open and close Compose groups and
 * nodes by hand, so every start must stay paired with its matching end, in reverse order.
 */
package app.ui2;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import app.components.ItemContentLambdas;
import app.model.Channel;
import app.model.EpgEntry;
import app.model.VodItem;
import app.navigation.BottomNavItem;
import app.navigation.NavigationMenu;
import app.portal.PortalScreenComposables;
import app.portal.ScanQrLambda;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Multi-purpose lambda: kind 5 fills a card, 6 and 7 fill a bar, and all others forward a season
 * callback. What the two stored objects hold depends on kind.
 */
public final class ContentLambda extends Lambda implements Function3 {
    /**
     * Set once in the constructor and read by invoke, cardContent and navigationItems to pick a
     * branch.
     */
    public final int kind;
    /**
     * Each branch casts this differently: to a Channel for kind 5, a route String for kind 6, a
     * ManagedActivityResultLauncher for kind 7, and a Function4 in invoke's default branch.
     */
    public final Object $selectedPage;
    /**
     * Each branch casts this differently: to a Function0 click handler for kind 5, a
     * NavHostController for kind 6, a MutableState for kind 7, and a VodItem whose id is forwarded
     * in invoke's default branch.
     */
    public final Object $argument;

    /**
     * The first argument becomes $selectedPage and the third becomes $argument. super(3) declares
     * the arity of three that Function3 needs.
     */
    public ContentLambda(Object obj, int i, Object obj2) {
        super(3);
        this.kind = i;
        this.$selectedPage = obj;
        this.$argument = obj2;
    }

    /**
     * Lays out a channel row with number, logo, name, current programme and a trailing button.
     */
    public final void cardContent(ColumnScope cardScope, Composer composer, int changed) {
        // The same boxed zero is passed as the changed flags to both modifier materializers below.
        Integer zero = 0;
        int kind = this.kind;
        Object argument = this.$argument;
        Object selected = this.$selectedPage;
        // The switch has only a default branch, so the card body runs whatever kind is set; invoke
        // calls this method for kind 5.
        switch (kind) {
            default:
                {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    // The body is skipped when the masked flags equal 16 and the composer is
                    // skipping. For example, changed = 16 gives 16 & 0x51 = 16, so it may skip;
                    // changed = 17 gives 17, so the body runs.
                    if ((changed & 0x51) == 16) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier.Companion base = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // The padding of 12 goes around the whole row and is reused below as the width
                    // of the spacer between the image and the text column.
                    float padding = 12;
                    Modifier rowModifier = ComposeBridge.padding(fillWidth, padding);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // A kind-5 instance built with anything other than a Channel and a Function0
                    // fails here with a ClassCastException.
                    Channel channel = (Channel) selected;
                    Function0 onClick = (Function0) argument;
                    Composer composerImpl = composer;
                    // This row group is the outermost one in the branch and is closed by the very
                    // last endReplaceableGroup before return.
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    // rowKey is the compound key hash that is later stored on the row node through
                    // setKey.
                    int rowKey = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    // The same nodeFactory is used for both the row node and the nested column
                    // node.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    // If the composer's applier is not an Applier, invalidApplier throws, so no
                    // node is emitted.
                    boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // startReusableNode must come before createNode or useNode and is balanced by
                    // endNode once the row's children are emitted.
                    composerImpl.startReusableNode();
                    // inserting selects between createNode and useNode; the column below repeats the same
                    // sequence.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The three setters are fetched once and reused for the column node, so both
                    // nodes get their policy, locals and key the same way.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(composerImpl, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(composerImpl, rowLocals, setLocals);
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key is written when inserting or when the stored value differs from
                    // rowKey.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowKey))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(rowKey));
                        composerImpl.apply(Integer.valueOf(rowKey), setKey);
                    }
                    // The materializer applies rowModifier (full width plus padding) to the node
                    // only after the policy, locals and key are set.
                    rowContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, zero);
                    // This group holds the row's children and stays open until after the trailing
                    // IconButton.
                    composerImpl.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The channel number is drawn in bodySmall within a fixed width of 32, so
                    // names and logos start at the same x on every row.
                    String number = String.valueOf(channel.number);
                    ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                    TextStyle numberStyle = ((Typography) composerImpl.consume(typography)).getBodySmall();
                    ComposeBridge.text(number, ComposeBridge.width(base, 32), 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, numberStyle, composerImpl, 48, 0, 65532);
                    String logoUrl = channel.logo;
                    // Each branch opens a group with its own key, so the composer can tell the
                    // logo and placeholder apart when a logo appears or disappears. The single
                    // endReplaceableGroup after the if closes whichever one was opened.
                    if (logoUrl != null && logoUrl.length() != 0) {
                        composerImpl.startReplaceableGroup(-230918512);
                        // The logo is a 48 square clipped to a rounded shape with radius 8 and
                        // cropped to fill it. channel.name is passed alongside the URL.
                        Modifier logoModifier = ClipKt.clip(
                                ComposeBridge.size(base, 48), ComposeBridge.roundedCornerShape(8));
                        ContentScale contentScale = ContentScale.Companion.getCrop();
                        String name = channel.name;
                        ComposeBridge.asyncImage(channel.logo, name, logoModifier, contentScale, composerImpl, 0);
                    } else {
                        // Without a logo, a placeholder icon is shown instead.
                        composerImpl.startReplaceableGroup(-230918162);
                        ComposeBridge.icon(TvKt.getTv(Icons.Filled.INSTANCE), null, ComposeBridge.size(base, 48),
                                ComposeBridge.onSurfaceVariant((ColorScheme) composerImpl.consume(ColorSchemeKt.getLocalColorScheme())), composerImpl, 432, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    SpacerKt.Spacer(ComposeBridge.width(base, padding),
                            composerImpl, 0);
                    // weight 1 with fill true makes the column take all leftover width, which
                    // pushes the IconButton to the far end of the row.
                    Modifier columnModifier = rowScope.weight(base, 1f, true);
                    composerImpl.startReplaceableGroup(-483455358);
                    // The column stacks its children from the top and aligns them to the start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int columnKey = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    // The applier check computed for the row is reused here instead of being read
                    // again.
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The column node gets its policy, locals and key through the same setters as
                    // the row.
                    ComposeBridge.set(composerImpl, columnPolicy, setPolicy);
                    ComposeBridge.set(composerImpl, columnLocals, setLocals);
                    // columnKey follows the same write-once-per-change rule as rowKey.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKey))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(columnKey));
                        composerImpl.apply(Integer.valueOf(columnKey), setKey);
                    }
                    columnContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, zero);
                    composerImpl.startReplaceableGroup(2058660585);
                    // The channel name uses titleMedium from the same typography local that the
                    // number uses.
                    TextStyle nameStyle = ((Typography) composerImpl.consume(typography)).getTitleMedium();
                    ComposeBridge.text(channel.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            nameStyle, composerImpl, 0, 3120, 55294);
                    // The optional programme block sits in its own group, so the slots stay in
                    // line whether nowPlaying is null or not.
                    composerImpl.startReplaceableGroup(-230917492);
                    EpgEntry program = channel.nowPlaying;
                    // When nowPlaying is null, only the name is shown, with no spacer, title or
                    // bar.
                    if (program != null) {
                        // spacing of 2 serves both as the gap above the programme title and as the
                        // height of the progress bar.
                        float spacing = 2;
                        SpacerKt.Spacer(ComposeBridge.height(base, spacing),
                                composerImpl, 0);
                        TextStyle programStyle = ((Typography) composerImpl.consume(typography)).getBodySmall();
                        ComposeBridge.text(program.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                programStyle, composerImpl, 0, 3120, 55294);
                        composerImpl.startReplaceableGroup(-2061547128);
                        // The bar appears only for a positive value. For example, 0.0 hides it
                        // while 0.4 shows it, with a further spacer of 4 above it.
                        if (program.progressPercent > 0.0F) {
                            SpacerKt.Spacer(ComposeBridge.height(base, 4),
                                    composerImpl, 0);
                            composerImpl.startReplaceableGroup(-1046630814);
                            // The provider lambda is remembered and rebuilt only when
                            // changed(program) reports a new programme or nothing has been stored
                            // yet (Empty).
                            boolean programChanged = composerImpl.changed(program);
                            Object progressHolder = composerImpl.rememberedValue();
                            if (programChanged || progressHolder == Composer.Companion.getEmpty()) {
                                // The share of the programme already aired, 0..1.
                                progressHolder = (Function0<Float>) () -> program.progressPercent;
                                composerImpl.updateRememberedValue(progressHolder);
                            }
                            Function0 progress = (Function0) progressHolder;
                            composerImpl.endReplaceableGroup();
                            // The bar spans the full width at height spacing and is drawn in
                            // ThemeColors.accent.
                            ComposeBridge.linearProgressIndicator(progress, ComposeBridge.height(fillWidth, spacing),
                                    ThemeColors.accent, 0L, 0, composerImpl, 432, 24);
                        }
                        composerImpl.endReplaceableGroup();
                    }
                    // The closes run in reverse order of opening: the programme group, the column
                    // content group, the column node, then the column's two outer groups. After
                    // that, further emission happens inside the row again.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    // The trailing 36-sized button runs the Function0 taken from $argument. Its
                    // content is ItemContentLambdas with code 15 and this channel, wrapped as a
                    // composable lambda.
                    IconButtonKt.IconButton(onClick, ComposeBridge.size(base, 36), false, null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composerImpl, -284422251, true, new ItemContentLambdas(15, channel)), composerImpl,
                            196656, 28);
                    // These close the row content group, end the row node, then close the row's
                    // two outer groups, which balances every start in this branch.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    return;
                }
        }
    }

    /**
     * Kind 5 fills a card, 6 and 7 fill a bar, and every other kind forwards a season pick.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch that emits UI returns Unit; the callback branch also returns Unit after
        // forwarding.
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.$argument;
        Object selected = this.$selectedPage;
        switch (kind) {
            // Kinds 5, 6 and 7 expect a layout scope, a Composer and a Number holding the changed
            // flags.
            case 5:
                cardContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 6:
                navigationItems((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            // Kind 7 also calls navigationItems, where it matches no case and takes the top-bar
            // branch.
            case 7:
                navigationItems((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            // Every kind other than 5, 6 and 7 reads the arguments as a String, a Number and a
            // List.
            default:
                {
                    String seasonCmd = (String) obj;
                    int index = ((Number) obj2).intValue();
                    List list = (List) obj3;
                    // A null command or null list throws here, before the stored callback is
                    // called.
                    Intrinsics.checkNotNullParameter(seasonCmd, "seasonCmd");
                    Intrinsics.checkNotNullParameter(list, "eps");
                    ((Function4) selected).invoke(seasonCmd, index, list, ((VodItem) argument).id);
                    return unit;
                }
        }
    }

    /**
     * Switches on kind: kind 6 emits one NavigationBarItem per menu section, and any other kind
     * emits one scan IconButton for a top app bar.
     */
    public final void navigationItems(RowScope rowScope, Composer composer, int changed) {
        int kind = this.kind;
        Object argument = this.$argument;
        Object selected = this.$selectedPage;
        switch (kind) {
            case 6:
                {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                    // When the low bits 0xe are empty, 4 is added if changed(rowScope) returns true,
                    // otherwise 2.
                    if ((changed & 0xe) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : 2;
                    }
                    // The body is skipped when the masked flags equal 18 and the composer is
                    // skipping. For example, changed = 2 | 16 = 18 gives 18 & 0x5b = 18, so it may
                    // skip; changed = 4 | 16 = 20 gives 16, so the items are emitted again.
                    if ((changed & 0x5b) == 18) {
                        Composer composerImpl = composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Sections are emitted in the order NavigationMenu.sections yields them, and
                    // each element is cast to BottomNavItem.
                    Iterable sections = NavigationMenu.sections;
                    String selectedRoute = (String) selected;
                    NavHostController navigator = (NavHostController) argument;
                    // One item per section; an item counts as selected when its route matches
                    // selectedRoute according to Intrinsics.areEqual.
                    for (BottomNavItem section : (Iterable<BottomNavItem>) sections) {
                        boolean isSelected = Intrinsics.areEqual(selectedRoute, section.route);
                        // Each item gets its own BoundCallback holding the section, the code 29
                        // and the navigator, plus an icon from ItemContentLambdas with code 17 and
                        // the same section.
                        BoundCallback onClick = new BoundCallback(section, 29, navigator);
                        ComposableLambda icon = ComposableLambdaKt.composableLambda(composer, -1326195735, true, new ItemContentLambdas(17, section));
                        long accent = ThemeColors.accent;
                        long muted = ThemeColors.muted;
                        // The indicator colour is the accent at alpha 0.15. The colours are
                        // rebuilt on every loop pass inside their own group.
                        long indicator = ComposeBridge.withAlpha(accent, 0.15F);
                        Composer composerImpl = composer;
                        composerImpl.startReplaceableGroup(-1618564327);
                        // otherColor is the unspecified colour and fills every colour slot besides
                        // the accent, indicator and muted ones.
                        long otherColor = ComposeBridge.unspecifiedColor();
                        NavigationBarItemColors colors = ComposeBridge.navigationBarItemColors(accent, otherColor, indicator, muted, otherColor, otherColor,
                                otherColor);
                        composerImpl.endReplaceableGroup();
                        // Only the rowScope bits of changed are forwarded, with 0xc00 added. For
                        // example, changed = 0x14 gives 0x4 | 0xc00 = 0xc04.
                        NavigationBarKt.NavigationBarItem(rowScope, isSelected, onClick, (Function2) icon, null, false, null, false, colors, null, composer,
                                changed & 0xe | 0xc00, 376);
                    }
                    return;
                }
            // invoke sends kind 7 here, so the two stored objects must be a launcher and a
            // MutableState.
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // This uses the same skip rule as the card: flags masked by 0x51 equal to 16, with
                // the composer skipping.
                if ((changed & 0x51) == 16) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The 48-sized button's click handler is a kind-0 ScanQrLambda holding the
                // launcher and the state. Its content is PortalScreenComposables.scanQrLambda.
                IconButtonKt.IconButton(new ScanQrLambda((ManagedActivityResultLauncher) selected, (MutableState) argument, 0),
                        ComposeBridge.size(Modifier.Companion, 48), false, null, null,
                        (Function2) PortalScreenComposables.scanQrLambda, composer, 196656, 28);
                return;
        }
    }
}
