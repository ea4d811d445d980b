package app.portal;

import I1.G_2;

import androidx.lifecycle.ViewModel;

import app.preferences.PortalSource;
import app.stalker.ConnectionState;
import app.stalker.StalkerAuthManager;
import app.stream.ContentSyncer;
import app.stream.PortalRepository;

import app.ui.screens.S_2;
import s3.X_2;
import app.ui.screens.k0_2;

/** View model of the portal list: exposes its UI state and launches four background jobs on creation. */
public final class PortalViewModel extends ViewModel {
    public final PortalRepository portalRepository;
    public final StalkerAuthManager authManager;
    public final PortalSource preferences;
    public final ContentSyncer mediaIndexRepository;
    /**
     * uiState is built from the same holder that mutableState keeps, so both refer to one state.
     */
    public final S_2 uiState;
    public final k0_2 mutableState;

    public PortalViewModel(PortalRepository portalRepository,
                           StalkerAuthManager authManager,
                           PortalSource preferences,
                           ContentSyncer mediaIndexRepository) {
        p2.a_2.k("portalRepository", portalRepository);
        p2.a_2.k("authManager", authManager);
        p2.a_2.k("preferences", preferences);
        p2.a_2.k("mediaIndexRepository", mediaIndexRepository);
        super();
        this.portalRepository = portalRepository;
        this.authManager = authManager;
        this.preferences = preferences;
        this.mediaIndexRepository = mediaIndexRepository;

        // Starting state is DISCONNECTED, with both nullable slots null and the flag false.
        PortalListState initialListState = new PortalListState(
            T2.t_2.j,
            ConnectionState.DISCONNECTED,
            null,
            null,
            false
        );
        // The state fields are set before any job starts, because each job is handed this and
        // reads the view model's fields.
        k0_2 screenState = X_2.f(initialListState);
        this.mutableState = screenState;
        this.uiState = new S_2(screenState);

        // All four launches pass G_2.d1(this), two nulls and 3, and differ only in the job. They
        // start in the order written.
        l2.r_2.p0(G_2.d1(this), null, null, new PortalSyncJob(this, null), 3);
        l2.r_2.p0(G_2.d1(this), null, null, new PortalRetryJob(this, null), 3);
        l2.r_2.p0(G_2.d1(this), null, null, new PortalCleanupJob(this, null), 3);
        l2.r_2.p0(G_2.d1(this), null, null, new PortalAutoOpenJob(this, null), 3);
    }
}
