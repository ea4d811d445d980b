/*
 * Builds LiveTvViewModel instances for ViewModelProvider. It passes on the five dependencies given
 * to its constructor. Each create call makes a new view model, and all of them share the same
 * repository, auth manager and portal source objects.
 */
package app.livetv;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.portal.PortalSource;

import app.stalker.AuthManager;

import app.stream.ChannelRepository;

import app.stream.EpgRepository;

import app.stream.FavoriteRepository;

import kotlin.jvm.internal.Intrinsics;

public final class LiveTvViewModelFactory implements ViewModelProvider.Factory {

    public final ChannelRepository channelRepository;
    public final EpgRepository epgRepository;
    public final FavoriteRepository favoriteRepository;
    public final AuthManager authManager;
    public final PortalSource preferences;

    /**
     * Each dependency is checked for null here, so create never hands a null one to the view
     * model.
     */
    public LiveTvViewModelFactory(ChannelRepository channelRepository, EpgRepository epgRepository, FavoriteRepository favoriteRepository, AuthManager stalkerAuthManager, PortalSource portalSource) {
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
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // cls is not consulted: the new LiveTvViewModel is cast to T for whichever class the
        // provider requests.
        return (T) new LiveTvViewModel(this.channelRepository, this.epgRepository, this.favoriteRepository, this.authManager, this.preferences);
    }
}
