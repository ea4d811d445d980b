/*
 * Holds the live-TV screen state in a MutableStateFlow and exposes it read-only as uiState. It
 * loads channels against the portal that the auth manager holds. The constructor seeds a loading
 * state and launches ConnectionObserver and StateObserver coroutines in the view model scope.
 * loadChannels marks the state as loading with a compare-and-set loop, then launches a PageLoad
 * coroutine. Other classes in the package write stateFlow and loadJob directly.
 */
package app.livetv;

import androidx.lifecycle.ViewModel;

import app.model.Portal;

import app.stalker.AuthManager;

import app.stream.ChannelRepository;

import app.stream.EpgRepository;

import app.stream.FavoriteRepository;

import androidx.lifecycle.ViewModelKt;

import app.portal.PortalSource;

import kotlin.collections.CollectionsKt;

import kotlin.collections.SetsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class LiveTvViewModel extends ViewModel {

    public final ChannelRepository channelRepository;
    public final EpgRepository epgRepository;
    public final FavoriteRepository favoriteRepository;
    public final AuthManager authManager;
    public final PortalSource preferences;
    /**
     * The pending search job. QueryHandler cancels it before storing a new one.
     */
    public Job loadJob;

    public final MutableStateFlow stateFlow;

    /**
     * The read-only view handed to the UI. All writes go through stateFlow.
     */
    public final StateFlow uiState;

    public LiveTvViewModel(ChannelRepository channelRepository, EpgRepository epgRepository, FavoriteRepository favoriteRepository, AuthManager stalkerAuthManager, PortalSource portalSource) {
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        Intrinsics.checkNotNullParameter(epgRepository, "epgRepository");
        Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
        Intrinsics.checkNotNullParameter(stalkerAuthManager, "authManager");
        Intrinsics.checkNotNullParameter(portalSource, "preferences");
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
        this.favoriteRepository = favoriteRepository;
        this.authManager = stalkerAuthManager;
        this.preferences = portalSource;
        // Initial state: empty lists, category "*", loading true, page 1, no error, no more pages,
        // no favourites and empty search text.
        MutableStateFlow mutableStateFlowWrapNullable = StateFlowKt.MutableStateFlow(new LiveTvState(CollectionsKt.emptyList(), CollectionsKt.emptyList(), "*", true, null, 1, 0, false, SetsKt.emptySet(), ""));
        this.stateFlow = mutableStateFlowWrapNullable;
        this.uiState = FlowKt.asStateFlow(mutableStateFlowWrapNullable);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectionObserver(this));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateObserver(this));
    }

    // Bit 2 of mask replaces the page with the first one
    public static void loadChannels$default(LiveTvViewModel liveTvViewModel, int page, int mask) {
        // The category is always null on this path. StateCollector passes mask 3 and so gets page
        // 1. NextPageLoader passes mask 1, which keeps its computed page.
        liveTvViewModel.loadChannels((mask & 2) != 0 ? 1 : page, null);
    }

    public final void loadChannels(int page, String str) {
        Portal portal = this.authManager.getPortal();
        // Without a portal nothing is loaded, and the state is left unchanged, including its
        // loading flag.
        if (portal == null) {
            return;
        }
        // Retries until the compare-and-set succeeds, so an update made by another writer between
        // the read and the write is not overwritten.
        while (true) {
            Object value = this.stateFlow.getValue();
            // Mask 999 keeps every field except isLoading and error, so loading becomes true and
            // the error is cleared. PageLoad is launched only after this write succeeds.
            if (this.stateFlow.compareAndSet(value, LiveTvState.copy((LiveTvState) value, null, null, null, true, null, 0, 0, false, null, null, 999))) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoad(str, this, portal, page));
                return;
            }
        }
    }
}
