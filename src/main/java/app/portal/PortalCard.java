package app.portal;

import androidx.compose.foundation.layout.FillElement;

import app.common.CoroutineUtils;
import app.common.ThemeColors;
import app.common.Unit;
import app.function.Function3;
import app.function.Producer;
import app.lambda.Lambda;
import app.lambda.Updaters;
import app.model.Portal;

import errors.ComposeErrors;

import helpers.ComposeHelpers;

import icons.AppIcons;

import lambdas.ComposableLambdaImpl;

import layout.Arrangement;
import layout.ColumnKt;
import layout.ColumnScope;
import layout.PaddingValuesImpl;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.RowScopeKt;

import material.ButtonColors;
import material.ButtonDefaults;
import material.IconKt;
import material.ProgressIndicatorKt;
import material.TextKt;
import material.Typography;
import material.TypographyKt;

import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SkippableUpdater;

import style.TextStyle;

import toggles.StateToggleLambda;

import toolkit.IconButtons;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

import vector.ImageVector;

/**
 * Card body: a row with a status-tinted icon, a weighted column of name, address and MAC, then an
 * action control, a forget button and a copy button.
 */
public final class PortalCard extends Lambda implements Function3 {
    public final boolean $connected;
    public final boolean $loading;
    public final Producer $onDisconnect;
    public final Producer $onConnect;
    public final Producer $onForget;
    public final Portal $portal;
    public final MutableState $onCopy;

    public PortalCard(boolean connected, boolean loading, Producer onDisconnect, Producer onConnect, Producer onForget, Portal portal, MutableState onCopy) {
        super(3);
        this.$connected = connected;
        this.$loading = loading;
        this.$onDisconnect = onDisconnect;
        this.$onConnect = onConnect;
        this.$onForget = onForget;
        this.$portal = portal;
        this.$onCopy = onCopy;
    }

    @Override // app.function.Function3
    public final Object call3(Object obj, Object obj2, Object obj3) {
        return call((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    private Unit call(ColumnScope scope, Composer composer, int changed) {
        CoroutineUtils.checkNotNullParameter("$this$Card", scope);
        // The whole row is skipped only when the masked changed bits equal 16 and the composer
        // allows skipping. Otherwise every child is emitted again.
        if ((changed & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            float spacing = 16;
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.l(fillWidth, spacing);
            VerticalAlignment centerVertically = Alignment.CenterVertically;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap curDensity = composerImpl.currentLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambdaImpl rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
            boolean validApplier = composerImpl.applier instanceof Applier;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.SetMeasurePolicy;
            Updaters.set(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            NodeSetter setLocals = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
            Updaters.set(composerImpl, curDensity, setLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            if (composerImpl.inserting || !CoroutineUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                androidx.media3.datasource.cache.a_2.n(keyHash, composerImpl, keyHash, setKeyHash);
            }
            androidx.media3.datasource.cache.a_2.o(0, rowContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ImageVector painter = AppIcons.portalIcon();
            // Only connected picks the tint; loading has no effect on it.
            long background = this.$connected ? ThemeColors.connectedTint : ThemeColors.idleTint;
            IconKt.Icon(painter, null, androidx.compose.foundation.layout.c_2.j(companion, 40), background, composerImpl, 432, 0);
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(companion, spacing), composerImpl);
            // The weighted column takes the width left over after the icon and the trailing
            // controls.
            Modifier modifier = RowScopeKt.weight(rowScope, companion);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash2 = composerImpl.compoundKeyHash;
            CompositionLocalMap curDensity2 = composerImpl.currentLocalMap();
            ComposableLambdaImpl columnContent = androidx.compose.ui.layout.a_2.i(modifier);
            // The applier cannot change within this call, so the result of the row's check is
            // reused for the nested column.
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, column, setMeasurePolicy);
            Updaters.set(composerImpl, curDensity2, setLocals);
            if (composerImpl.inserting || !CoroutineUtils.areEqual(composerImpl.rememberedValue(), keyHash2)) {
                androidx.media3.datasource.cache.a_2.n(keyHash2, composerImpl, keyHash2, setKeyHash);
            }
            androidx.media3.datasource.cache.a_2.o(0, columnContent, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            String str = this.$portal.name;
            CompositionLocal localTypography = TypographyKt.LocalTypography;
            TextKt.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(localTypography)).titleMedium, composerImpl, 0, 0, 65534);
            TextStyle bodyStyle = ((Typography) composerImpl.consume(localTypography)).bodySmall;
            TextKt.Text(this.$portal.address, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, bodyStyle, composerImpl, 0, 3072, 57342);
            // String concatenation turns a null mac into "MAC: null" instead of failing.
            TextKt.Text("MAC: " + this.$portal.mac, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(localTypography)).bodySmall, composerImpl, 0, 0, 65534);
            androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(companion, 8), composerImpl);
            // loading wins over connected, so a spinner shows even for a connected portal while
            // loading. Each branch opens its own group key, so switching state swaps the slot
            // content instead of reusing the other branch's. The single end below closes whichever
            // group was opened.
            if (this.$loading) {
                composerImpl.startReplaceableGroup(-2142046947);
                ProgressIndicatorKt.CircularProgressIndicator(androidx.compose.foundation.layout.c_2.j(companion, 36), ThemeColors.primary, 2, 0L, 0, composerImpl, 438, 24);
            } else if (this.$connected) {
                composerImpl.startReplaceableGroup(-2142046720);
                ComposeHelpers.OutlinedButton(this.$onDisconnect, null, false, null, null, null, null, null, null, PortalCardIcons.disconnectLabel, composerImpl, 805306368, 510);
            } else {
                composerImpl.startReplaceableGroup(-2142046582);
                PaddingValuesImpl contentPadding = ButtonDefaults.ContentPadding;
                ButtonColors buttonColors = ButtonDefaults.buttonColors(ThemeColors.primary, composerImpl);
                ComposeHelpers.Button(this.$onConnect, null, false, null, buttonColors, null, null, null, null, PortalCardIcons.connectLabel, composerImpl, 805306368, 494);
            }
            composerImpl.end(false);
            // Forget is always shown, whatever loading or connected is.
            IconButtons.IconButton(this.$onForget, null, false, null, null, PortalCardIcons.forgetIcon, composerImpl, 196608, 30);
            composerImpl.startReplaceableGroup(-2142046180);
            // Keyed on nothing: the toggle is built on first composition and stays bound to the
            // $onCopy state given at that time.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerDefaults.EMPTY) {
                remembered = new StateToggleLambda(9, this.$onCopy);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.end(false);
            IconButtons.IconButton((Producer) remembered, null, false, null, null, PortalCardIcons.copyIcon, composerImpl, 196614, 30);
            androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
