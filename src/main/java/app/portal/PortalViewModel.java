package app.portal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.stalker.AuthManager;
import app.stalker.ConnectionState;
import app.stream.ContentSyncer;
import app.stream.PortalRepository;

import app.model.Portal;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** View model of the portal list: exposes its UI state and launches four background jobs on creation. */
public final class PortalViewModel extends ViewModel {
    public final PortalRepository portalRepository;
    public final AuthManager authManager;
    public final PortalSource preferences;
    public final ContentSyncer contentSyncer;
    /**
     * uiState is built from the same holder that _uiState keeps, so both refer to one state.
     */
    public final StateFlow<PortalListState> uiState;
    public final MutableStateFlow<PortalListState> _uiState;

    public PortalViewModel(PortalRepository portalRepository,
                           AuthManager authManager,
                           PortalSource preferences,
                           ContentSyncer contentSyncer) {
        super();
        Intrinsics.checkNotNullParameter(portalRepository, "portalRepository");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(contentSyncer, "contentSyncer");
        this.portalRepository = portalRepository;
        this.authManager = authManager;
        this.preferences = preferences;
        this.contentSyncer = contentSyncer;

        // Starting state is DISCONNECTED, with both nullable slots null and the flag false.
        PortalListState initialListState = new PortalListState(
            CollectionsKt.emptyList(),
            ConnectionState.DISCONNECTED,
            null,
            null,
            false
        );
        // The state fields are set before any job starts, because each job is handed this and
        // reads the view model's fields.
        MutableStateFlow<PortalListState> screenState = StateFlowKt.MutableStateFlow(initialListState);
        this._uiState = screenState;
        this.uiState = FlowKt.asStateFlow(screenState);

        // All four launches run in the view model's scope with the default context and start, and
        // differ only in the job. They start in the order written.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PortalSyncJobKt.portalSyncJob(this, c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PortalRetryJobKt.portalRetryJob(this, c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PortalCleanupJobKt.portalCleanupJob(this, c));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PortalAutoOpenJobKt.portalAutoOpenJob(this, c));
    }

    /** Each new portal list from the repository replaces the listed one. */
    public final void onPortalsChanged(List<Portal> portals) {
        _uiState.setValue(PortalListState.copy(_uiState.getValue(), portals, null, null, null, false, 30));
    }

    /** The connected id is the manager's portal while CONNECTED, and null in every other state. */
    public final void onConnectionStateChanged(ConnectionState state) {
        Long connectedId = state == ConnectionState.CONNECTED && authManager.getPortal() != null ? authManager.getPortal().id : null;
        _uiState.setValue(PortalListState.copy(_uiState.getValue(), null, state, null, connectedId, false, 21));
    }

    /** The manager's last error, null once a connect starts again or a disconnect clears it. */
    public final void onConnectionError(String error) {
        _uiState.setValue(PortalListState.copy(_uiState.getValue(), null, null, error, null, false, 27));
    }
}
