package app.livetv;

import androidx.lifecycle.ViewModel;

import app.model.Portal;

import app.stalker.StalkerAuthManager;

import app.stream.ChannelRepository;

import app.stream.EpgRepository;

import app.stream.FavoriteRepository;

import app.ui.screens.MutableStateFlow;

import app.ui.screens.ReadOnlyUiStateFlow;

import app.ui.screens.ScreenUtilsKt;

import builders.BuildersKt;

import collections.EmptyList;

import collections.EmptySet;

import jobs.LaunchedJob;

import prefs.PortalSource;

import runtime.CoroutineUtils;

import scopes.ViewModelScopes;

public final class LiveTvViewModel extends ViewModel {

    public final ChannelRepository channelRepository;
    public final EpgRepository epgRepository;
    public final FavoriteRepository favoriteRepository;
    public final StalkerAuthManager authManager;
    public final PortalSource preferences;
    /**
     * Holds the latest SearchDebounce job so the next search-text change can cancel it.
     */
    public LaunchedJob loadJob;

    public final MutableStateFlow stateFlow;

    public final ReadOnlyUiStateFlow uiState;

    public LiveTvViewModel(ChannelRepository channelRepository, EpgRepository epgRepository, FavoriteRepository favoriteRepository, StalkerAuthManager stalkerAuthManager, PortalSource portalSource) {
        CoroutineUtils.checkNotNullParameter("channelRepository", channelRepository);
        CoroutineUtils.checkNotNullParameter("epgRepository", epgRepository);
        CoroutineUtils.checkNotNullParameter("favoriteRepository", favoriteRepository);
        CoroutineUtils.checkNotNullParameter("authManager", stalkerAuthManager);
        CoroutineUtils.checkNotNullParameter("preferences", portalSource);
        this.channelRepository = channelRepository;
        this.epgRepository = epgRepository;
        this.favoriteRepository = favoriteRepository;
        this.authManager = stalkerAuthManager;
        this.preferences = portalSource;
        // Starts on category "*" with isLoading true, page 1 and hasMore false, so NextPageLoader
        // requests nothing until a page load sets hasMore.
        MutableStateFlow mutableStateFlowWrapNullable = ScreenUtilsKt.wrapNullable(new LiveTvState(EmptyList.INSTANCE, EmptyList.INSTANCE, "*", true, null, 1, 0, false, EmptySet.INSTANCE, ""));
        this.stateFlow = mutableStateFlowWrapNullable;
        this.uiState = new ReadOnlyUiStateFlow(mutableStateFlowWrapNullable);
        // Both observers start with the view model and stop when its scope ends.
        BuildersKt.launch(ViewModelScopes.viewModelScope(this), null, null, new ConnectionObserver(this, null), 3);
        BuildersKt.launch(ViewModelScopes.viewModelScope(this), null, null, new StateObserver(this, null), 3);
    }

    // Bit 2 of mask replaces the page with the first one
    public static void loadChannels$default(LiveTvViewModel liveTvViewModel, int page, int mask) {
        liveTvViewModel.loadChannels((mask & 2) != 0 ? 1 : page, null);
    }

    public final void loadChannels(int page, String str) {
        Portal portal = this.authManager.portal;
        // With no portal nothing changes, and isLoading keeps its current value, which starts as
        // true.
        if (portal == null) {
            return;
        }
        while (true) {
            Object value = this.stateFlow.getValue();
            // isLoading is set and error cleared before the launch, so paging checks see a load in
            // progress and do not start another one.
            if (this.stateFlow.compareAndSet(value, LiveTvState.copy((LiveTvState) value, null, null, null, true, null, 0, 0, false, null, null, 999))) {
                // Launched once, and only after the state update has succeeded.
                BuildersKt.launch(ViewModelScopes.viewModelScope(this), null, null, new PageLoad(str, this, portal, page, null), 3);
                return;
            }
        }
    }
}
