/*
 * Builds one lazy-list row per portal index. It looks the portal up in the captured list, derives
 * from the shared list state whether that portal is connected and whether a connection is in
 * progress, and renders ItemCard with callbacks bound to that portal. Connect launches the refresh
 * job, the onForget slot gets a remembered select callback carrying the portal id, and the final
 * slot gets an action that launches the save job.
 */
package app.portal;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.common.SharedKt;
import app.model.Portal;

import app.stalker.ConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import node.ViewModelCallback;

public final class PortalListItems extends Lambda implements Function4 {
    public final List $portals;
    public final Function1 $onSelect;
    public final State $state;
    public final PortalViewModel $viewModel;

    public PortalListItems(List list, Function1 onSelect, State state, PortalViewModel portalViewModel) {
        super(4);
        this.$portals = list;
        this.$onSelect = onSelect;
        this.$state = state;
        this.$viewModel = portalViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        call((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    private void call(LazyItemScope items, int index, Composer composer, int changed) {
        int flags = (changed & 14) == 0 ? changed | (composer.changed(items) ? 4 : 2) : changed;
        // Index bits live under mask 112; 32 marks the index changed and 16 unchanged, mirroring 4
        // and 2 for the item scope.
        if ((changed & 112) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when scope and index both report unchanged, the next slot's bit
        // matches (146 under mask 731) and the composer allows skipping.
        if ((flags & 731) != 146 || !composer.getSkipping()) {
            // An index outside the list makes get throw.
            Portal portal = (Portal) this.$portals.get(index);
            long portalId = portal.id;
            Long connectedPortalId = ((PortalListState) this.$state.getValue()).connectedPortalId;
            boolean isConnected = connectedPortalId != null && connectedPortalId.longValue() == portalId;
            // A portal counts as connecting only while the state is CONNECTING and no portal id is
            // recorded; because this ignores which portal the row shows, every row shows loading
            // during that phase.
            boolean isConnecting = ((PortalListState) this.$state.getValue()).connectionState == ConnectionState.CONNECTING && ((PortalListState) this.$state.getValue()).connectedPortalId == null;
            PortalViewModel viewModel = this.$viewModel;
            PortalActionLambda onConnect = new PortalActionLambda(viewModel, portal, 0);
            ViewModelCallback onDisconnect = new ViewModelCallback(27, viewModel);
            Composer composerImpl = composer;
            composerImpl.startReplaceableGroup(-1442373104);
            Function1 onSelect = this.$onSelect;
            // Bitwise OR rather than || records both inputs on each pass; a different callback or
            // portal rebuilds the remembered lambda.
            boolean changedInputs = composerImpl.changed(onSelect) | composerImpl.changed(portal);
            Object remembered = composerImpl.rememberedValue();
            if (changedInputs || remembered == Composer.Companion.getEmpty()) {
                remembered = new PortalCallbackLambda(onSelect, portal, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            composerImpl.endReplaceableGroup();
            // The connect, disconnect and save actions are new objects on every pass, unlike the
            // remembered select callback.
            SharedKt.ItemCard(portal, isConnected, isConnecting, onConnect, onDisconnect, (Function0) remembered, new PortalActionLambda(viewModel, portal, 1), composerImpl, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
