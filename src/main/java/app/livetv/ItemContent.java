/*
 * Composes one lazy-list item: a box that fills the width, has 16 padding and centres a loading
 * indicator, written directly against the Compose runtime. invoke opens replaceable groups, then
 * creates or reuses a layout node. It sets the node's measure policy, composition locals and key
 * hash, applies the modifier and emits the indicator. Last it closes the node and each group in
 * reverse order. When the change flags show nothing new and the composer is skipping, the whole
 * body is bypassed.
 */
package app.livetv;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.ComposeBridge;
import app.ui.screens.ScreenUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemContent extends Lambda implements Function3 {

    public static final ItemContent instance = new ItemContent(3);

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // The body runs unless the masked change flags equal 16 while the composer is skipping. In
        // that case skipToGroupEnd keeps the earlier output.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            Modifier modifier = ComposeBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 16);
            Alignment alignment = Alignment.Companion.getCenter();
            Composer composerImpl = composer;
            // Every start call here is matched by an end call further down, in reverse order. An
            // unbalanced pair would leave the composer's group structure out of step.
            composerImpl.startReplaceableGroup(733328855);
            // Passing false means the box does not pass minimum constraints down to its child. The
            // centre alignment positions the indicator.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(modifier);
            // Creating a node needs an Applier. Without one, invalidApplier is called and the
            // throw ends the method.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a node is built from the ComposeUiNode constructor. On
            // recomposition the existing node is reused instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy and composition locals are written to the node through the
            // setters that ComposeUiNode.Companion provides.
            ComposeBridge.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is only written again when it changed or the node is new
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
                composerImpl.apply(Integer.valueOf(keyHash), keyHashSetter);
            }
            // The materialized modifier content is invoked on the node before the child is
            // emitted, so padding and full width take effect.
            content.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            ScreenUtilsKt.LoadingIndicator(null, composerImpl, 0, 1);
            composerImpl.endReplaceableGroup();
            // endNode closes the node opened by startReusableNode. The two remaining outer groups
            // are closed after it.
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * The arity is passed to Lambda. The shared instance uses 3, matching the three arguments of
     * invoke.
     */
    public ItemContent(int arity) {
        super(arity);
    }
}
