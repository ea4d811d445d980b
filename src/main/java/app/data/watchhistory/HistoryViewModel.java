/*
 * Owns the history screen state: a MutableStateFlow written by the history collectors and exposed
 * read-only as uiState. On construction it starts two loader coroutines for the portal active at
 * that moment. remove and clearAll launch delete jobs for whichever portal is active when they are
 * called. Every job runs in viewModelScope, so all of them are cancelled when the view model is
 * cleared.
 */
package app.data.watchhistory;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import app.stalker.AuthManager;
import app.stream.WatchHistoryRepository;
import app.model.Portal;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import org.evbenor.app.data.local.entity.WatchHistoryEntity;

public final class HistoryViewModel extends ViewModel {
    public final WatchHistoryRepository historyRepository;
    public final AuthManager authManager;
    public final MutableStateFlow _uiState;
    public final StateFlow uiState;

    public HistoryViewModel(WatchHistoryRepository watchHistoryRepository, AuthManager stalkerAuthManager) {
        super();
        Intrinsics.checkNotNullParameter(watchHistoryRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(stalkerAuthManager, "authManager");
        this.historyRepository = watchHistoryRepository;
        this.authManager = stalkerAuthManager;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with both lists empty and tab 0, so collectors of uiState have a value before any
        // loader emits.
        this._uiState = StateFlowKt.MutableStateFlow(new HistoryState(emptyList, emptyList, 0));
        this.uiState = FlowKt.asStateFlow(this._uiState);
        Portal activePortal = stalkerAuthManager.getPortal();
        // The portal is read only here. With none active, no loader starts and the state stays
        // empty for this instance, even if a portal is chosen later.
        if (activePortal != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchHistoryLoader(this, activePortal));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchHistoryAllLoader(this, activePortal));
        }
    }

    /** Deletes one entry of the active portal; the loaders then emit the list without it. */
    public final void remove(WatchHistoryEntity entity) {
        // Does nothing when no portal is active. The portal passed on is the one active now, not
        // the one the loaders started with.
        Portal portal = authManager.getPortal();
        if (portal != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchHistorySaver(this, entity, portal));
        }
    }

    /** Deletes the whole history of the active portal. */
    public final void clearAll() {
        // Same rule as remove: with no active portal, nothing is launched.
        Portal portal = authManager.getPortal();
        if (portal != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchHistoryFlusher(this, portal));
        }
    }
}
