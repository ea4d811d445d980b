/*
 * Draws the player's control overlay inside an AnimatedVisibility block: a black scrim at 0.4
 * alpha fills the screen and holds a top row, an optional download-error card, a centred row of
 * rewind, play/pause and forward buttons, and, for a positive duration, a seek bar with time
 * labels. Every visible value is read from the PlayerState in uiState or from the MutableState
 * holders passed to the constructor, so a change to any of them recomposes the overlay. Button
 * presses reach the PlayerViewModel through PlayerAction codes, the menu callbacks and the seek
 * actions. Layout nodes are emitted by hand, and every group or node opened must be closed in
 * reverse order before invoke returns.
 */
package app.playback;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

import app.content.StateContent;
import app.data.watchhistory.RouteLambda;
import app.seek.SeekChangeAction;
import app.seek.SeekFinishAction;
import app.state.StateValueLambda;
import app.ui.ComposeBridge;
import app.ui.compose.StateUpdater;
import app.ui.theme.ThemeColors;

/**
 * Compose content for the player overlay. It captures the state holders, focus requesters and
 * callbacks it reads, and the view model it forwards to button actions; the constructor passes 3,
 * matching the three arguments invoke receives.
 */
public final class AnimatedStatusContent extends Lambda implements Function3 {
    /**
     * Total length used as the slider's upper bound and as the right-hand time label; a value of 0
     * or less hides the whole seek bar.
     */
    public final MutableState $currentDuration;
    /**
     * Position shown on the slider and the elapsed label while isDragging is true, in place of
     * playbackPosition.
     */
    public final MutableState $displayElapsed;
    /**
     * Chooses whether displayElapsed or playbackPosition feeds the slider and the elapsed label.
     */
    public final MutableState $isDragging;
    /**
     * Open flag of the subtitles dropdown, captured by both its open callback and its dismiss
     * callback.
     */
    public final MutableState $isExpanded$delegate;
    /**
     * Attached to the slider so focus can be moved onto it for key handling.
     */
    public final FocusRequester $keyFocusRequester;
    /**
     * Shared by the slider's key handler and its value-change action.
     */
    public final MutableState $keyPressedAt;
    public final Function0 $onCancel;
    /**
     * Run by the leading icon button at the start of the top row.
     */
    public final Function0 $onClick;
    /**
     * Open flag of the audio-track dropdown, playing the same role for that menu as isExpanded
     * does for subtitles.
     */
    public final MutableState $pauseMenuExpanded$delegate;
    /**
     * Attached only to the 72-unit play/pause button so focus can be requested on it.
     */
    public final FocusRequester $playPauseFocusRequester;
    /**
     * Source of the displayed position whenever no drag is in progress; also handed to the key
     * handler and the seek-finish action.
     */
    public final MutableState $playbackPosition;
    // Whether the stream is seekable: the seek bar is drawn only then.
    public final MutableState $showControls;
    /**
     * Holds the PlayerState read for the title, track lists, download fields and error message.
     */
    public final State $uiState;
    /**
     * View model around which every PlayerAction, dropdown content and seek callback in the
     * overlay is built.
     */
    public final PlayerViewModel parentContent;

    /**
     * onCancel is stored as Function0 and is the same callback captured by both menu-opening
     * FlagSetter instances.
     */
    public AnimatedStatusContent(Function0 onClick, State uiState, CancelAction onCancel, MutableState isExpanded, PlayerViewModel parentContent, MutableState pauseMenuExpanded, FocusRequester playPauseFocusRequester, MutableState showControls, MutableState currentDuration, MutableState isDragging, MutableState displayElapsed, MutableState playbackPosition, FocusRequester keyFocusRequester, MutableState keyPressedAt) {
        super(3);
        this.$onClick = onClick;
        this.$uiState = uiState;
        this.$onCancel = onCancel;
        this.$isExpanded$delegate = isExpanded;
        this.parentContent = parentContent;
        this.$pauseMenuExpanded$delegate = pauseMenuExpanded;
        this.$playPauseFocusRequester = playPauseFocusRequester;
        this.$showControls = showControls;
        this.$currentDuration = currentDuration;
        this.$isDragging = isDragging;
        this.$displayElapsed = displayElapsed;
        this.$playbackPosition = playbackPosition;
        this.$keyFocusRequester = keyFocusRequester;
        this.$keyPressedAt = keyPressedAt;
    }

    /**
     * Emits the overlay for one composition pass. Each layout node follows the same sequence: get
     * a measure policy, open groups, create the node on insertion or reuse it afterwards, set the
     * policy, composition locals and compound key hash, materialize the modifier, emit children,
     * then close everything.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
        Composer composerInterface = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Throws before anything is emitted if the AnimatedVisibility receiver is null.
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
        // The opaque black colour gets alpha 0.4 and is painted as a rectangle over the full-size
        // area, dimming the video behind the controls.
        long scrimColor = ComposeBridge.withAlpha(ColorKt.Color(0xFF000000L), 0.4F);
        Shape shape = RectangleShapeKt.getRectangleShape();
        Modifier background = ComposeBridge.background(fillSize, scrimColor, shape);
        Composer composer = composerInterface;
        // outer box covering the whole player
        composer.startReplaceableGroup(733328855);
        // Top-start alignment is reused for the outer box, the top row's placement and the
        // subtitle and audio wrapper boxes.
        Alignment boxAlignment = Alignment.Companion.getTopStart();
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKey = composer.getCompoundKeyHash();
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion.getClass();
        // This node factory and the setters fetched below are reused for every child node emitted
        // later in the method.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Function3 materializer = LayoutKt.modifierMaterializerOf(background);
        Applier applier = composer.getApplier();
        // Only an applier that fails the instanceof test, which in Java means null, is routed to
        // invalidApplier.
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first insertion the node is created; on later passes the existing node is reused so
        // its state survives recomposition.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposeBridge.set(composer, boxPolicy, setMeasurePolicy);
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        ComposeBridge.set(composer, localMap, setLocalMap);
        Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The compound key hash is remembered so that it is applied to the node only on insertion
        // or when it differs from the stored value; a stored 42 against a new 42 skips the apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
            composer.updateRememberedValue(Integer.valueOf(compositeKey));
            composer.apply(Integer.valueOf(compositeKey), setCompositeKey);
        }
        // Applies the scrim background modifier to the node before any children are emitted into
        // it.
        materializer.invoke(ComposeBridge.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // fillWidth is shared by the top row, the seek bar column and the time row.
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
        // top row: leading button, title, menus and download status
        Modifier topRowModifier = boxScope.align(ComposeBridge.padding(fillWidth, 16), boxAlignment);
        // Centred vertical alignment is shared by the top row and the playback controls row.
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        MeasurePolicy topRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int topRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap topRowLocalMap = composer.getCurrentCompositionLocalMap();
        Function3 topRowMaterializer = LayoutKt.modifierMaterializerOf(topRowModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeBridge.set(composer, topRowPolicy, setMeasurePolicy);
        ComposeBridge.set(composer, topRowLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(topRowKey))) {
            composer.updateRememberedValue(Integer.valueOf(topRowKey));
            composer.apply(Integer.valueOf(topRowKey), setCompositeKey);
        }
        topRowMaterializer.invoke(ComposeBridge.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Function2 leadingContent = PlaybackButtons.backItem;
        IconButtonKt.IconButton(this.$onClick, null, false, null, null, leadingContent, composer, 196608, 30);
        // 8 units serves both as the gap after the leading button and as the corner radius of the
        // error card.
        float spacing = 8;
        SpacerKt.Spacer(ComposeBridge.width(modifier, spacing), composer, 0);
        State uiState = this.$uiState;
        // The title is read from the current PlayerState on every pass, so a channel change
        // updates it.
        String title = ((PlayerState) uiState.getValue()).channelName;
        ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
        TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
        long textColor = ThemeColors.text;
        // Weight 1 with fill true gives the title all width left over by the buttons, which pushes
        // the menus and download status to the row's end.
        ComposeBridge.text(title, rowScope.weight(modifier, 1f, true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0,
                65528);
        // Each conditional block sits in its own group, opened before the test and closed after
        // it, so the slot table keeps a matching group here whether or not the menu is drawn.
        composer.startReplaceableGroup(1681763315);
        // The subtitles button and its dropdown appear only when there are subtitle tracks; an
        // empty list leaves no trace in the row.
        boolean hasOptions = !((PlayerState) uiState.getValue()).subtitleTracks.isEmpty();
        // The composer's empty sentinel marks a slot that has never been written; the remember
        // checks below compare against it.
        Object empty = Composer.Companion.getEmpty();
        Function0 onCancel = this.$onCancel;
        PlayerViewModel viewModel = this.parentContent;
        if (hasOptions) {
            composer.startReplaceableGroup(733328855);
            MeasurePolicy optionsBoxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int optionsBoxKey = composer.getCompoundKeyHash();
            CompositionLocalMap optionsBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 optionsBoxMaterializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, optionsBoxPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, optionsBoxLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(optionsBoxKey))) {
                composer.updateRememberedValue(Integer.valueOf(optionsBoxKey));
                composer.apply(Integer.valueOf(optionsBoxKey), setCompositeKey);
            }
            optionsBoxMaterializer.invoke(ComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1051459188);
            // The open callback is remembered and rebuilt only when onCancel changes or nothing is
            // stored yet; otherwise the same FlagSetter instance is reused across recompositions.
            boolean cancelChanged = composer.changed(onCancel);
            Object openMenu = composer.rememberedValue();
            MutableState isExpanded = this.$isExpanded$delegate;
            if (cancelChanged || openMenu == empty) {
                openMenu = new FlagSetter(onCancel, isExpanded, 0);
                composer.updateRememberedValue(openMenu);
            }
            Function0 onOpenMenu = (Function0) openMenu;
            composer.endReplaceableGroup();
            // The button icon is a composable lambda over uiState, so its look can follow the
            // player state.
            IconButtonKt.IconButton(onOpenMenu, null, false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1232908657, true, new StateContent(uiState, 7)), composer, 196608, 30);
            boolean expanded = android.support.v4.media.t_2.m(isExpanded);
            composer.startReplaceableGroup(-1051458667);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                // The dismiss callback is remembered once with no key, so it keeps the isExpanded
                // holder it was first built with.
                dismiss = new StateUpdater(7, isExpanded);
                composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            composer.endReplaceableGroup();
            ComposeBridge.dropdownMenu(expanded, onDismiss, null, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1301568859, true, new DropdownMenuContent(viewModel, isExpanded, uiState)), composer, 1572912,
                    60);
            // Closes the box content group, the node and the two box groups in reverse order of
            // opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(1681764983);
        // The audio track picker is shown only for more than one track. With 0 or 1 tracks there
        // is nothing to choose, so no button is drawn.
        if (((PlayerState) uiState.getValue()).audioTracks.size() > 1) {
            // Same box-with-dropdown pattern as the subtitles block, tied to pauseMenuExpanded and
            // built with FlagSetter id 1 and StateUpdater id 8.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy tracksBoxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int tracksBoxKey = composer.getCompoundKeyHash();
            CompositionLocalMap tracksBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Function3 tracksBoxMaterializer = LayoutKt.modifierMaterializerOf(modifier);
            if (!(applier instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridge.set(composer, tracksBoxPolicy, setMeasurePolicy);
            ComposeBridge.set(composer, tracksBoxLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(tracksBoxKey))) {
                composer.updateRememberedValue(Integer.valueOf(tracksBoxKey));
                composer.apply(Integer.valueOf(tracksBoxKey), setCompositeKey);
            }
            tracksBoxMaterializer.invoke(ComposeBridge.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1051457527);
            boolean cancelChanged = composer.changed(onCancel);
            Object openMenu = composer.rememberedValue();
            MutableState pauseMenuExpanded = this.$pauseMenuExpanded$delegate;
            if (cancelChanged || openMenu == empty) {
                openMenu = new FlagSetter(onCancel, pauseMenuExpanded, 1);
                composer.updateRememberedValue(openMenu);
            }
            Function0 onOpenMenu = (Function0) openMenu;
            composer.endReplaceableGroup();
            // Unlike the subtitles button, this icon is a fixed item that does not read uiState.
            IconButtonKt.IconButton(onOpenMenu, null, false, null, null, (Function2) PlaybackButtons.audioItem, composer, 196608, 30);
            boolean expanded = android.support.v4.media.t_2.o(pauseMenuExpanded);
            composer.startReplaceableGroup(-1051457051);
            Object dismiss = composer.rememberedValue();
            if (dismiss == empty) {
                dismiss = new StateUpdater(8, pauseMenuExpanded);
                composer.updateRememberedValue(dismiss);
            }
            Function0 onDismiss = (Function0) dismiss;
            composer.endReplaceableGroup();
            // DropdownMenuContent here takes the state first, then the view model and flag, the
            // reverse of the subtitles menu's order.
            ComposeBridge.dropdownMenu(expanded, onDismiss, null, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1273109604, true, new DropdownMenuContent(uiState, viewModel, pauseMenuExpanded)), composer,
                    1572912, 60);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        // Download status: nothing is drawn without a stream URL. With one, downloadComplete is
        // tested before isDownloading, so a state with both set shows the done icon.
        composer.startReplaceableGroup(-115246933);
        String downloadUrl = ((PlayerState) uiState.getValue()).currentStreamUrl;
        Alignment centerAlignment = Alignment.Companion.getCenter();
        if (downloadUrl != null) {
            if (((PlayerState) uiState.getValue()).downloadComplete) {
                composer.startReplaceableGroup(1681766377);
                // A finished download shows the done icon on a button wired to NoOpAction rather
                // than to a PlayerAction.
                IconButtonKt.IconButton(NoOpAction.INSTANCE, null, false, null, null, (Function2) PlaybackButtons.downloadDoneItem, composer, 196614, 30);
                composer.endReplaceableGroup();
            } else if (((PlayerState) uiState.getValue()).isDownloading) {
                composer.startReplaceableGroup(1681766909);
                composer.startReplaceableGroup(733328855);
                // The progress box centres a 36-unit spinner and the percentage label over each
                // other.
                MeasurePolicy progressBoxPolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int progressBoxKey = composer.getCompoundKeyHash();
                CompositionLocalMap progressBoxLocalMap = composer.getCurrentCompositionLocalMap();
                Function3 progressBoxMaterializer = LayoutKt.modifierMaterializerOf(modifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.set(composer, progressBoxPolicy, setMeasurePolicy);
                ComposeBridge.set(composer, progressBoxLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(progressBoxKey))) {
                    composer.updateRememberedValue(Integer.valueOf(progressBoxKey));
                    composer.apply(Integer.valueOf(progressBoxKey), setCompositeKey);
                }
                progressBoxMaterializer.invoke(ComposeBridge.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1051455557);
                // The progress provider is remembered and rebuilt only when the uiState holder
                // changes.
                boolean stateChanged = composer.changed(uiState);
                Object progress = composer.rememberedValue();
                if (stateChanged || progress == empty) {
                    progress = new StateValueLambda(uiState, 8);
                    composer.updateRememberedValue(progress);
                }
                Function0 progressProvider = (Function0) progress;
                composer.endReplaceableGroup();
                ComposeBridge.circularProgressIndicator(progressProvider, ComposeBridge.size(modifier, 36), ThemeColors.accent, 3, 0L, 0, composer, 3504, 48);
                // The int cast truncates the percentage: a downloadProgress of 0.456 gives 45.6
                // and is shown as 45%, while 1.0 shows 100%.
                ComposeBridge.text((int) (((PlayerState) uiState.getValue()).downloadProgress * 100) + "%", null, textColor, 0L, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).getBodySmall(), composer, 384, 0, 65530);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(1681767765);
                // With a URL but no download in progress or finished, the download button sends
                // PlayerAction code 1.
                PlayerAction downloadAction = new PlayerAction(viewModel, 1);
                Function2 downloadContent = PlaybackButtons.downloadItem;
                IconButtonKt.IconButton(downloadAction, null, false, null, null, downloadContent, composer, 196608, 30);
                composer.endReplaceableGroup();
            }
        }
        // Closes the download group, then the top row's content group, its node and its two outer
        // groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The error message is read after the top row closes and drawn as a sibling of it in the
        // outer box.
        String message = ((PlayerState) uiState.getValue()).downloadError;
        composer.startReplaceableGroup(-115244775);
        if (message != null) {
            // The card is aligned to top centre and pushed down 72 units so it sits below the top
            // row.
            Modifier messageModifier = ComposeBridge.padding(boxScope.align(modifier, Alignment.Companion.getTopCenter()), 0.0F, 72, 0.0F, 0.0F);
            // The card background is the accent colour at 0.9 alpha, and its corners use the
            // 8-unit radius.
            CardColors cardColors = ComposeBridge.cardColors(ComposeBridge.withAlpha(ThemeColors.accent, 0.9F), composer, 0);
            CardKt.Card(messageModifier, ComposeBridge.roundedCornerShape(spacing), cardColors, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 1112549821, true, new StatusCard(message, 0)), composer, 196608, 24);
        }
        composer.endReplaceableGroup();
        // centered playback controls
        Modifier controlsModifier = boxScope.align(modifier, centerAlignment);
        // The controls row is centred in the box with 32 units between the three buttons.
        Arrangement.HorizontalOrVertical controlsArrangement = ComposeBridge.spacedBy(32);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(controlsArrangement, verticalAlignment, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int controlsKey = composer.getCompoundKeyHash();
        CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
        Function3 controlsMaterializer = LayoutKt.modifierMaterializerOf(controlsModifier);
        if (!(applier instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        ComposeBridge.set(composer, controlsPolicy, setMeasurePolicy);
        ComposeBridge.set(composer, controlsLocalMap, setLocalMap);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(controlsKey))) {
            composer.updateRememberedValue(Integer.valueOf(controlsKey));
            composer.apply(Integer.valueOf(controlsKey), setCompositeKey);
        }
        controlsMaterializer.invoke(ComposeBridge.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The rewind, play/pause and forward buttons send codes 2, 3 and 4 respectively.
        PlayerAction leftAction = new PlayerAction(viewModel, 2);
        float sideButtonSize = 56;
        Modifier leftButtonSize = ComposeBridge.size(modifier, sideButtonSize);
        RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
        // Clipping to the circle before the background is added means the rectangular fill shows
        // as a circle.
        Modifier leftButtonClip = ClipKt.clip(leftButtonSize, circleShape);
        long buttonColor = ColorKt.Color(0xFFFFFFFFL);
        // Side buttons are 56 units in white at 0.2 alpha; the middle one is 72 units in accent at
        // 0.8 alpha.
        IconButtonKt.IconButton(leftAction, ComposeBridge.background(leftButtonClip, ComposeBridge.withAlpha(buttonColor, 0.2F), shape), false, null, null, (Function2) PlaybackButtons.rewindItem, composer,
                196608, 28);
        PlayerAction playPauseAction = new PlayerAction(viewModel, 3);
        Modifier playPauseClip = ClipKt.clip(ComposeBridge.size(modifier, 72), circleShape);
        long accent = ThemeColors.accent;
        // Only play/pause carries playPauseFocusRequester, and its icon is a composable lambda
        // over uiState so it can switch with the playing state.
        IconButtonKt.IconButton(playPauseAction,
                FocusRequesterModifierKt.focusRequester(ComposeBridge.background(playPauseClip, ComposeBridge.withAlpha(accent, 0.8F), shape), this.$playPauseFocusRequester),
                false, null, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1952445604, true, new StateContent(uiState, 9)), composer, 196608, 28);
        IconButtonKt.IconButton(new PlayerAction(viewModel, 4),
                ComposeBridge.background(ClipKt.clip(ComposeBridge.size(modifier,
                sideButtonSize), circleShape), ComposeBridge.withAlpha(buttonColor, 0.2F), shape), false, null, null, (Function2) PlaybackButtons.forwardItem, composer, 196608, 28);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // The seek bar group is always opened and closed, even when nothing inside it is drawn.
        composer.startReplaceableGroup(-913496998);
        // seek bar with elapsed and total time
        if ((Boolean) this.$showControls.getValue()) {
            State duration = this.$currentDuration;
            // Requiring a duration above 0 means the slider's range 0..duration always has a
            // positive end.
            if (((Number) duration.getValue()).longValue() > 0L) {
                MutableState isDragging = this.$isDragging;
                boolean dragging = (Boolean) isDragging.getValue();
                MutableState displayElapsed = this.$displayElapsed;
                MutableState playbackPosition = this.$playbackPosition;
                // While dragging, the pending drag value drives the display; otherwise the value
                // derived from playbackPosition does.
                long position = dragging ? ((Number) displayElapsed.getValue()).longValue() : android.support.v4.media.t_2.n(playbackPosition);
                // The column is aligned to bottom centre, spans the full width and gets padding of
                // 24 and 20.
                Modifier sliderColumnModifier = ComposeBridge.padding(boxScope.align(modifier, Alignment.Companion.getBottomCenter()).then(fillWidth), 24, 20);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int columnKey = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(sliderColumnModifier);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
                ComposeBridge.set(composer, columnLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKey))) {
                    composer.updateRememberedValue(Integer.valueOf(columnKey));
                    composer.apply(Integer.valueOf(columnKey), setCompositeKey);
                }
                columnMaterializer.invoke(ComposeBridge.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // The position is clamped into 0..duration before becoming a float: with duration
                // 120000, a position of 130000 gives 120000 and -500 gives 0.
                float sliderValue = RangesKt.coerceIn(position, 0L, ((Number) duration.getValue()).longValue());
                float sliderMax = ((Number) duration.getValue()).longValue();
                // The range runs from 0 to duration, so the slider value is in the same units as
                // the position.
                ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.0F, sliderMax);
                SliderColors sliderColors = ComposeBridge.sliderColors(accent, accent, composer, 0);
                MutableState keyPressedAt = this.$keyPressedAt;
                // Key events on the focused slider go to RouteLambda with the view model,
                // playbackPosition and keyPressedAt.
                Modifier sliderModifier = KeyInputModifierKt.onKeyEvent(FocusRequesterModifierKt.focusRequester(modifier, this.$keyFocusRequester),
                        new RouteLambda(viewModel, playbackPosition, keyPressedAt, 6));
                // Value changes go to SeekChangeAction with isDragging, displayElapsed and
                // keyPressedAt; the end of a change goes to SeekFinishAction with displayElapsed,
                // playbackPosition and isDragging. Steps 0 makes the slider continuous.
                SliderKt.Slider(sliderValue, new SeekChangeAction(viewModel, isDragging, displayElapsed, keyPressedAt, 6), sliderModifier, false, valueRange, 0,
                        new SeekFinishAction(viewModel, displayElapsed, playbackPosition, isDragging, 3), sliderColors, null, composer, 0, 296);
                // SpaceBetween puts the elapsed label at the left edge and the total at the right
                // edge.
                Arrangement.Horizontal timeArrangement = Arrangement.INSTANCE.getSpaceBetween();
                composer.startReplaceableGroup(693286680);
                MeasurePolicy timeRowPolicy = RowKt.rowMeasurePolicy(timeArrangement, Alignment.Companion.getTop(), composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int timeRowKey = composer.getCompoundKeyHash();
                CompositionLocalMap timeRowLocalMap = composer.getCurrentCompositionLocalMap();
                Function3 timeRowMaterializer = LayoutKt.modifierMaterializerOf(fillWidth);
                if (!(applier instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeBridge.set(composer, timeRowPolicy, setMeasurePolicy);
                ComposeBridge.set(composer, timeRowLocalMap, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(timeRowKey))) {
                    composer.updateRememberedValue(Integer.valueOf(timeRowKey));
                    composer.apply(Integer.valueOf(timeRowKey), setCompositeKey);
                }
                timeRowMaterializer.invoke(ComposeBridge.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                // Both labels go through the same helper; the left one uses the position before
                // the clamp applied to the slider.
                ComposeBridge.text(android.support.v4.media.t_2.p(position), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, ((Typography) composer.consume(localTypography)).getLabelMedium(), composer, 384, 0, 65530);
                ComposeBridge.text(android.support.v4.media.t_2.p(((Number) duration.getValue()).longValue()), null, textColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(localTypography)).getLabelMedium(), composer, 384, 0, 65530);
                // Closes the time row, then the column, each as content group, node and two outer
                // groups.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
        }
        // Closes the seek bar group, then the outer box's content group, its node and the two
        // groups opened at the start.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
