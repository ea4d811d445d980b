/*
 * Draws the body of one portal card as a padded full-width row: a TV icon tinted by connection
 * status, a weighted column with the portal's name, URL and MAC address, then an action area and
 * two icon buttons. The action area shows a progress indicator while loading, otherwise a
 * disconnect button when connected, otherwise a connect button. The row and the nested column go
 * through the same node protocol: open groups, create or reuse a node, set measure policy, locals
 * and key hash, materialise the modifier, compose children, then close everything in reverse
 * order.
 */
package app.portal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.model.Portal;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toggles.StateToggleLambda;

public final class PortalCard extends Lambda implements Function3 {
    public final boolean $connected;
    public final boolean $loading;
    public final Function0 $onDisconnect;
    public final Function0 $onConnect;
    public final Function0 $onForget;
    public final Portal $portal;
    /**
     * Held as a MutableState and only handed to the remembered toggle behind the last icon button.
     */
    public final MutableState $onCopy;

    public PortalCard(boolean connected, boolean loading, Function0 onDisconnect, Function0 onConnect, Function0 onForget, Portal portal, MutableState onCopy) {
        super(3);
        this.$connected = connected;
        this.$loading = loading;
        this.$onDisconnect = onDisconnect;
        this.$onConnect = onConnect;
        this.$onForget = onForget;
        this.$portal = portal;
        this.$onCopy = onCopy;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return call((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    private Unit call(ColumnScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Recomposes unless the forced bit is clear, the next parameter is marked unchanged (16
        // under mask 81) and the composer allows skipping; the ColumnScope's own bits are not
        // examined, since the body only null-checks it.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            float spacing = 16;
            // The row fills the card width and is padded by 16; the same 16 is reused for the
            // spacer between icon and text.
            Modifier rowModifier = ComposeBridge.padding(fillWidth, spacing);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap curDensity = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            // The applier check is done once and reused for the nested column, since both nodes
            // are emitted through the same composer.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // First composition creates the row node; later passes reuse it and only refresh the
            // properties set below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.set(composerImpl, curDensity, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            rowContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageVector painter = TvKt.getTv(Icons.Filled.INSTANCE);
            // Connected portals get the connected tint; everything else, including a portal that
            // is loading, gets the idle tint.
            long background = this.$connected ? ThemeColors.connectedTint : ThemeColors.idleTint;
            ComposeBridge.icon(painter, null, ComposeBridge.size(companion, 40), background, composerImpl, 432, 0);
            SpacerKt.Spacer(ComposeBridge.width(companion, spacing), composerImpl, 0);
            // Weight 1 with fill true makes the text column take all the row space left after the
            // icon, spacers and buttons, pushing the buttons to the end.
            Modifier modifier = rowScope.weight(companion, 1f, true);
            composerImpl.startReplaceableGroup(-483455358);
            // The text column stacks its children from the top and aligns them to the start,
            // reusing the row's node constructor and property setters.
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap curDensity2 = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(modifier);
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
            ComposeBridge.set(composerImpl, column, setMeasurePolicy);
            ComposeBridge.set(composerImpl, curDensity2, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash2))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash2));
                composerImpl.apply(Integer.valueOf(keyHash2), setKeyHash);
            }
            columnContent.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            String str = this.$portal.name;
            CompositionLocal localTypography = TypographyKt.getLocalTypography();
            // The name uses titleMedium; the URL and MAC lines below use bodySmall.
            ComposeBridge.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(localTypography)).getTitleMedium(), composerImpl, 0, 0, 65534);
            TextStyle bodyStyle = ((Typography) composerImpl.consume(localTypography)).getBodySmall();
            ComposeBridge.text(this.$portal.url, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, composerImpl, 0, 3072, 57342);
            // If macAddress is null, string concatenation shows it as "MAC: null".
            ComposeBridge.text("MAC: " + this.$portal.macAddress, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(localTypography)).getBodySmall(), composerImpl, 0, 0, 65534);
            // Closes the column's children group, node, layout group and column group, returning
            // to the row's children.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            SpacerKt.Spacer(ComposeBridge.width(companion, 8), composerImpl, 0);
            // Loading wins over connected, so a portal that is both shows only the spinner. Each
            // branch opens its own group key so the composer can swap branches cleanly, and the
            // one shared endReplaceableGroup after the chain closes whichever group was opened.
            if (this.$loading) {
                composerImpl.startReplaceableGroup(-2142046947);
                ComposeBridge.circularProgressIndicator(ComposeBridge.size(companion, 36), ThemeColors.primary, 2, 0L, 0, composerImpl, 438, 24);
            } else if (this.$connected) {
                composerImpl.startReplaceableGroup(-2142046720);
                ButtonKt.FilledTonalButton(this.$onDisconnect, null, false, null, null, null, null, null, null, (Function3) PortalListComposables.disconnectButtonLambda, composerImpl, 805306368, 510);
            } else {
                composerImpl.startReplaceableGroup(-2142046582);
                PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                ButtonColors buttonColors = ComposeBridge.buttonColors(ThemeColors.primary, composerImpl, 0);
                ButtonKt.Button(this.$onConnect, null, false, null, buttonColors, null, null, null, null, (Function3) PortalListComposables.connectButtonLambda, composerImpl, 805306368, 494);
            }
            composerImpl.endReplaceableGroup();
            // This button calls onForget and shows the shared edit-icon content.
            IconButtonKt.IconButton(this.$onForget, null, false, null, null, (Function2) PortalListComposables.editIconLambda, composerImpl, 196608, 30);
            composerImpl.startReplaceableGroup(-2142046180);
            // Remembered with no keys, so the toggle is built on first composition and keeps the
            // $onCopy it captured then, even if a later call passes a different state.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new StateToggleLambda(9, this.$onCopy);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            // This button runs the remembered toggle and shows the shared delete-icon content.
            IconButtonKt.IconButton((Function0) remembered, null, false, null, null, (Function2) PortalListComposables.deleteIconLambda, composerImpl, 196614, 30);
            // Closes the row's children group, node, layout group and row group, in that order.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            // When skipped, the previously emitted row stays untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
