package app.data.watchhistory;

import common.CommonKt;

import collections.EmptyList;

import app.stalker.StalkerAuthManager;
import app.stream.WatchHistoryRepository;
import app.model.Portal;

import androidx.lifecycle.ViewModel;

import builders.BuildersKt;

import checks.CoroutineUtils;

import app.ui.screens.MutableStateFlow;
import app.ui.screens.ReadOnlyUiStateFlow;
import app.ui.screens.ScreenUtilsKt;

public final class HistoryViewModel extends ViewModel {
    public final WatchHistoryRepository historyRepository;
    public final StalkerAuthManager authManager;
    public final MutableStateFlow _uiState;
    public final ReadOnlyUiStateFlow uiState;

    public HistoryViewModel(WatchHistoryRepository watchHistoryRepository, StalkerAuthManager stalkerAuthManager) {
        CoroutineUtils.checkNotNullParameter("historyRepository", watchHistoryRepository);
        CoroutineUtils.checkNotNullParameter("authManager", stalkerAuthManager);
        super();
        this.historyRepository = watchHistoryRepository;
        this.authManager = stalkerAuthManager;
        EmptyList emptyList = EmptyList.INSTANCE;
        // State starts as two empty lists and tab 0. It stays that way if no portal is active.
        this._uiState = ScreenUtilsKt.wrapNullable(new HistoryState(emptyList, emptyList, 0));
        this.uiState = new ReadOnlyUiStateFlow(this._uiState);
        Portal activePortal = stalkerAuthManager.activePortal;
        // The portal is read once, at construction. Loaders start only if it is non-null then; a
        // portal chosen later does not trigger loading in this instance.
        if (activePortal != null) {
            // The two loaders are launched separately in viewModelScope, so either may finish
            // first.
            BuildersKt.launch(CommonKt.viewModelScope(this), null, null, new WatchHistoryLoader(this, activePortal, null), 3);
            BuildersKt.launch(CommonKt.viewModelScope(this), null, null, new WatchHistoryAllLoader(this, activePortal, null), 3);
        }
    }
}
