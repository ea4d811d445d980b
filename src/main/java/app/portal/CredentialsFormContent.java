/*
 * Lays out the portal credentials form inside the padding it is given: a full-size column holding
 * three outlined text fields, an optional error line and a submit button. Each field reads its
 * text from one MutableState and writes back through a remembered StateSetter, so typing updates
 * the state and the next recomposition redisplays it. The button's click handler is a remembered
 * CredentialsSubmit built from the connect callback, the portal and all three states, and the
 * button's enabled flag is the captured boolean. Every group start and end must stay paired in the
 * shown order for the composer to keep its slot table consistent.
 */
package app.portal;

import actions.CredentialsSubmit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.model.Portal;
import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.StateSetter;

public final class CredentialsFormContent extends Lambda implements Function3 {
    public final MutableState $nameState;
    public final MutableState $hostState;
    public final MutableState $portState;
    public final Function4 $onConnect;
    public final Portal $portal;
    public final boolean $enabled;
    /**
     * Holds the message shown under the fields; null hides it.
     */
    public final MutableState $errorState;

    public CredentialsFormContent(MutableState nameState, MutableState hostState, MutableState portState, Function4 onConnect, Portal portal, boolean enabled, MutableState errorState) {
        super(3);
        this.$nameState = nameState;
        this.$hostState = hostState;
        this.$portState = portState;
        this.$onConnect = onConnect;
        this.$portal = portal;
        this.$enabled = enabled;
        this.$errorState = errorState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return call((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    private Unit call(PaddingValues padding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller left padding's change bits at 0 (unknown), the composer is asked and 4
        // (changed) or 2 (same) is merged in; otherwise the caller's bits are kept as they are.
        int flags = (changed & 14) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed;
        // Skip the form when nothing it reads has changed.
        if ((flags & 91) != 18 || !composer.getSkipping()) {
            MutableState nameState = this.$nameState;
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the whole area, first inset by the padding passed in and then by a
            // further 24 through ComposeBridge.padding.
            Modifier modifier = ComposeBridge.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding), 24);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // The same 16 is used for the gap between column children and for the height of the
            // spacer above the button.
            float spacing = 16;
            Arrangement.HorizontalOrVertical spacedAligned = ComposeBridge.spacedBy(spacing);
            Composer composerImpl = composer;
            // Opens the column's outer group; it is the last one closed in this branch, after the
            // node and the layout group.
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(spacedAligned, Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap curDensity = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            // The column can only be emitted into a UI node tree; any other applier makes
            // invalidApplier throw, so the throw null after it is never reached.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused and only its properties are updated below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridge.set(composerImpl, column, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composerImpl, curDensity, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, so it is not reapplied on every recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                composerImpl.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // Runs the modifier materializer so the column's modifier is applied to the node
            // before its children are composed.
            content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            String str = (String) nameState.getValue();
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            OutlinedTextFieldDefaults textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            long primary = ThemeColors.primary;
            TextFieldColors col1 = ComposeBridge.outlinedTextFieldColors(primary, primary, composerImpl, 0);
            composerImpl.startReplaceableGroup(-353201189);
            // The setter is keyed on the state object, so a new StateSetter is built only on first
            // composition or when a different MutableState is passed in; typing alone reuses it.
            boolean changed1 = composerImpl.changed(nameState);
            Object remembered = composerImpl.rememberedValue();
            if (changed1 || remembered == Composer.Companion.getEmpty()) {
                remembered = new StateSetter(2, nameState);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            // The name field spans the full width and takes the primary colour for both colour
            // arguments; its label and placeholder come from shared lambdas, and the packed
            // integers at the end are the composer's changed and default masks for the many
            // parameters left at null or false.
            OutlinedTextFieldKt.OutlinedTextField(str, (Function1) remembered, fillWidth, false, false, null, (Function2) PortalScreenComposables.portalNameLambda, (Function2) PortalScreenComposables.myIptvLambda, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, col1, composerImpl, 14156160, 12582912, 0, 4063032);
            MutableState hostState = this.$hostState;
            String str2 = (String) hostState.getValue();
            KeyboardOptions hostKeyboard = ComposeBridge.keyboardOptions(0, true, 5, 1);
            TextFieldColors col2 = ComposeBridge.outlinedTextFieldColors(primary, primary, composerImpl, 0);
            composerImpl.startReplaceableGroup(-353200713);
            boolean changed2 = composerImpl.changed(hostState);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                remembered2 = new StateSetter(3, hostState);
                composerImpl.updateRememberedValue(remembered2);
            }
            composerImpl.endReplaceableGroup();
            // The host field differs from the name field in its keyboard options and its label
            // lambdas; its text still comes from hostState and flows back through the remembered
            // setter.
            OutlinedTextFieldKt.OutlinedTextField(str2, (Function1) remembered2, fillWidth, false, false, null, (Function2) PortalScreenComposables.portalUrlLambda, (Function2) PortalScreenComposables.exampleUrlLambda, null, null, null, null, null, false, null, hostKeyboard, null, true, 0, 0, null, null, col2, composerImpl, 14156160, 12779520, 0, 4030264);
            MutableState portState = this.$portState;
            String str3 = (String) portState.getValue();
            KeyboardOptions portKeyboard = ComposeBridge.keyboardOptions(1, true, 2, 1);
            TextFieldColors col3 = ComposeBridge.outlinedTextFieldColors(primary, primary, composerImpl, 0);
            composerImpl.startReplaceableGroup(-353200129);
            boolean changed3 = composerImpl.changed(portState);
            Object remembered3 = composerImpl.rememberedValue();
            if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                remembered3 = new StateSetter(4, portState);
                composerImpl.updateRememberedValue(remembered3);
            }
            composerImpl.endReplaceableGroup();
            // The third field reads and writes portState but shows the MAC-address label, format
            // placeholder and hint lambdas, with its own keyboard options.
            OutlinedTextFieldKt.OutlinedTextField(str3, (Function1) remembered3, fillWidth, false, false, null, (Function2) PortalScreenComposables.macAddressLambda, (Function2) PortalScreenComposables.macFormatLambda, null, null, null, null, (Function2) PortalScreenComposables.macHintLambda, false, null, portKeyboard, null, true, 0, 0, null, null, col3, composerImpl, 14156160, 12583296, 0, 4026168);
            // A null message skips the Text entirely; an empty string would still emit an empty
            // Text.
            String str4 = (String) this.$errorState.getValue();
            // The group wraps the conditional so the composer can tell the with-error and
            // without-error shapes apart across recompositions.
            composerImpl.startReplaceableGroup(-353199118);
            if (str4 != null) {
                ComposeBridge.text(str4, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall(), composerImpl, 384, 0, 65530);
            }
            composerImpl.endReplaceableGroup();
            // The spacer is itself a column child, so the column's 16 gaps still apply on both
            // sides of it, making the space before the button wider than the space between fields.
            SpacerKt.Spacer(ComposeBridge.height(companion, spacing), composerImpl, 0);
            Modifier buttonModifier = ComposeBridge.height(fillWidth, 52);
            ButtonColors colors = ComposeBridge.buttonColors(primary, composerImpl, 0);
            composerImpl.startReplaceableGroup(-353198911);
            // Each changed call is evaluated with a bitwise OR rather than ||, so every key is
            // recorded in the slot table on each pass; if any differs, the submit handler is
            // rebuilt with the current values.
            boolean changed4 = composerImpl.changed(this.$onConnect) | composerImpl.changed(nameState) | composerImpl.changed(hostState) | composerImpl.changed(portState) | composerImpl.changed(this.$portal);
            Object remembered4 = composerImpl.rememberedValue();
            if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                remembered4 = new CredentialsSubmit(this.$onConnect, this.$portal, nameState, hostState, portState, 1);
                composerImpl.updateRememberedValue(remembered4);
            }
            composerImpl.endReplaceableGroup();
            // The button's label is the shared save-button lambda.
            ButtonKt.Button((Function0) remembered4, buttonModifier, this.$enabled, null, colors, null, null, null, null, (Function3) PortalScreenComposables.saveButtonLambda, composerImpl, 805306416, 488);
            // Closes, in reverse order of opening, the children group, the node, the layout group
            // and the column group.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            // Skipping jumps past this whole group, keeping the previously emitted fields and
            // button in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
