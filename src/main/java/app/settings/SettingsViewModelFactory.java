/*
 * Holds the six dependencies a PortalViewModel needs, checks each for null at construction, and
 * passes the same instances to every view model it creates.
 */
package app.settings;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.portal.PortalSource;
import app.stalker.AuthManager;
import app.stream.ContentSyncer;
import app.stream.PortalRepository;
import app.stream.VodRepository;
import app.sync.SyncEngine;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsViewModelFactory implements ViewModelProvider.Factory {
    public final ContentSyncer mediaIndexRepository;
    public final PortalSource preferences;
    public final PortalRepository portalRepository;
    public final AuthManager authManager;
    public final SyncEngine syncEngine;
    public final VodRepository vodRepository;

    /**
     * The ContentSyncer argument is checked and stored under the name mediaIndexRepository.
     */
    public SettingsViewModelFactory(PortalSource portalSource, AuthManager authManager, PortalRepository portalRepository, VodRepository vodRepository, ContentSyncer contentSyncer, SyncEngine syncEngine) {
        Intrinsics.checkNotNullParameter(portalSource, "preferences");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(portalRepository, "portalRepository");
        Intrinsics.checkNotNullParameter(vodRepository, "vodRepository");
        Intrinsics.checkNotNullParameter(contentSyncer, "mediaIndexRepository");
        Intrinsics.checkNotNullParameter(syncEngine, "syncEngine");
        this.preferences = portalSource;
        this.authManager = authManager;
        this.portalRepository = portalRepository;
        this.vodRepository = vodRepository;
        this.mediaIndexRepository = contentSyncer;
        this.syncEngine = syncEngine;
    }

    @Override
    public final ViewModel create(Class cls) {
        // The requested class is not checked. Whatever class the provider asks for, a new
        // PortalViewModel is returned, so the factory fits only providers that request that view
        // model.
        return new PortalViewModel(this.preferences, this.authManager, this.portalRepository, this.vodRepository, this.mediaIndexRepository, this.syncEngine);
    }
}
