/*
 * Draws several Compose UI pieces and handles one navigation action, all through one Kotlin
 * arity-three function whose variant number picks the behaviour. invoke is the only entry point:
 * it casts its three arguments for the variant and sends variants 11 and 14 to drawCard, variant
 * 13 and unlisted variants to drawButton, and handles variant 12 itself by building a player route
 * for the NavController payload. drawCard and drawButton switch on the same variant again to pick
 * their branch. Each drawing branch opens Composer groups and nodes and must close them in reverse
 * order before returning.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.MovieKt;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.material.icons.filled.SaveKt;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavController;

import java.net.URLEncoder;

import app.model.NextEpisode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.evbenor.app.data.local.entity.FavoriteEntity;

import app.settings.DialogContents;
import app.settings.SettingsState;

import app.ui.theme.ThemeColors;

/**
 * Arity-three function whose behavior is picked by variant. payload is cast to a different type
 * per variant, so each instance must carry the type its variant expects: 11 a FavoriteEntity, 12
 * a NavController, 13 a State holding SettingsState, 14 the click callback, any other a NextEpisode.
 */
public final class ContentLambda extends Lambda implements Function3 {
    public final int variant;
    public final Object payload;

    /**
     * super(3) declares the Kotlin Lambda arity, which matches the three arguments invoke takes.
     */
    public ContentLambda(int variant, Object payload) {
        super(3);
        this.variant = variant;
        this.payload = payload;
    }

    public final void drawCard(ColumnScope scope, Composer composer, int flags) {
        // Passed as the changed-flags argument when the modifier materializer content is invoked;
        // 0 tells it nothing is known to be unchanged.
        Integer integer = 0;
        Modifier.Companion base = Modifier.Companion;
        int kind = variant;
        Object value = payload;
        switch (kind) {
            case 11: {
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Only when the bits under mask 0x51 equal exactly 16 and the composer reports
                // skipping is the card body skipped. Any other flag value always redraws.
                if ((flags & 0x51) == 16) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // A full-width row padded by 12 units. The same spacing value later sets the gap
                // between the icon and the name.
                Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                float spacing = 12;
                Modifier padded = ComposeBridge.padding(fill, spacing);
                Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                FavoriteEntity entity = (FavoriteEntity) value;
                Composer composerImpl = composer;
                // The group keys here must be matched by the endReplaceableGroup calls at the end
                // of the branch. startReplaceableGroup and endReplaceableGroup nest, so removing
                // one start without its end unbalances the composition.
                composerImpl.startReplaceableGroup(693286680);
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int hash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                // The materializer is built from the padded modifier now, but it is only invoked
                // after the node exists and its measure policy and locals are set.
                Function3 content = LayoutKt.modifierMaterializerOf(padded);
                // Past this check the branch only continues when the applier is an Applier;
                // otherwise invalidApplier() throws.
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Paired with endNode below. Every call between them configures or fills this one
                // row node.
                composerImpl.startReusableNode();
                // inserting selects whether the factory creates the node or the existing node is used.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // The measure policy and the resolved composition locals are written to the node
                // before its content is materialized. The modifier content may depend on them.
                ComposeBridge.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written again only when inserting or the stored slot differs from
                // the current hash.
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(hash));
                    composerImpl.apply(Integer.valueOf(hash), setHash);
                }
                content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, integer);
                // Wraps the row's children: the icon, the spacer and the name. It is closed first
                // by the endReplaceableGroup just before endNode.
                composerImpl.startReplaceableGroup(2058660585);
                RowScopeInstance row = RowScopeInstance.INSTANCE;
                // Only type "channel" gets the Tv icon; every other type, including
                // unknown ones, gets Movie.
                ComposeBridge.icon(Intrinsics.areEqual(entity.type, "channel") ? TvKt.getTv(Icons.Filled.INSTANCE) : MovieKt.getMovie(Icons.Filled.INSTANCE), null, ComposeBridge.size(base, 40), ThemeColors.accent, composerImpl, 3504, 0);
                SpacerKt.Spacer(ComposeBridge.width(base, spacing), composerImpl, 0);
                TextStyle textStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                // weight 1 with fill true gives the name all the width left after the 40-unit icon
                // and the 12-unit spacer, so the icon keeps its size however long the name is.
                Modifier weighted = row.weight(base, 1f, true);
                ComposeBridge.text(entity.name, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532);
                // Closing order is the reverse of opening: children group, then node, then the
                // -1323940314 group, then the 693286680 group.
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                return;
            }
            default: {
                // Reached by variant 14, because invoke routes it here and drawCard only has its
                // own case for 11.
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((flags & 0x51) == 16) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // Default variant: heading, 8-unit spacer, then a button that calls the payload
                // cast to Function0 when clicked.
                Modifier padded = ComposeBridge.padding(base, 16);
                // A payload that is not a Function0 throws ClassCastException here, before any
                // group is opened.
                Function0 onClick = (Function0) value;
                Composer composerImpl = composer;
                // Same open and close sequence as the row branch, but with a top-aligned,
                // start-aligned column measure policy.
                composerImpl.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                composerImpl.startReplaceableGroup(-1323940314);
                int hash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.modifierMaterializerOf(padded);
                if (!(composerImpl.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                ComposeBridge.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeBridge.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                    composerImpl.updateRememberedValue(Integer.valueOf(hash));
                    composerImpl.apply(Integer.valueOf(hash), setHash);
                }
                content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, integer);
                composerImpl.startReplaceableGroup(2058660585);
                // The heading uses the titleMedium style read from the current LocalTypography.
                // Changing the theme typography changes it.
                ComposeBridge.text("Portal Management", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composerImpl, 6, 0, 65534);
                SpacerKt.Spacer(ComposeBridge.height(base, 8), composerImpl, 0);
                PaddingValues padding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors colors = ComposeBridge.buttonColors(ThemeColors.primary, composerImpl, 0);
                // The button fills the card's width, uses the primary theme colour and draws its
                // inside from DialogContents.manageContent.
                ButtonKt.Button(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1f), false, null, colors, null, null, null, null, (Function3) DialogContents.manageContent, composerImpl, 805306416, 492);
                composerImpl.endReplaceableGroup();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                return;
            }
        }
    }

    /**
     * 11 and 14 draw a card; 12 opens the player; 13 and every unlisted variant draw a
     * button. Arguments are cast per variant, so a mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // URLEncoder.encode with a charset name declares the checked UnsupportedEncodingException;
        // the catch hands any throwable to rethrow so invoke needs no throws clause.
        try {
            Unit unit = Unit.INSTANCE;
            int kind = variant;
            Object value = payload;
            switch (kind) {
                case 11: {
                    // Variants 11 and 14 both go to drawCard, which branches again on the same
                    // variant: 11 draws the favourite row, 14 the button column.
                    drawCard((ColumnScope) first, (Composer) second, ((Number) third).intValue());
                    return unit;
                }
                case 12: {
                    String type = (String) first;
                    String cmd = (String) second;
                    String name = (String) third;
                    // Null type, cmd or name fail here before navigation. Only cmd and name are
                    // URL-encoded; type is inserted raw into the path. For example, type "movie",
                    // cmd "a b&c" and name "X" give "player/movie?cmd=a+b%26c&name=X".
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(cmd, "cmd");
                    Intrinsics.checkNotNullParameter(name, "name");
                    ((NavController) value).navigate("player/" + type + "?cmd=" + URLEncoder.encode(cmd, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8"));
                    return unit;
                }
                case 13: {
                    // Variant 13 goes to the save-button content; the default case below goes to
                    // the next-episode content.
                    drawButton((RowScope) first, (Composer) second, ((Number) third).intValue());
                    return unit;
                }
                case 14: {
                    drawCard((ColumnScope) first, (Composer) second, ((Number) third).intValue());
                    return unit;
                }
                default: {
                    drawButton((RowScope) first, (Composer) second, ((Number) third).intValue());
                    return unit;
                }
            }
        } catch (Throwable th) {
            // rethrow always throws, so throw null is never reached. It only lets the method end
            // without a return value.
            rethrow(th);
            throw null;
        }
    }

    public final void drawButton(RowScope scope, Composer composer, int flags) {
        Modifier.Companion base = Modifier.Companion;
        int kind = variant;
        Object value = payload;
        switch (kind) {
            case 13: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((flags & 0x51) == 16) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                // SettingsState is read from the State on every recomposition. A change to
                // isSaving or saveSuccess is reflected the next time this content is composed.
                State state = (State) value;
                Composer composerImpl;
                // isSaving takes precedence: while saving, the spinner and "Saving..." show
                // whatever saveSuccess holds.
                if (((SettingsState) state.getValue()).isSaving) {
                    composerImpl = composer;
                    // Each branch opens its own group key, so the composer can tell the saving
                    // layout apart from the idle layout. The single endReplaceableGroup after the
                    // if closes whichever group was opened.
                    composerImpl.startReplaceableGroup(-694247435);
                    ComposeBridge.circularProgressIndicator(ComposeBridge.size(base, 18), ThemeColors.onPrimary, 2, 0L, 0, composerImpl, 438, 24);
                    SpacerKt.Spacer(ComposeBridge.width(base, 8), composerImpl, 0);
                    ComposeBridge.text("Saving...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
                } else {
                    composerImpl = composer;
                    composerImpl.startReplaceableGroup(-694247034);
                    // Check icon after a successful save, Save icon otherwise. Both are 18 units,
                    // the same size as the spinner, so the label stays in place when the state
                    // changes.
                    ComposeBridge.icon(((SettingsState) state.getValue()).saveSuccess ? CheckKt.getCheck(Icons.Filled.INSTANCE) : SaveKt.getSave(Icons.Filled.INSTANCE), null, ComposeBridge.size(base, 18), 0L, composerImpl, 432, 8);
                    SpacerKt.Spacer(ComposeBridge.width(base, 8), composerImpl, 0);
                    ComposeBridge.text(((SettingsState) state.getValue()).saveSuccess ? "Saved & Reconnected" : "Save & Reconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131070);
                }
                // Closes whichever of the two groups above started.
                composerImpl.endReplaceableGroup();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((flags & 0x51) == 16) {
                    Composer impl = composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                long tint;
                // The icon tint and the text colour are the same onPrimary value.
                long textColor = tint = ThemeColors.onPrimary;
                ComposeBridge.icon(icon, null, null, tint, composer, 3120, 4);
                SpacerKt.Spacer(ComposeBridge.width(base, 6), composer, 0);
                // A payload that is not a NextEpisode throws ClassCastException here, after the
                // icon and spacer have already been emitted.
                ComposeBridge.text(((NextEpisode) value).label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so it never fails. The caller
        // infers T as an unchecked type, so no throws clause is needed.
        throw (T) thrown;
    }
}
