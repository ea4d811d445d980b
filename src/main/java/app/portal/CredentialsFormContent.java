package app.portal;

import actions.CredentialsSubmit;

import androidx.compose.foundation.layout.FillElement;

import app.common.CoroutineUtils;
import app.common.ThemeColors;
import app.common.Unit;
import app.function.Function1;
import app.function.Function3;
import app.function.Function4;
import app.function.Producer;
import app.lambda.Lambda;
import app.lambda.Updaters;
import app.model.Portal;

import errors.ComposeErrors;

import helpers.ComposeHelpers;

import lambdas.ComposableLambdaImpl;

import layout.Arrangement;
import layout.ColumnKt;
import layout.HorizontalArrangement;
import layout.PaddingValues;
import layout.SpacedAligned;

import material.ButtonColors;
import material.ButtonDefaults;
import material.OutlinedTextFieldDefaults;
import material.OutlinedTextFieldKt;
import material.TextFieldColors;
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
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SkippableUpdater;

import state.StateSetter;

import text.KeyboardOptions;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Column body for the credentials form: name, host and port fields, an optional error line, then a
 * connect button. The fields read and write the caller's MutableState objects directly, so typing
 * updates state the caller owns.
 */
public final class CredentialsFormContent extends Lambda implements Function3 {
    public final MutableState $nameState;
    public final MutableState $hostState;
    public final MutableState $portState;
    public final Function4 $onConnect;
    public final Portal $portal;
    public final boolean $enabled;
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

    @Override // app.function.Function3
    public final Object call3(Object obj, Object obj2, Object obj3) {
        // Argument order is fixed as padding, composer, then the changed-flag int. A wrong type
        // fails here with ClassCastException.
        return call((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    private Unit call(PaddingValues padding, Composer composer, int changed) {
        CoroutineUtils.checkNotNullParameter("padding", padding);
        // If the caller left padding's bits unset (changed & 14 is 0), they are filled in here: 4
        // when padding differs from the last composition, 2 when it is the same.
        int flags = (changed & 14) == 0 ? changed | (((ComposerImpl) composer).changed(padding) ? 4 : 2) : changed;
        // Skip the form when nothing it reads has changed.
        if ((flags & 91) != 18 || !((ComposerImpl) composer).getSkipping()) {
            MutableState nameState = this.$nameState;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c, padding), 24);
            HorizontalArrangement start = Arrangement.Start;
            float spacing = 16;
            SpacedAligned spacedAligned = new SpacedAligned(spacing);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(spacedAligned, Alignment.Start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            CompositionLocalMap curDensity = composerImpl.currentLocalMap();
            ComposeUiNode.Companion.getClass();
            NodeFactory constructor = ComposeUiNodeCompanion.Constructor;
            ComposableLambdaImpl content = androidx.compose.ui.layout.a_2.i(modifier);
            // throw null is reached only if invalidApplier returns, and it then raises
            // NullPointerException. Nothing below runs without the expected applier.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // The first composition creates the layout node. Later passes reuse the node already
            // held in the slot table.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composerImpl, column, ComposeUiNodeCompanion.SetMeasurePolicy);
            Updaters.set(composerImpl, curDensity, ComposeUiNodeCompanion.SetResolvedCompositionLocals);
            NodeSetter setKeyHash = ComposeUiNodeCompanion.SetCompositeKeyHash;
            // The key hash is written on insert. After that it is written only when it differs
            // from the remembered one, so an unchanged recomposition skips the write.
            if (composerImpl.inserting || !CoroutineUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                androidx.media3.datasource.cache.a_2.n(keyHash, composerImpl, keyHash, setKeyHash);
            }
            androidx.media3.datasource.cache.a_2.o(0, content, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // The state must hold a String or null. Any other value fails the cast.
            String str = (String) nameState.getValue();
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            OutlinedTextFieldDefaults textFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            long primary = ThemeColors.primary;
            TextFieldColors col1 = OutlinedTextFieldDefaults.colors(primary, primary, composerImpl);
            // The setter is remembered, so each recomposition hands the field the same callback.
            // It is rebuilt only on first composition (EMPTY) or when a different nameState is
            // passed in.
            composerImpl.startReplaceableGroup(-353201189);
            boolean changed1 = composerImpl.changed(nameState);
            Object remembered = composerImpl.rememberedValue();
            if (changed1 || remembered == ComposerDefaults.EMPTY) {
                remembered = new StateSetter(2, nameState);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.end(false);
            OutlinedTextFieldKt.OutlinedTextField(str, (Function1) remembered, fillWidth, false, false, null, CredentialsFormTexts.nameLabel, CredentialsFormTexts.namePlaceholder, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, col1, composerImpl, 14156160, 12582912, 0, 4063032);
            MutableState hostState = this.$hostState;
            String str2 = (String) hostState.getValue();
            KeyboardOptions hostKeyboard = new KeyboardOptions(0, 5, 0, 27);
            TextFieldColors col2 = OutlinedTextFieldDefaults.colors(primary, primary, composerImpl);
            // Same remember rule as the name field, keyed on hostState.
            composerImpl.startReplaceableGroup(-353200713);
            boolean changed2 = composerImpl.changed(hostState);
            Object remembered2 = composerImpl.rememberedValue();
            if (changed2 || remembered2 == ComposerDefaults.EMPTY) {
                remembered2 = new StateSetter(3, hostState);
                composerImpl.updateRememberedValue(remembered2);
            }
            composerImpl.end(false);
            OutlinedTextFieldKt.OutlinedTextField(str2, (Function1) remembered2, fillWidth, false, false, null, CredentialsFormTexts.hostLabel, CredentialsFormTexts.hostPlaceholder, null, null, null, null, null, false, null, hostKeyboard, null, true, 0, 0, null, null, col2, composerImpl, 14156160, 12779520, 0, 4030264);
            MutableState portState = this.$portState;
            String str3 = (String) portState.getValue();
            KeyboardOptions portKeyboard = new KeyboardOptions(1, 2, 0, 26);
            TextFieldColors col3 = OutlinedTextFieldDefaults.colors(primary, primary, composerImpl);
            // Same remember rule, keyed on portState. This is the only field that passes
            // supporting text.
            composerImpl.startReplaceableGroup(-353200129);
            boolean changed3 = composerImpl.changed(portState);
            Object remembered3 = composerImpl.rememberedValue();
            if (changed3 || remembered3 == ComposerDefaults.EMPTY) {
                remembered3 = new StateSetter(4, portState);
                composerImpl.updateRememberedValue(remembered3);
            }
            composerImpl.end(false);
            OutlinedTextFieldKt.OutlinedTextField(str3, (Function1) remembered3, fillWidth, false, false, null, CredentialsFormTexts.portLabel, CredentialsFormTexts.portPlaceholder, null, null, null, null, CredentialsFormTexts.portSupportingText, false, null, portKeyboard, null, true, 0, 0, null, null, col3, composerImpl, 14156160, 12583296, 0, 4026168);
            String str4 = (String) this.$errorState.getValue();
            composerImpl.startReplaceableGroup(-353199118);
            // The error line shows only while errorState holds a non-null string. Setting it back
            // to null removes the line on the next composition.
            if (str4 != null) {
                TextKt.Text(str4, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(TypographyKt.LocalTypography)).bodySmall, composerImpl, 384, 0, 65530);
            }
            composerImpl.end(false);
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(companion, spacing), composerImpl);
            Modifier buttonModifier = androidx.compose.foundation.layout.c_2.d(fillWidth, 52);
            ButtonColors colors = ButtonDefaults.buttonColors(primary, composerImpl);
            // The submit action is keyed on every input it captures: onConnect, portal and the
            // three field states. $enabled is not a key because it goes straight to the button.
            composerImpl.startReplaceableGroup(-353198911);
            boolean changed4 = composerImpl.changed(this.$onConnect) | composerImpl.changed(nameState) | composerImpl.changed(hostState) | composerImpl.changed(portState) | composerImpl.changed(this.$portal);
            Object remembered4 = composerImpl.rememberedValue();
            if (changed4 || remembered4 == ComposerDefaults.EMPTY) {
                remembered4 = new CredentialsSubmit(this.$onConnect, this.$portal, nameState, hostState, portState, 1);
                composerImpl.updateRememberedValue(remembered4);
            }
            composerImpl.end(false);
            ComposeHelpers.Button((Producer) remembered4, buttonModifier, this.$enabled, null, colors, null, null, null, null, CredentialsFormTexts.connectButtonContent, composerImpl, 805306416, 488);
            androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
