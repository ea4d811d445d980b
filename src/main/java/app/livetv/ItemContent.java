package app.livetv;

import app.actions.ItemScope;

import app.function.Function3;

import app.ui.screens.ScreenUtilsKt;

import boxlayout.BoxMeasure;

import composables.ComposableLambda;

import composition.Applier;
import composition.ComposeBlock;
import composition.Composer;
import composition.ComposerImpl;
import composition.LocalMap;

import core.Unit;

import errors.ComposeErrors;

import lambdas.Lambda;
import lambdas.NodeUpdater;

import measure.ModifierChain;

import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.UiNode;
import nodes.UiNodeSetters;

import runtime.CoroutineUtils;

import ui.Alignment;
import ui.Alignments;
import ui.Modifier;

/**
 * Composable body for the loading row: a Box whose only child is a LoadingIndicator.
 */
public final class ItemContent extends Lambda implements Function3 {

    public static final ItemContent instance = new ItemContent(3);

    @Override
    public final Object call3(Object scopeArg, Object composerArg, Object changedArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        CoroutineUtils.checkNotNullParameter("$this$item", itemScope);
        // The body is skipped only when the changed bits masked with 81 equal 16 and the composer
        // allows skipping; any other combination recomposes.
        if ((intValue & 81) != 16 || !((ComposerImpl) composer).isSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.c_2.a, 16);
            Alignment alignment = Alignments.boxAlignment;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Group keys are fixed numbers and must stay identical across compositions so earlier
            // slots line up with this call.
            composerImpl.startReplaceableGroup(733328855);
            ModifierChain measurePolicy = BoxMeasure.rememberPolicy(alignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.compoundKeyHash;
            LocalMap localMap = composerImpl.currentLocalMap();
            UiNode.companion.getClass();
            NodeFactory nodeFactory = UiNodeSetters.constructor;
            ComposableLambda content = androidx.compose.ui.layout.a_2.i(modifier);
            // Nodes can only be emitted through an Applier; any other applier goes to
            // invalidApplier.
            if (!(composerImpl.applier instanceof Applier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // A fresh node is built while inserting; on recomposition the existing node is reused
            // in place.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy and local map are applied on every pass, new node or reused.
            NodeUpdater.set(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
            NodeUpdater.set(composerImpl, localMap, UiNodeSetters.setLocalMap);
            NodeSetter keyHashSetter = UiNodeSetters.setKeyHash;
            // The key hash is only written again when it changed or the node is new
            if (composerImpl.inserting || !CoroutineUtils.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                androidx.media3.datasource.cache.a_2.n(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            androidx.media3.datasource.cache.a_2.o(0, content, new ComposeBlock(composerImpl), composerImpl, 2058660585);
            ScreenUtilsKt.LoadingIndicator(null, composerImpl, 0, 1);
            androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
            return Unit.INSTANCE;
        }
        ((ComposerImpl) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public ItemContent(int arity) {
        super(arity);
    }
}
