/*
 * Composable pieces for a message card, chosen by caseId. The default case is a lazy-list item
 * that draws a card with rounded corners and an accent background at 0.15 alpha. It fills that
 * card with a case 1 instance built from the same message. Case 1 lays out an info icon, a gap of
 * width 8 and the message in a row. Case 0 is card content that shows the message as a download
 * failure in the error colour. Every case skips its body when the changed flags and the composer
 * allow it.
 */
package app.playback;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusCard extends Lambda implements Function3 {
    public final int caseId;
    /**
     * The text shown by every case; the default case passes it unchanged to the nested case 1
     * content.
     */
    public final String $message;

    public StatusCard(String str, int i5) {
        super(3);
        this.caseId = i5;
        this.$message = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    // The prefix is fixed, e.g. a message of timeout renders as Download failed:
                    // timeout.
                    StringBuilder sb = new StringBuilder("Download failed: ");
                    sb.append(this.$message);
                    // Drawn in the error colour with the theme's bodyMedium style, which is read
                    // from the local typography during composition.
                    ComposeBridge.text(sb.toString(), ComposeBridge.padding(Modifier.Companion, 16, 8), ThemeColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 432, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((ColumnScope) obj, "$this$Card");
                Composer composerImpl = (Composer) obj2;
                if ((((Number) obj3).intValue() & 81) != 16 || !composerImpl.getSkipping()) {
                    // Row layout: icon, spacer, message
                    Modifier modifier = ComposeBridge.padding(Modifier.Companion, 12);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // Each start call here must be closed by a matching end call after the text,
                    // in reverse order, or the composition's group structure breaks.
                    composerImpl.startReplaceableGroup(693286680);
                    // Children are placed from the start of the row and centred vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int hash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 block = LayoutKt.modifierMaterializerOf(modifier);
                    // A composer whose applier fails this check is reported through
                    // invalidApplier, and the row is not built.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeBridge.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is remembered, so the setter runs only while
                    // inserting or when the hash differs from the stored one.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
                        composerImpl.updateRememberedValue(Integer.valueOf(hash));
                        composerImpl.apply(Integer.valueOf(hash), setter);
                    }
                    // The materializer from the padding modifier is applied to the node before the
                    // children are emitted.
                    block.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
                    composerImpl.startReplaceableGroup(2058660585);
                    ImageVector icon = InfoKt.getInfo(Icons.Filled.INSTANCE);
                    long color = ThemeColors.accent;
                    // The icon and the message text share the accent colour.
                    ComposeBridge.icon(icon, null, null, color, composerImpl, 3120, 4);
                    // Gap of width 8 between the icon and the text.
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composerImpl, 0);
                    TextStyle style = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    ComposeBridge.text(this.$message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerImpl, 384, 0, 65530);
                    composerImpl.endReplaceableGroup();
                    // endNode closes the row's node, and then the two outer groups end in reverse
                    // order of their start.
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    // The card's container colour is the accent at 0.15 alpha.
                    CardColors colors = ComposeBridge.cardColors(ComposeBridge.withAlpha(ThemeColors.accent, 0.15f), composer2, 0);
                    // The card body is a composable lambda of case 1 with the same message, so the
                    // icon-and-text row is what appears inside the card.
                    CardKt.Card(null, ComposeBridge.roundedCornerShape(8), colors, null, null, (Function3) ComposableLambdaKt.composableLambda(composer2, 2023754450, true, new StatusCard(this.$message, 1)), composer2, 196608, 25);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
