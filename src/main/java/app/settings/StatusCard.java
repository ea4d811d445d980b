/*
 * Draws one of three settings cards with Jetpack Compose by driving the composer directly: a
 * connection card, a content and library card, and a playback card. invoke passes every call to
 * drawSection, which switches on the variant field, and variant 0 is handed on to drawHeader.
 * Values that change, such as field text, counts, statuses and toggles, are read from the
 * SettingsState in the state field while composing, so the reads are tracked by the Compose
 * snapshot system. Each Column, Row and Box is emitted by hand in the same order: open groups,
 * create or reuse a node, set its measure policy, locals and key hash, attach the modifier, emit
 * children, then close node and groups in reverse. Edits are never applied here; each control
 * passes onSelect to a PortalFieldCallback or SettingsActionLambda with its own index.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.data.watchhistory.ComposeContentLambda;
import app.stalker.ConnectionState;
import app.ui.ComposeBridge;
import app.ui.ContentLambda;
import app.ui.compose.FlagSetter;
import app.ui.screens2.MainScreensKt;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

/**
 * Body of one settings card, run as a three-argument lambda through invoke. The variant picks the card:
 * 0 is the connection card, 1 the content and library card, and any other value the playback card.
 * Text and values come from the SettingsState held in state. Edits go to onSelect through
 * PortalFieldCallback and SettingsActionLambda.
 */
public final class StatusCard extends Lambda implements Function3 {
    /**
     * Picks the card in drawSection: 0 is the connection card, 1 the content and library card, and
     * any other value the playback card. It is final and set only by the constructor, so one
     * instance draws the same card on every call.
     */
    public final int variant;
    /**
     * Holder of the SettingsState. The code calls getValue again at each use rather than keeping
     * the SettingsState in a local, so each read returns the value current at that moment.
     */
    public final State state;
    /**
     * Receiver of every edit made on these cards: it is handed to each PortalFieldCallback,
     * SettingsActionLambda and ComposeContentLambda built here, and this class never calls it
     * directly.
     */
    public final PortalViewModel onSelect;

    /**
     * The argument order differs from the field order: state first, then onSelect, then variant.
     * super(3) gives the Kotlin Lambda an arity of 3, matching the three arguments that invoke
     * takes.
     */
    public StatusCard(State stateValue, PortalViewModel onSelectValue, int variantValue) {
        super(3);
        this.variant = variantValue;
        this.state = stateValue;
        this.onSelect = onSelectValue;
    }

    /**
     * Unboxes the Boolean in flagState; a null value would throw NullPointerException on unboxing.
     * Its caller passes the state that drawSection creates with Boolean.FALSE, so the flag starts
     * as false.
     */
    public static final boolean readFlag(MutableState flagState) {
        return (Boolean) flagState.getValue();
    }

    /**
     * Emits the connection card: a padded Column holding a full-width title row, the portal name,
     * URL and MAC text fields with gaps, and a row with one weighted button. scope is only checked
     * for null; the inner Row scope comes from RowScopeInstance instead.
     */
    private final void drawHeader(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Of the change bits under mask 0x51, only 0x10 may be set. When the composer also reports
        // getSkipping(), skipToGroupEnd() skips the whole body and emits nothing. Any other bit pattern always redraws.
        if ((changed & 0x51) == 16) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return;
            }
        }
        Modifier.Companion base = Modifier.Companion;
        // The padding of 16 applies to the outer Column only. The rows and fields inside use
        // fillWidth, which has no padding, so they stretch to the padded edge.
        Modifier padded = ComposeBridge.padding(base, 16);
        ComposerImpl impl = (ComposerImpl) composer;
        // Each startReplaceableGroup and startReusableNode here is closed by a matching end call
        // in reverse order, at the end of the title row and at the end of the method. Dropping or
        // reordering one of them leaves the composer's groups unbalanced for everything emitted
        // after it.
        impl.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
        impl.startReplaceableGroup(-1323940314);
        // The compound key hash is taken before the node is started, so it belongs to this
        // Column's place in the composition, and it is written to the node further down.
        int hash2 = impl.getCompoundKeyHash();
        CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3 measure = LayoutKt.modifierMaterializerOf(padded);
        // The applier test is done once, and its result is reused for the two Row nodes later in
        // this method because they are emitted through the same composer.
        boolean isApplier = impl.getApplier() instanceof Applier;
        // Nodes can only be emitted when the composer's applier is an Applier. Otherwise this stops
        // before any node is started.
        if (!isApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startReusableNode();
        // While impl.getInserting() is set, a new node is built from factory. Otherwise the existing node is
        // reused and only its properties below are refreshed.
        if (impl.getInserting()) {
            impl.createNode(factory);
        } else {
            impl.useNode();
        }
        // The measure policy and the composition locals are pushed to the node through
        // ComposeBridge.set on every pass. The key hash instead goes through the remembered-value
        // check below.
        Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeBridge.set(impl, columnPolicy, setMeasure);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeBridge.set(impl, locals, setLocals);
        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The hash is applied only on first insert or when it differs from the remembered slot
        // value. For example, a remembered 42 with a current 42 skips apply, while a remembered 42
        // with a current 57 stores 57 and applies it.
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash2))) {
            impl.updateRememberedValue(Integer.valueOf(hash2));
            impl.apply(Integer.valueOf(hash2), setHash);
        }
        // Running the materializer with the skippable updater attaches padded's modifier chain to
        // the node. This happens after the policy, locals and hash are set and before any child is
        // emitted.
        measure.invoke(ComposeBridge.skippableUpdater(impl), impl, 0);
        impl.startReplaceableGroup(2058660585);
        // fillWidth is built once and reused as the modifier of the title row, of all three text
        // fields and of the button row.
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        impl.startReplaceableGroup(693286680);
        // With spaceBetween and vertical centring, the title sits at the start of the row and the
        // optional status label at the end.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, impl, 0);
        impl.startReplaceableGroup(-1323940314);
        int hash3 = impl.getCompoundKeyHash();
        CompositionLocalMap locals1 = impl.getCurrentCompositionLocalMap();
        Function3 measure1 = LayoutKt.modifierMaterializerOf(fillWidth);
        if (!isApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        impl.startReusableNode();
        if (impl.getInserting()) {
            impl.createNode(factory);
        } else {
            impl.useNode();
        }
        ComposeBridge.set(impl, rowPolicy, setMeasure);
        ComposeBridge.set(impl, locals1, setLocals);
        if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash3))) {
            impl.updateRememberedValue(Integer.valueOf(hash3));
            impl.apply(Integer.valueOf(hash3), setHash);
        }
        measure1.invoke(ComposeBridge.skippableUpdater(impl), impl, 0);
        impl.startReplaceableGroup(2058660585);
        ProvidableCompositionLocal localTextStyles = TypographyKt.getLocalTypography();
        // Typography is read straight from LocalTypography through consume rather than through
        // MaterialTheme. Its titleMedium style is used for the heading.
        Typography headlineStyles = (Typography) impl.consume(localTextStyles);
        ComposerImpl implA;
        // implA and implB are the same composer as impl. The rest of the method emits through
        // implB.
        ComposerImpl implB = implA = impl;
        ComposeBridge.text("Connection", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headlineStyles.getTitleMedium(), implA, 6, 0, 65534);
        // The status label has its own replaceable group. When connectionState changes and the
        // label appears or disappears, the slots of the siblings that follow are not shifted.
        implB.startReplaceableGroup(1624047508);
        State state = this.state;
        // Only ConnectionState.CONNECTED shows the muted Connected label. For any other state the
        // row holds only the title.
        if (((SettingsState) state.getValue()).connectionState == ConnectionState.CONNECTED) {
            Typography connectedStyles = (Typography) implB.consume(localTextStyles);
            ComposeBridge.text("Connected", null, ThemeColors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, connectedStyles.getBodySmall(), implB, 390, 0, 65530);
        }
        // These calls close, in order: the status group, the row content group, the row node and
        // the row's two setup groups. After them, emission goes on inside the outer Column.
        implB.endReplaceableGroup();
        implB.endReplaceableGroup();
        implB.endNode();
        implB.endReplaceableGroup();
        implB.endReplaceableGroup();
        SpacerKt.Spacer(ComposeBridge.height(base, 12), implB, 0);
        // The field is controlled. It shows portalName from the state, so typed text appears on
        // screen only when the state read here changes.
        String portalName = ((SettingsState) state.getValue()).portalName;
        OutlinedTextFieldDefaults outlined = OutlinedTextFieldDefaults.INSTANCE;
        long highlight = ThemeColors.highlightColor;
        // Both colour arguments are highlightColor. Each of the three fields gets its own
        // TextFieldColors, built from the same inputs.
        TextFieldColors fieldColors = ComposeBridge.outlinedTextFieldColors(highlight, highlight, implB, 0);
        PortalViewModel portal;
        // The name field's callback gets index 0. portal holds this.onSelect and is passed on
        // through portalOwner and macOwner, so all three fields and the save button share one
        // receiver.
        OutlinedTextFieldKt.OutlinedTextField(portalName, new PortalFieldCallback(portal = this.onSelect, 0), fillWidth, false, false, null, (Function2) DialogContents.portalNameContent, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, fieldColors, implB, 1573248, 12582912, 0, 4063160);
        // A gap of 8 is placed between the fields and is also the child spacing of the button row
        // through spacedBy.
        float gap = 8;
        SpacerKt.Spacer(ComposeBridge.height(base, gap), implB, 0);
        String portalUrl = ((SettingsState) state.getValue()).portalUrl;
        KeyboardOptions urlInsets = ComposeBridge.keyboardOptions(0, true, 5, 1);
        TextFieldColors urlColors = ComposeBridge.outlinedTextFieldColors(highlight, highlight, implB, 0);
        PortalViewModel portalOwner;
        // The URL field, with callback index 1, passes two content lambdas where the name field
        // passes one, plus KeyboardOptions built by ComposeBridge.
        OutlinedTextFieldKt.OutlinedTextField(portalUrl, new PortalFieldCallback(portalOwner = portal, 1), fillWidth, false, false, null, (Function2) DialogContents.portalUrlContent, (Function2) DialogContents.exampleUrlContent, null, null, null, null, null, false, null, urlInsets, null, true, 0, 0, null, null, urlColors, implB, 14156160, 12779520, 0, 4030264);
        SpacerKt.Spacer(ComposeBridge.height(base, gap), implB, 0);
        String portalMac = ((SettingsState) state.getValue()).portalMac;
        KeyboardOptions macInsets = ComposeBridge.keyboardOptions(1, true, 2, 1);
        TextFieldColors macColors = ComposeBridge.outlinedTextFieldColors(highlight, highlight, implB, 0);
        PortalViewModel macOwner;
        // The MAC field, with callback index 2, adds a third content lambda, formatHintContent, in
        // a later slot than the URL field fills, and has KeyboardOptions of its own.
        OutlinedTextFieldKt.OutlinedTextField(portalMac, new PortalFieldCallback(macOwner = portalOwner, 2), fillWidth, false, false, null, (Function2) DialogContents.macAddressContent, (Function2) DialogContents.defaultMacContent, null, null, null, null, (Function2) DialogContents.formatHintContent, false, null, macInsets, null, true, 0, 0, null, null, macColors, implB, 14156160, 12583296, 0, 4026168);
        SpacerKt.Spacer(ComposeBridge.height(base, gap), implB, 0);
        // The button row spaces its children by gap. weight 1 with fill set stretches its single
        // button across the row.
        Arrangement.HorizontalOrVertical spacedBy = ComposeBridge.spacedBy(gap);
        implB.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(spacedBy, Alignment.Companion.getTop(), implB, 0);
        implB.startReplaceableGroup(-1323940314);
        int hash4 = implB.getCompoundKeyHash();
        CompositionLocalMap locals3 = implB.getCurrentCompositionLocalMap();
        Function3 measure3 = LayoutKt.modifierMaterializerOf(fillWidth);
        if (!isApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        implB.startReusableNode();
        if (implB.getInserting()) {
            implB.createNode(factory);
        } else {
            implB.useNode();
        }
        ComposeBridge.set(implB, rowPolicy3, setMeasure);
        ComposeBridge.set(implB, locals3, setLocals);
        if (implB.getInserting() || !Intrinsics.areEqual(implB.rememberedValue(), Integer.valueOf(hash4))) {
            implB.updateRememberedValue(Integer.valueOf(hash4));
            implB.apply(Integer.valueOf(hash4), setHash);
        }
        measure3.invoke(ComposeBridge.skippableUpdater(implB), implB, 0);
        implB.startReplaceableGroup(2058660585);
        RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
        boolean enabled;
        // The save button is enabled only when no save is running and a portal is connected.
        // isSaving false with connectedPortal set gives true; isSaving true, or a null
        // connectedPortal, gives false.
        if (!((SettingsState) state.getValue()).isSaving && ((SettingsState) state.getValue()).connectedPortal != null) {
            enabled = true;
        } else {
            enabled = false;
        }
        ButtonColors switchColors = ComposeBridge.buttonColors(highlight, implB, 0);
        Modifier scopedModifier = columnScope.weight(base, 1f, true);
        // The button content is a composable lambda built around ContentLambda with index 13 and
        // state. A click creates a SettingsActionLambda with macOwner, which is onSelect, and
        // index 0.
        ButtonKt.Button(new SettingsActionLambda(macOwner, 0), scopedModifier, enabled, null, switchColors, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(implB, -882139989, true, new ContentLambda(13, state)), implB, 805306368, 488);
        // Closes the button row's content group, node and two setup groups, then the outer
        // Column's content group, node and two setup groups, matching the calls at the top of the
        // method.
        implB.endReplaceableGroup();
        implB.endNode();
        implB.endReplaceableGroup();
        implB.endReplaceableGroup();
        implB.endReplaceableGroup();
        implB.endNode();
        implB.endReplaceableGroup();
        implB.endReplaceableGroup();
    }

    /**
     * Entry for all three cards. The variant read here decides which card is drawn, whatever
     * branch invoke took.
     */
    public final void drawSection(ColumnScope scope, Composer composer, int changed) {
        // centerHorizontally holds Alignment.Start. Every Column in case 1 and in the default case
        // uses it as its horizontal alignment, so their children line up at the start.
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        // zeroInt is the boxed changed value passed to each modifier materializer in the two
        // inline cards.
        Integer zeroInt = 0;
        Alignment.Horizontal centerHorizontally = Alignment.Companion.getStart();
        Modifier.Companion base = Modifier.Companion;
        int kind = variant;
        PortalViewModel portal = this.onSelect;
        // Both fields are copied to locals once. portal and state are the values every control and
        // text below reads.
        State state = this.state;
        // 0: connection card, 1: content and library card, otherwise: playback card
        switch (kind) {
            case 0:
                // Variant 0 is drawn entirely by drawHeader, which does its own null check and
                // skip test.
                drawHeader(scope, composer, changed);
                return;
            case 1:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    // Same skip rule as the connection card: only 0x10 under mask 0x51, plus getSkipping(),
                    // skips this card.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // paddingDp of 16 is the outer padding and also the height of the spacers on
                    // each side of the divider.
                    float paddingDp = 16;
                    Modifier padded = ComposeBridge.padding(base, paddingDp);
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash2 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 measure = LayoutKt.modifierMaterializerOf(padded);
                    Applier applier = impl.getApplier();
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(impl, columnPolicy, setMeasure);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(impl, locals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash2))) {
                        impl.updateRememberedValue(Integer.valueOf(hash2));
                        impl.apply(Integer.valueOf(hash2), setHash);
                    }
                    measure.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    // This card reads typography through MaterialTheme.getTypography at each text,
                    // while drawHeader and the playback card consume LocalTypography.
                    ComposeBridge.text("Content", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getTitleMedium(), impl, 6, 0, 65534);
                    float smallGap = 4;
                    SpacerKt.Spacer(ComposeBridge.height(base, smallGap), impl, 0);
                    TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(impl, 6).getBodySmall();
                    long captionColor = ThemeColors.captionColor;
                    ComposeBridge.text("Category shown when you open Movies / Series", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, impl, 390, 0, 65530);
                    float mediumGap = 10;
                    SpacerKt.Spacer(ComposeBridge.height(base, mediumGap), impl, 0);
                    ComposeBridge.text("Default category", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyLarge(), impl, 6, 0, 65534);
                    SpacerKt.Spacer(ComposeBridge.height(base, 6), impl, 0);
                    impl.startReplaceableGroup(1624055369);
                    // flagState lives in its own remembered group. On the first composition the
                    // slot holds Composer.Empty, so a new MutableState starting at false is
                    // stored. Later passes get the same object back, so the flag read for the
                    // dropdown survives recomposition.
                    Object stateSlot = impl.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (stateSlot == emptyMarker) {
                        stateSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(stateSlot);
                    }
                    MutableState flagState = (MutableState) stateSlot;
                    impl.endReplaceableGroup();
                    impl.startReplaceableGroup(733328855);
                    // The Box wraps both the clickable category row and the dropdownMenu, which
                    // are its two children.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash3 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals1 = impl.getCurrentCompositionLocalMap();
                    Function3 measure1 = LayoutKt.modifierMaterializerOf(base);
                    // applier was fetched once above. This check and the later ones repeat the
                    // same test on that value.
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeBridge.set(impl, boxPolicy, setMeasure);
                    ComposeBridge.set(impl, locals1, setLocals);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash3))) {
                        impl.updateRememberedValue(Integer.valueOf(hash3));
                        impl.apply(Integer.valueOf(hash3), setHash);
                    }
                    measure1.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    // Modifier order matters here. Clipping to a rounded shape before the
                    // background makes the surface colour follow the corners of radius 8. Padding
                    // after clickable keeps the 12 of padding inside the clickable area.
                    Modifier clipped = ClipKt.clip(fillWidth, ComposeBridge.roundedCornerShape(8));
                    long surface = ThemeColors.surfaceColor;
                    Modifier backed = ComposeBridge.background(clipped, surface, RectangleShapeKt.getRectangleShape());
                    impl.startReplaceableGroup(-128393677);
                    // The click handler is remembered, so the same FlagSetter bound to flagState
                    // is kept across recompositions instead of a new one being built on each pass.
                    Object clickSlot = impl.rememberedValue();
                    if (clickSlot == emptyMarker) {
                        clickSlot = new FlagSetter(17, flagState);
                        impl.updateRememberedValue(clickSlot);
                    }
                    Function0 flagProducer = (Function0) clickSlot;
                    impl.endReplaceableGroup();
                    Modifier clickable = ComposeBridge.clickable(backed, true, null, null, flagProducer);
                    float largeGap = 12;
                    Modifier paddedClick = ComposeBridge.padding(clickable, largeGap, largeGap);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash4 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals3 = impl.getCurrentCompositionLocalMap();
                    Function3 measure3 = LayoutKt.modifierMaterializerOf(paddedClick);
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeBridge.set(impl, rowPolicy3, setMeasure);
                    ComposeBridge.set(impl, locals3, setLocals);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash4))) {
                        impl.updateRememberedValue(Integer.valueOf(hash4));
                        impl.apply(Integer.valueOf(hash4), setHash);
                    }
                    measure3.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    RowScopeInstance columnScope = RowScopeInstance.INSTANCE;
                    String category = ((SettingsState) state.getValue()).defaultCategory;
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyMedium();
                    // The category name takes the remaining row width through weight 1 with fill,
                    // which leaves the arrow icon its own width at the end.
                    ComposeBridge.text(category, columnScope.weight(base, 1f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, bodyStyle, impl, 0, 3120, 55292);
                    ComposeBridge.icon(ArrowDropDownKt.getArrowDropDown(Icons.Filled.INSTANCE), null, null, captionColor, impl, 3120, 4);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    // flagValue is read during composition, so any write to flagState makes this
                    // scope recompose with the new value.
                    boolean flagValue = readFlag(flagState);
                    impl.startReplaceableGroup(-128392884);
                    // The second FlagSetter, with index 18, is remembered the same way and passed
                    // to dropdownMenu as its second argument.
                    Object toggleSlot = impl.rememberedValue();
                    if (toggleSlot == emptyMarker) {
                        toggleSlot = new FlagSetter(18, flagState);
                        impl.updateRememberedValue(toggleSlot);
                    }
                    Function0 toggleProducer = (Function0) toggleSlot;
                    impl.endReplaceableGroup();
                    PortalViewModel portalRef;
                    // The menu content is a ComposeContentLambda with index 4 that holds state,
                    // onSelect and flagState. portalRef is onSelect and is reused for the switch
                    // and the rebuild button below.
                    ComposeBridge.dropdownMenu(flagValue, toggleProducer, ComposeBridge.heightIn(base, Float.NaN, 360), 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(impl, 1069439012, true, new ComposeContentLambda(state, portalRef = portal, flagState, 4)), impl, 1573296, 56);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    // Spacers of 16 on each side of a surface-coloured divider separate the
                    // content section from the library section.
                    SpacerKt.Spacer(ComposeBridge.height(base, paddingDp), impl, 0);
                    ComposeBridge.horizontalDivider(null, 0.0F, surface, impl, 384, 3);
                    SpacerKt.Spacer(ComposeBridge.height(base, paddingDp), impl, 0);
                    ComposeBridge.text("Library", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyLarge(), impl, 6, 0, 65534);
                    SpacerKt.Spacer(ComposeBridge.height(base, smallGap), impl, 0);
                    ComposeBridge.text("Local index served to Movies / Series browsing", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodySmall(), impl, 390, 0, 65530);
                    SpacerKt.Spacer(ComposeBridge.height(base, mediumGap), impl, 0);
                    boolean indexing;
                    // indexing is true when either status is CRAWLING or DELTA. For example,
                    // movieStatus CRAWLING with any other seriesStatus gives true, and two
                    // statuses that are neither gives false. Intrinsics.areEqual treats a null
                    // status as unequal, so null counts as not indexing.
                    if (!Intrinsics.areEqual(((SettingsState) state.getValue()).movieStatus, "CRAWLING") && !Intrinsics.areEqual(((SettingsState) state.getValue()).movieStatus, "DELTA")
                            && !Intrinsics.areEqual(((SettingsState) state.getValue()).seriesStatus, "CRAWLING")
                            && !Intrinsics.areEqual(((SettingsState) state.getValue()).seriesStatus, "DELTA")) {
                        indexing = false;
                    } else {
                        indexing = true;
                    }
                    int errorFlag;
                    // errorFlag is 1 when either movieStatus or seriesStatus is ERROR, and 0
                    // otherwise.
                    if (!Intrinsics.areEqual(((SettingsState) state.getValue()).movieStatus, "ERROR") && !Intrinsics.areEqual(((SettingsState) state.getValue()).seriesStatus, "ERROR")) {
                        errorFlag = 0;
                    } else {
                        errorFlag = 1;
                    }
                    // Indexing takes priority over error. movieStatus ERROR with seriesStatus
                    // DELTA shows Indexing…. An ERROR shows Error only when neither status is
                    // indexing; otherwise the text is Idle.
                    String statusText = indexing ? "Indexing…" : errorFlag != 0 ? "Error" : "Idle";
                    Arrangement.Horizontal spaceBetween2 = Arrangement.INSTANCE.getSpaceBetween();
                    impl.startReplaceableGroup(693286680);
                    Alignment.Vertical verticalTop = Alignment.Companion.getTop();
                    MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(spaceBetween2, verticalTop, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash6 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals4 = impl.getCurrentCompositionLocalMap();
                    Function3 measure4 = LayoutKt.modifierMaterializerOf(fillWidth);
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeBridge.set(impl, rowPolicy4, setMeasure);
                    ComposeBridge.set(impl, locals4, setLocals);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash6))) {
                        impl.updateRememberedValue(Integer.valueOf(hash6));
                        impl.apply(Integer.valueOf(hash6), setHash);
                    }
                    measure4.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    ComposeBridge.text("Status", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyMedium(), impl, 390, 0, 65530);
                    TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyMedium();
                    // Error and Indexing both use highlightColor. Only Idle uses mutedColor.
                    ComposeBridge.text(statusText, null, errorFlag != 0 || indexing ? ThemeColors.highlightColor : ThemeColors.mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, impl, 0, 0, 65530);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    SpacerKt.Spacer(ComposeBridge.height(base, smallGap), impl, 0);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy5 = RowKt.rowMeasurePolicy(spaceBetween2, verticalTop, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash7 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals5 = impl.getCurrentCompositionLocalMap();
                    Function3 measure5 = LayoutKt.modifierMaterializerOf(fillWidth);
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeBridge.set(impl, rowPolicy5, setMeasure);
                    ComposeBridge.set(impl, locals5, setLocals);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash7))) {
                        impl.updateRememberedValue(Integer.valueOf(hash7));
                        impl.apply(Integer.valueOf(hash7), setHash);
                    }
                    measure5.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    ComposeBridge.text("Items", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyMedium(), impl, 390, 0, 65530);
                    // The counts are joined as they are. For example, movieCount 120 and
                    // seriesCount 3 give "120 movies · 3 series", and a count of 1 still gets the
                    // plural word.
                    ComposeBridge.text(((SettingsState) state.getValue()).movieCount + " movies · " + ((SettingsState) state.getValue()).seriesCount + " series", null, 0L,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyMedium(), impl, 0, 0,
                            65534);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    SpacerKt.Spacer(ComposeBridge.height(base, smallGap), impl, 0);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy6 = RowKt.rowMeasurePolicy(spaceBetween2, verticalTop, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash8 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals6 = impl.getCurrentCompositionLocalMap();
                    Function3 measure6 = LayoutKt.modifierMaterializerOf(fillWidth);
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeBridge.set(impl, rowPolicy6, setMeasure);
                    ComposeBridge.set(impl, locals6, setLocals);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash8))) {
                        impl.updateRememberedValue(Integer.valueOf(hash8));
                        impl.apply(Integer.valueOf(hash8), setHash);
                    }
                    measure6.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    ComposeBridge.text("Last sync", null, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyMedium(), impl, 390, 0, 65530);
                    // lastSyncAt is turned into text by MainScreensKt.formatTimestamp, and its
                    // result is shown unchanged.
                    ComposeBridge.text(MainScreensKt.formatTimestamp(((SettingsState) state.getValue()).lastSyncAt), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyMedium(), impl, 0, 0, 65534);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    SpacerKt.Spacer(ComposeBridge.height(base, largeGap), impl, 0);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy7 = RowKt.rowMeasurePolicy(spaceBetween2, centerVertically, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash9 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals7 = impl.getCurrentCompositionLocalMap();
                    Function3 measure7 = LayoutKt.modifierMaterializerOf(fillWidth);
                    if (!(applier instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    // This row fetches the ComposeUiNode setters again instead of reusing
                    // setMeasure, setLocals and setHash. They come from the same Companion
                    // getters.
                    ComposeBridge.set(impl, rowPolicy7, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(impl, locals7, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHashBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash9))) {
                        impl.updateRememberedValue(Integer.valueOf(hash9));
                        impl.apply(Integer.valueOf(hash9), setHashBlock);
                    }
                    measure7.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    // columnScope is RowScopeInstance, so weighted gives the text Column weight 1
                    // with fill inside this row and leaves the switch its own width at the end.
                    Modifier weighted = columnScope.weight(base, 1f, true);
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy8 = ColumnKt.columnMeasurePolicy(top, centerHorizontally, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    // This nested Column takes its key hash from
                    // ComposablesKt.getCurrentCompositeKeyHash and its node factory from a fresh
                    // getConstructor, and it tests impl.getApplier() again rather than the cached
                    // applier.
                    int compositeHash = ComposablesKt.getCurrentCompositeKeyHash(impl, 0);
                    CompositionLocalMap locals8 = impl.getCurrentCompositionLocalMap();
                    Function0 factory2 = ComposeUiNode.Companion.getConstructor();
                    Function3 measure8 = LayoutKt.modifierMaterializerOf(weighted);
                    if (!(impl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory2);
                    } else {
                        impl.useNode();
                    }
                    ComposeBridge.set(impl, columnPolicy8, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(impl, locals8, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHashBlock2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(compositeHash))) {
                        impl.updateRememberedValue(Integer.valueOf(compositeHash));
                        impl.apply(Integer.valueOf(compositeHash), setHashBlock2);
                    }
                    measure8.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    ComposeBridge.text("Auto-update on open", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, MaterialTheme.INSTANCE.getTypography(impl, 6).getBodyLarge(), impl, 6, 0, 65534);
                    TextStyle autoStyle = MaterialTheme.INSTANCE.getTypography(impl, 6).getBodySmall();
                    ComposeBridge.text("Refresh the index when Movies / Series opens", null, ThemeColors.secondaryColor(), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, autoStyle, impl, 390, 0, 65530);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    PortalViewModel portalSwitch;
                    // The switch shows autoUpdateOnOpen from state. A toggle goes to a
                    // PortalFieldCallback with onSelect and index 3. Its colours come from
                    // primaryColor and a copy of it at half alpha.
                    SwitchKt.Switch(((SettingsState) state.getValue()).autoUpdateOnOpen, new PortalFieldCallback(portalSwitch = portalRef, 3), null, null, false,
                            ComposeBridge.switchColors(ThemeColors.primaryColor(), ComposeBridge.withAlpha(ThemeColors.primaryColor(), 0.5F), impl, 0), null, impl, 0, 92);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    SpacerKt.Spacer(ComposeBridge.height(base, largeGap), impl, 0);
                    Modifier fullWidth = SizeKt.fillMaxWidth(base, 1f);
                    // The rebuild button is disabled while indexing is true, so it can be pressed
                    // only once neither status is CRAWLING or DELTA. A press creates a
                    // SettingsActionLambda with onSelect and index 1.
                    ButtonKt.OutlinedButton(new SettingsActionLambda(portalSwitch, 1), fullWidth, !indexing, null, null, null, null, null, null, (Function3) DialogContents.rebuildContent, impl, 805306416, 504);
                    // Closes the outer Column of the content card: its content group, its node and
                    // its two setup groups.
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    return;
                }
            default:
                {
                    // The playback card uses the same null check and the same skip test as the
                    // other two variants.
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier padded = ComposeBridge.padding(base, 16);
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash2 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    Function3 measure = LayoutKt.modifierMaterializerOf(padded);
                    // isApplier is computed once here and reused for the inner Row's check.
                    boolean isApplier = impl.getApplier() instanceof Applier;
                    if (!isApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(impl, columnPolicy, setMeasure);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(impl, locals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash2))) {
                        impl.updateRememberedValue(Integer.valueOf(hash2));
                        impl.apply(Integer.valueOf(hash2), setHash);
                    }
                    measure.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    ProvidableCompositionLocal localTypo = TypographyKt.getLocalTypography();
                    // titleMedium comes from consume(LocalTypography), as in drawHeader.
                    ComposeBridge.text("Playback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) impl.consume(localTypo)).getTitleMedium(), impl, 6, 0, 65534);
                    // padDp of 12 is the gap under the title and under the auto-play row.
                    float padDp = 12;
                    SpacerKt.Spacer(ComposeBridge.height(base, padDp), impl, 0);
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    int hash3 = impl.getCompoundKeyHash();
                    CompositionLocalMap locals1 = impl.getCurrentCompositionLocalMap();
                    Function3 measure1 = LayoutKt.modifierMaterializerOf(fillWidth);
                    if (!isApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.useNode();
                    }
                    ComposeBridge.set(impl, rowPolicy, setMeasure);
                    ComposeBridge.set(impl, locals1, setLocals);
                    if (impl.getInserting() || !Intrinsics.areEqual(impl.rememberedValue(), Integer.valueOf(hash3))) {
                        impl.updateRememberedValue(Integer.valueOf(hash3));
                        impl.apply(Integer.valueOf(hash3), setHash);
                    }
                    measure1.invoke(ComposeBridge.skippableUpdater(impl), impl, zeroInt);
                    impl.startReplaceableGroup(2058660585);
                    ComposeBridge.text("Auto Play", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) impl.consume(localTypo)).getBodyLarge(), impl, 6, 0, 65534);
                    boolean autoPlay = ((SettingsState) state.getValue()).autoPlay;
                    // Auto-play toggles go to a PortalFieldCallback with index 4. Unlike the
                    // auto-update switch, the colours here come from highlightColor at full and
                    // half alpha.
                    PortalFieldCallback autoPlayCallback = new PortalFieldCallback(portal, 4);
                    long highlight = ThemeColors.highlightColor;
                    SwitchKt.Switch(autoPlay, autoPlayCallback, null, null, false, ComposeBridge.switchColors(highlight, ComposeBridge.withAlpha(highlight, 0.5F), impl, 0), null, impl, 0, 92);
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    SpacerKt.Spacer(ComposeBridge.height(base, padDp), impl, 0);
                    // Integer division drops the millisecond remainder. For example, 2999 ms gives
                    // 2 s, and any value under 1000 gives 0.
                    int bufferSeconds = ((SettingsState) state.getValue()).bufferSizeMs / 1000;
                    StringBuilder builder;
                    // At 60 s or more, the minutes are split off and the seconds keep the
                    // remainder. For example, 90000 ms gives 90 s, then 1 minute and 30 s, shown
                    // as Buffer Size: 1min 30s. Below 60 s there is no minutes part, so 45000 ms
                    // shows Buffer Size: 45s. A whole number of minutes still shows seconds:
                    // 120000 gives 2min 0s.
                    if (bufferSeconds >= 60) {
                        int minutes = bufferSeconds / 60;
                        bufferSeconds %= 60;
                        builder = new StringBuilder();
                        builder.append(minutes);
                        builder.append("min ");
                    } else {
                        builder = new StringBuilder();
                    }
                    ComposeBridge.text("Buffer Size: " +
                            builder.append(bufferSeconds).append("s").toString(), null, 0L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, ((Typography) impl.consume(localTypo)).getBodyLarge(), impl, 0, 0, 65534);
                    // The slider runs from 2000 to 600000 with 59 steps between the ends. That
                    // gives 61 selectable values and 60 intervals of (600000 − 2000) / 60 ≈ 9966.7
                    // ms each. The int bufferSizeMs is widened to float, and changes go to a
                    // PortalFieldCallback with index 5.
                    SliderKt.Slider(((SettingsState) state.getValue()).bufferSizeMs, new PortalFieldCallback(portal, 5), null, false, RangesKt.rangeTo(2000.0F, 600000.0F), 59, null,
                            ComposeBridge.sliderColors(highlight, highlight, impl, 0), null, impl, 196608, 332);
                    // Closes the outer Column of the playback card: its content group, its node
                    // and its two setup groups.
                    impl.endReplaceableGroup();
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    return;
                }
        }
    }

    /**
     * Casts the three erased arguments to ColumnScope, Composer and Number, and returns Unit after
     * drawing. A changed argument that is not a Number fails the cast with ClassCastException, and
     * a null one throws NullPointerException when intValue is called.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                drawSection((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                return result;
            case 1:
                drawSection((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                return result;
            default:
                drawSection((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                return result;
        }
    }
}
