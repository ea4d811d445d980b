/*
 * Builds the body of one lazy list item, in one of two layouts chosen by kind. For kind 0 it draws
 * a program guide row for the channel at the given index. The row has a clickable name cell and a
 * horizontally scrolling strip of that channel's programs, read from the current EpgState, and the
 * item launches a per-channel effect keyed on the channel id. For any other kind it shows one
 * episode of a season, with a title, the episode's progress and a click action. Both layouts share
 * the constructor fields, but each field carries a different type per layout, so the caller must
 * pass values that match the kind it picks.
 */
package app.epg;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.browse.ItemClickAction;
import app.model.Channel;
import app.model.EpgEntry;
import app.model.EpisodeProgress;
import app.model.Season;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * The list calls each instance with the item scope, the index, the Composer and the change flags,
 * in that order, and every path returns Unit.
 */
public final class EpgContent extends Lambda implements Function4 {
    /**
     * 0 selects the channel row layout; any other value selects the episode layout.
     */
    public final int kind;
    /**
     * Holds channels for kind 0 and boxed episode numbers otherwise; it is read directly with the
     * index argument, so it must cover every index the list asks for.
     */
    public final List items;
    /**
     * Holds a State of EpgState for kind 0 and a Season otherwise.
     */
    public final Object epgState;
    /**
     * Holds the EpgViewModel for kind 0 and a map from episode number to EpisodeProgress
     * otherwise.
     */
    public final Object viewModel;
    /**
     * Holds a two-argument click callback for kind 0, or otherwise a MutableState with the chosen
     * season's zero-based number.
     */
    public final Object onClick;
    /**
     * Holds the ScrollState for the programs strip for kind 0 and a three-argument callback
     * otherwise.
     */
    public final Object listState;

    public EpgContent(List items, Object epgState, Object viewModel, Object onClick, Object listState, int kind) {
        // Arity 4 matches the four arguments that invoke receives.
        super(4);
        this.kind = kind;
        this.items = items;
        this.epgState = epgState;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scope, Object idx, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    LazyItemScope item = (LazyItemScope) scope;
                    int index = ((Number) idx).intValue();
                    Composer $composer = (Composer) composer;
                    int changedFlags = ((Number) flags).intValue();
                    int dirty;
                    if ((changedFlags & 0xe) == 0) {
                        dirty = changedFlags | (!$composer.changed(item) ? 2 : 4);
                    } else {
                        dirty = changedFlags;
                    }
                    // skip when the inputs are unchanged and the composer allows skipping
                    if ((((changedFlags & 0x70) == 0 ? dirty | ($composer.changed(index) ? 32 : 16) : dirty) & 0x2db) == 146) {
                        Composer skipping = $composer;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Channel channel = (Channel) items.get(index);
                    State stateHolder = (State) epgState;
                    // Reading the State's value during composition subscribes this item, so it
                    // recomposes when a new EpgState is published. A channel with no entry in
                    // epgData gets an empty list and falls into the placeholder branch below.
                    List programs = (List) ((EpgState) stateHolder.getValue()).epgData.get(channel.id);
                    if (programs == null) {
                        programs = CollectionsKt.emptyList();
                    }
                    ChannelEffect effect = new ChannelEffect(channel, (EpgViewModel) viewModel, stateHolder);
                    // The effect is keyed on the channel id, so it is cancelled and restarted only
                    // when this slot shows a different channel, not on every recomposition.
                    EffectsKt.LaunchedEffect(channel.id, effect, $composer, 0);
                    Modifier modifier = Modifier.Companion;
                    // Every channel row gets full width and the same height of 60.
                    Modifier rowModifier = ComposeBridge.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 60);
                    Composer composerImpl = $composer;
                    // row: channel name cell followed by the channel's programs
                    composerImpl.startReplaceableGroup(693286680);
                    Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int rowHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    // The applier is checked once here, and the result is reused for each nested
                    // node below.
                    boolean hasApplier = composerImpl.getApplier() instanceof Applier;
                    if (!hasApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // On first composition a new layout node is created; on later passes the
                    // existing node is reused in place.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(composerImpl, rowPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(composerImpl, rowLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node only when the node is new or the stored
                    // hash differs, so unchanged rows skip this update.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rowHash))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(rowHash));
                        composerImpl.apply(Integer.valueOf(rowHash), setHash);
                    }
                    // Applies the row modifier to the node before any of the row's children are
                    // composed.
                    rowContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The name cell is 140 wide and as tall as the row, drawn in the channel cell
                    // colour, clickable, padded by 8, with its text placed centre-start.
                    Modifier nameCell = ComposeBridge.width(modifier, 140);
                    Modifier fill = SizeKt.fillMaxHeight(Modifier.Companion, 1f);
                    Modifier filledCell = nameCell.then(fill);
                    long cellColor = ThemeColors.channelCell;
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    Modifier coloredCell = ComposeBridge.background(filledCell, cellColor, rectangle);
                    composerImpl.startReplaceableGroup(-1227916064);
                    Function2 click = (Function2) onClick;
                    // The click lambda is rebuilt only when the callback or the channel changes,
                    // or on first composition when the slot still holds the Empty sentinel.
                    // Otherwise the remembered instance is reused and the modifier stays stable.
                    boolean invalid = composerImpl.changed(click) | composerImpl.changed(channel);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ChannelAction(click, channel, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 clickAction = (Function0) remembered;
                    composerImpl.endReplaceableGroup();
                    Modifier clickableCell = ComposeBridge.clickable(coloredCell, true, null, null, clickAction);
                    float padding = 8;
                    Modifier paddedCell = ComposeBridge.padding(clickableCell, padding, 0.0F);
                    Alignment boxAlignment = Alignment.Companion.getCenterStart();
                    composerImpl.startReplaceableGroup(733328855);
                    // The Box measure policy aligns content to the centre-start and is remembered
                    // across recompositions.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int boxHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                    Function3 boxContent = LayoutKt.modifierMaterializerOf(paddedCell);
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
                    ComposeBridge.set(composerImpl, boxPolicy, setPolicy);
                    ComposeBridge.set(composerImpl, boxLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxHash))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(boxHash));
                        composerImpl.apply(Integer.valueOf(boxHash), setHash);
                    }
                    boxContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    // Typography comes from the composition local, so the name follows whatever
                    // theme is in effect.
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle nameStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                    ComposeBridge.text(channel.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle, composerImpl, 0,
                            3120, 55294);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    // The programs strip takes all the width left after the 140-wide name cell and
                    // fills the row height.
                    Modifier programsRow = rowScope.weight(modifier, 1f, true).then(fill);
                    ScrollState scrollState = (ScrollState) listState;
                    // Scrolling uses the ScrollState passed in listState, so rows built with the
                    // same instance scroll together.
                    Modifier scrollableRow = ScrollKt.horizontalScroll(programsRow, scrollState, true, null, false);
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy programsPolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int programsHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap programsLocals = composerImpl.getCurrentCompositionLocalMap();
                    Function3 programsContent = LayoutKt.modifierMaterializerOf(scrollableRow);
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
                    ComposeBridge.set(composerImpl, programsPolicy, setPolicy);
                    ComposeBridge.set(composerImpl, programsLocals, setLocals);
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(programsHash))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(programsHash));
                        composerImpl.apply(Integer.valueOf(programsHash), setHash);
                    }
                    programsContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    // A channel without programs shows one 600-wide placeholder cell instead of an
                    // empty strip.
                    if (programs.isEmpty()) {
                        // The empty and non-empty branches use different group keys, so switching
                        // between them replaces the strip's content instead of reusing it.
                        composerImpl.startReplaceableGroup(-1118015660);
                        // The placeholder is 600 wide, full height, in the empty-cell colour, with
                        // padding 8.
                        Modifier emptyCell = ComposeBridge.padding(ComposeBridge.background(ComposeBridge.width(modifier,
                                600).then(fill), ThemeColors.emptyCell, rectangle), padding);
                        composerImpl.startReplaceableGroup(733328855);
                        MeasurePolicy emptyPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl, 0);
                        composerImpl.startReplaceableGroup(-1323940314);
                        int emptyHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap emptyLocals = composerImpl.getCurrentCompositionLocalMap();
                        Function3 emptyContent = LayoutKt.modifierMaterializerOf(emptyCell);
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
                        ComposeBridge.set(composerImpl, emptyPolicy, setPolicy);
                        ComposeBridge.set(composerImpl, emptyLocals, setLocals);
                        if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(emptyHash))) {
                            composerImpl.updateRememberedValue(Integer.valueOf(emptyHash));
                            composerImpl.apply(Integer.valueOf(emptyHash), setHash);
                        }
                        emptyContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                        TextStyle emptyStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                        // The placeholder text uses the muted text colour on top of the bodySmall
                        // style.
                        ComposeBridge.text("No program info", null, ThemeColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, emptyStyle, composerImpl, 390, 0, 65530);
                        composerImpl.endReplaceableGroup();
                        composerImpl.endNode();
                        composerImpl.endReplaceableGroup();
                        composerImpl.endReplaceableGroup();
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceableGroup(-1118014911);
                        // Entries are handed one by one, in list order, to t_2.k with this
                        // composer.
                        Iterator iterator = programs.iterator();
                        while (iterator.hasNext()) {
                            android.support.v4.media.t_2.k((EpgEntry) iterator.next(), composerImpl, 0);
                        }
                        composerImpl.endReplaceableGroup();
                    }
                    // Closes, in order, the programs row's content group, its node and its two
                    // enclosing groups, then the outer row's content group, its node and its two
                    // enclosing groups.
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    return unit;
                }
            default:
                {
                    LazyItemScope item2 = (LazyItemScope) scope;
                    int index2 = ((Number) idx).intValue();
                    Composer $composer2 = (Composer) composer;
                    int changedFlags = ((Number) flags).intValue();
                    int dirty;
                    // The low bits describe the item: 4 when it changed, 2 when it did not. The
                    // next bits do the same for the index, using 32 and 16.
                    if ((changedFlags & 0xe) == 0) {
                        dirty = changedFlags | ($composer2.changed(item2) ? 4 : 2);
                    } else {
                        dirty = changedFlags;
                    }
                    // skip when the inputs are unchanged and the composer allows skipping
                    if ((((changedFlags & 0x70) == 0 ? dirty | ($composer2.changed(index2) ? 32 : 16) : dirty) & 0x2db) == 146) {
                        // Worked case: an unchanged item (2) plus an unchanged index (16), with
                        // 128 already set in the incoming flags, gives 146 after masking with
                        // 0x2db. A changed argument sets 4 or 32 instead, which leaves 2 or 16
                        // clear, so the check fails.
                        Composer skipping = $composer2;
                        if (skipping.getSkipping()) {
                            skipping.skipToGroupEnd();
                            return unit;
                        }
                    }
                    // For other kinds, items holds the season's episode numbers, and each is used
                    // as the key into the progress map.
                    int episode = ((Number) items.get(index2)).intValue();
                    Season season = (Season) epgState;
                    String name = season.name;
                    // fall back to the chosen season's number when the name is blank
                    String title = StringsKt.isBlank(name) ? "Season " + (((Number) ((MutableState) onClick).getValue()).intValue() + 1) : name;
                    // This is null when the map has no entry for the episode, and is passed on as
                    // null.
                    EpisodeProgress episodeProgress = (EpisodeProgress) ((Map) viewModel).get(episode);
                    // The three-argument callback is wrapped together with this season and episode
                    // number.
                    ItemClickAction onEpisodeClick = new ItemClickAction((Function3) listState, season, episode);
                    // The episode number, title, season poster, progress (possibly null) and click
                    // wrapper are passed to t_2.l.
                    android.support.v4.media.t_2.l(episode, title, season.poster, episodeProgress, onEpisodeClick, $composer2, 0);
                    return unit;
                }
        }
    }
}
