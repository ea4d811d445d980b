package app.playback;

import material.CardPalette;
import material.CardStyles;
import material.Icon;
import material.MaterialTheme;
import material.Text;
import material.TextStyles;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.LocalMap;
import runtime.NodeUpdater;

import measure.MeasurePolicy;

import layout.Arrangements;
import layout.ColumnScope;
import layout.RowPolicies;

import app.function.Function3;
import checks.Checks;
import composition.ComposableLambdas;
import content.ComposableBlock;
import core.Unit;
import glyphs.Glyphs;
import graphics.ColorUtils;
import icons.IconImage;
import lambda.AbstractLambda;
import lambda.Updaters;
import lazy.ItemScope;
import node.NodeConstructor;
import node.NodeSetter;
import node.UiNodeFactory;
import shapes.CornerShapes;
import text.TextStyle;
import theme.Palette;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifier;
import ui.VerticalAlignment;
import widgets.Widgets;

/**
 * Case 0 draws a download error text. Case 1 draws a row with an icon and the message. Any other
 * id wraps case 1 in a tinted card as a lazy list item.
 */
public final class StatusCard extends AbstractLambda implements Function3 {
    public final int caseId;
    public final String $message;

    public StatusCard(String str, int i5) {
        super(3);
        this.caseId = i5;
        this.$message = str;
    }

    @Override // app.function.Function3
    public final Object call3(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Checks.checkParameter("$this$Card", columnScope);
                if ((intValue & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
                    // For example, a message of "timeout" is shown as "Download failed: timeout".
                    StringBuilder sb = new StringBuilder("Download failed: ");
                    sb.append(this.$message);
                    Text.Text(sb.toString(), androidx.compose.foundation.layout.b_2.m(BaseModifier.INSTANCE, 16, 8), Palette.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyles) ((ComposerImpl) composer).consume(MaterialTheme.localContentColor)).bodyStyle, composer, 432, 0, 65528);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                Checks.checkParameter("$this$Card", (ColumnScope) obj);
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) obj2);
                if ((((Number) obj3).intValue() & 81) != 16 || !composerImpl.getSkipping()) {
                    // Row layout: icon, spacer, message
                    Modifier modifier = androidx.compose.foundation.layout.b_2.l(BaseModifier.INSTANCE, 12);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    // The groups and node started in this branch need matching ends. Adding or
                    // removing a start without its end breaks the composition's group structure.
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int hash = composerImpl.compositeKeyHash;
                    LocalMap localMap = composerImpl.currentCompositionLocalMap();
                    NodeConstructor constructor = UiNodeFactory.constructor;
                    ComposableBlock block = androidx.compose.ui.layout.a_2.i(modifier);
                    // Composition does not go on with any other applier type.
                    if (!(composerImpl.applier instanceof Applier)) {
                        Widgets.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // A new node is created only while inserting. Otherwise the existing node is
                    // reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, measurePolicy, UiNodeFactory.setMeasurePolicy);
                    Updaters.set(composerImpl, localMap, UiNodeFactory.setLocalMap);
                    NodeSetter setter = UiNodeFactory.setCompositeKeyHash;
                    // The composite key hash is written only on insert or when it differs from the
                    // remembered value, so unchanged recompositions skip the write.
                    if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hash)) {
                        androidx.media3.datasource.cache.a_2.n(hash, composerImpl, hash, setter);
                    }
                    block.call3(new NodeUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    IconImage icon = Glyphs.getCardIcon();
                    long color = Palette.accent;
                    // The icon and the message text share Palette.accent.
                    Icon.Icon(icon, null, null, color, composerImpl, 3120, 4);
                    androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(BaseModifier.INSTANCE, 8), composerImpl);
                    TextStyle style = ((TextStyles) composerImpl.consume(MaterialTheme.localContentColor)).bodySmallStyle;
                    Text.Text(this.$message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 384, 0, 65530);
                    androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Checks.checkParameter("$this$item", itemScope);
                if ((intValue2 & 81) != 16 || !((ComposerImpl) composer2).getSkipping()) {
                    // The card background is the accent color at 15% alpha.
                    CardPalette colors = CardStyles.colorsFor(ColorUtils.withAlpha(Palette.accent, 0.15f), composer2);
                    // Puts the case 1 row inside a card with rounded(8) corners.
                    Widgets.card(null, CornerShapes.rounded(8), colors, null, null, ComposableLambdas.composableLambda(composer2, 2023754450, new StatusCard(this.$message, 1)), composer2, 196608, 25);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}
