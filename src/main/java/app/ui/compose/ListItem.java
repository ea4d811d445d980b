/*
 * Builds one selectable row of a lazy list. The row reads the Pair at the given index, compares
 * its key with the query and checks it against the favorites set. It then emits a rounded,
 * full-width row whose background, border and label colour reflect a remembered focus flag and the
 * match. A click passes the key to onSelect through a remembered StringCallbackAction. Rows other
 * than "*" and "favs" that have an onRemove also get a 32-unit IconButton showing a StarIcon,
 * which passes the key to onRemove. Only row 0 carries the shared FocusRequester, so a focus
 * request on it lands on the first row.
 */
package app.ui.compose;

import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.ui.ComposeBridge;

import app.ui.state.FlagToggle;
import app.ui.theme.ThemeColors;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row body for entry i of $items. Each entry is a Pair whose first holds the key and second the
 * label.
 */
public final class ListItem extends Lambda implements Function4 {
    /**
     * get(i) throws if i is outside the list, and each element must be a Pair of two Strings or
     * the casts below fail.
     */
    public final List $items;
    /**
     * Compared with Intrinsics.areEqual, which is null-safe, so a null query matches only a null
     * key.
     */
    public final String $query;
    /**
     * Membership of the key selects the filled or the outline star in the trailing button.
     */
    public final Set $favorites;
    /**
     * Attached only to the modifier of index 0.
     */
    public final FocusRequester $stateHolder;
    public final Function1 $onSelect;
    /**
     * May be null; in that case no row gets the trailing button.
     */
    public final Function1 $onRemove;

    public ListItem(List items, String query, Set favorites, FocusRequester stateHolder, Function1 onSelect, Function1 onRemove) {
        // super(4) matches the four parameters: scope, index, composer and changed.
        super(4);
        this.$items = items; this.$query = query; this.$favorites = favorites; this.$stateHolder = stateHolder; this.$onSelect = onSelect; this.$onRemove = onRemove;
    }

    @Override
    public final Object invoke(Object receiver, Object index, Object composer, Object changed) {
        LazyItemScope $this$items = (LazyItemScope) receiver;
        int i = ((Number) index).intValue();
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        // When bits 1 to 3 (mask 14) are clear, the scope's change state is worked out here as 4
        // (changed) or 2 (unchanged). The next line does the same for the index with mask 112,
        // adding 32 or 16. For example, an incoming 0 with neither changed gives 2|16 = 18. Since
        // 18 & 731 = 18 and not 146, the row is built.
        if (($changed & 14) == 0) $changed |= $composer.changed($this$items) ? 4 : 2;
        if (($changed & 112) == 0) $changed |= $composer.changed(i) ? 32 : 16;
        // 731 is binary 1011011011 and 146 is binary 10010010 (bits 1, 4 and 7). Only on that
        // exact pattern, with getSkipping() true, does skipToGroupEnd() run and the row is left unbuilt.
        if (($changed & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The casts define the element contract: the first value is the key and the second is
            // the text shown.
            Pair item = (Pair) $items.get(i);
            String key = (String) item.getFirst();
            String label = (String) item.getSecond();
            boolean isMatch = Intrinsics.areEqual(key, $query);
            boolean isFavorite = $favorites.contains(key);
            // The "*" and "favs" entries get no trailing button
            boolean isSystemItem = Intrinsics.areEqual(key, "*") || Intrinsics.areEqual(key, "favs") ? true : false;

            Modifier.Companion companion = Modifier.Companion;
            Modifier baseMod = companion;
            // Row 0 wraps Modifier.Companion with the requester; every other row keeps the bare
            // companion.
            if (i == 0) baseMod = FocusRequesterModifierKt.focusRequester(companion, $stateHolder);

            Composer $c = $composer;
            // Per-row remembered boolean state, starting FALSE, that records focus. It is created
            // only when rememberedValue() returns Composer.Empty.
            $c.startReplaceableGroup(-2032995276);
            // The remembered state survives recomposition of this row, so focus styling does not
            // reset when the list redraws.
            Object rememberVal = $c.rememberedValue();
            if (rememberVal == Composer.Companion.getEmpty()) {
                rememberVal = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $c.updateRememberedValue(rememberVal);
            }
            MutableState wasFocused = (MutableState) rememberVal;
            $c.endReplaceableGroup();

            // The row fills the full width and is clipped to 8-unit rounded corners before the
            // background is drawn, so the fill follows the rounded shape.
            Modifier fillMax = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Modifier mod = ClipKt.clip(fillMax, ComposeBridge.roundedCornerShape((float) 8));
            long bg;
            // Background priority: a focused row gets primary at 0.45 alpha, otherwise a matching
            // row gets primary at 0.2, otherwise transparent.
            if (((Boolean) wasFocused.getValue()).booleanValue()) {
                bg = ComposeBridge.withAlpha(ThemeColors.primary, 0.45F);
            } else if (isMatch) {
                bg = ComposeBridge.withAlpha(ThemeColors.primary, 0.2F);
            } else {
                bg = ColorKt.Color(0x00000000L);
            }
            mod = ComposeBridge.background(mod, bg, RectangleShapeKt.getRectangleShape());
            // A focused row gets a 2-unit primary border. Other rows get width 0 with colour
            // transparent.
            mod = ComposeBridge.border(mod, ((Boolean) wasFocused.getValue()).booleanValue() ? (float) 2 : 0, ComposeBridge.solidColor(((Boolean) wasFocused.getValue()).booleanValue() ? ThemeColors.primary : ColorKt.Color(0x00000000L)), ComposeBridge.roundedCornerShape((float) 8));
            // baseMod is chained ahead of onFocusChanged and focusable, so on row 0 the requester
            // targets the focusable added below.
            mod = mod.then(baseMod);

            $c.startReplaceableGroup(-2032994469);
            Object onFocus = $c.rememberedValue();
            if (onFocus == Composer.Companion.getEmpty()) {
                // The FlagToggle built around wasFocused depends only on that remembered state, so
                // it is created once and reused for the row's lifetime.
                onFocus = new FlagToggle(1, wasFocused);
                $c.updateRememberedValue(onFocus);
            }
            Function1 onFocusChanged = (Function1) onFocus;
            $c.endReplaceableGroup();
            mod = FocusableKt.focusable(FocusChangedModifierKt.onFocusChanged(mod, onFocusChanged), true, null);

            $c.startReplaceableGroup(-2032994376);
            // A single | is used instead of ||, so both changed() calls always run and each
            // records its value in the composer. A new key or a new onSelect rebuilds the click
            // action.
            boolean changedSelect = $c.changed(ListItem.this.$onSelect) | $c.changed(key);
            Object onClick = $c.rememberedValue();
            if (changedSelect || onClick == Composer.Companion.getEmpty()) {
                // Kind 0 here sits beside kind 1 for the remove action, but both kinds make the
                // same call: the callback with the key.
                onClick = new StringCallbackAction(ListItem.this.$onSelect, key, 0);
                $c.updateRememberedValue(onClick);
            }
            Function0 onClickAction = (Function0) onClick;
            $c.endReplaceableGroup();
            // clickable comes after the focus modifiers and before padding, so the whole padded
            // row responds to clicks.
            mod = ComposeBridge.clickable(mod, true, null, null, onClickAction);
            mod = ComposeBridge.padding(mod, 10, (float)2, (float)2, (float)2);

            Alignment.Vertical vertAlign = Alignment.Companion.getCenterVertically();
            $c.startReplaceableGroup(693286680);
            // A horizontal row that starts at the leading edge and centres its children
            // vertically.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertAlign, $c, 0);
            $c.startReplaceableGroup(-1323940314);
            // The compound key hash is captured here and written to the node further down, only
            // when it differs.
            int groupHash = $c.getCompoundKeyHash();
            CompositionLocalMap locals = $c.getCurrentCompositionLocalMap();
            Function0 nodeCtor = ComposeUiNode.Companion.getConstructor();
            Function3 measurePolicy = LayoutKt.modifierMaterializerOf(mod);
            // Building the row requires the applier to be an Applier. Otherwise invalidApplier() is
            // called, and the following throw of null raises a NullPointerException if it returns.
            if (!($c.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // createNode makes a fresh layout node on first composition; otherwise useNode reuses
            // the existing one in place.
            $c.startReusableNode();
            if ($c.getInserting()) {
                $c.createNode(nodeCtor);
            } else {
                $c.useNode();
            }
            ComposeBridge.set($c, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set($c, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is applied when inserting, or when the remembered value differs. For
            // example, a remembered 7 with a current hash of 7 skips the apply.
            if ($c.getInserting() || !Intrinsics.areEqual($c.rememberedValue(), Integer.valueOf(groupHash))) {
                $c.updateRememberedValue(Integer.valueOf(groupHash));
                $c.apply(Integer.valueOf(groupHash), setHash);
            }
            // Materializes the chained modifier onto the node before the row's children are
            // emitted.
            measurePolicy.invoke(ComposeBridge.skippableUpdater($c), $c, 0);
            $c.startReplaceableGroup(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The label uses the bodyMedium style read from LocalTypography, whereas ActionIcon
            // uses bodySmall.
            TextStyle labelStyle = ((Typography) $c.consume(TypographyKt.getLocalTypography())).getBodyMedium();
            $c.startReplaceableGroup(-1469684318);
            long labelColor;
            // The label uses primary when the row matches or is focused; otherwise it uses colour
            // onSurface from the LocalColorScheme local.
            if (isMatch || ((Boolean) wasFocused.getValue()).booleanValue()) {
                labelColor = ThemeColors.primary;
            } else {
                labelColor = ComposeBridge.onSurface((ColorScheme) $c.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            $c.endReplaceableGroup();
            // weight(1f, fill true) gives the label all the width left over, which pushes any
            // trailing button to the end of the row.
            ComposeBridge.text(label, rowScope.weight(companion, 1f, true), labelColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, $composer, 0, 3120, 55288);

            $c.startReplaceableGroup(-2032993796);
            // The button needs both conditions: a key other than "*" or "favs", and an onRemove
            // that is not null.
            if (!isSystemItem && ListItem.this.$onRemove != null) {
                $c.startReplaceableGroup(-1469683955);
                boolean changedRemove = $c.changed(ListItem.this.$onRemove) | $c.changed(key);
                Object onRemoveClick = $c.rememberedValue();
                if (changedRemove || onRemoveClick == Composer.Companion.getEmpty()) {
                    // Rebuilt when either onRemove or the key changes, using the same single-|
                    // pattern as the click action.
                    onRemoveClick = new StringCallbackAction(ListItem.this.$onRemove, key, 1);
                    $c.updateRememberedValue(onRemoveClick);
                }
                Function0 removeAction = (Function0) onRemoveClick;
                $c.endReplaceableGroup();
                // The star is wrapped in a composable lambda keyed 288057444, and isFavorite
                // chooses between the filled and the outline glyph.
                IconButtonKt.IconButton(removeAction, ComposeBridge.size(companion, 32), false, null, null, (Function2) ComposableLambdaKt.composableLambda($c, 288057444, true, new StarIcon(isFavorite)), $composer, 196656, 28);
            }
            // Each remember block above opens with startReplaceableGroup(...) and closes with endReplaceableGroup(). Keep those
            // pairs intact when editing.
            $c.endReplaceableGroup();
            // Together with the close just above, these end the groups and the node in reverse
            // order of opening: -2032993796, 2058660585, the node, -1323940314, then 693286680.
            $c.endReplaceableGroup();
            $c.endNode();
            $c.endReplaceableGroup();
            $c.endReplaceableGroup();
        }
        // Returns Unit whether the row was skipped or built.
        return Unit.INSTANCE;
    }
}
