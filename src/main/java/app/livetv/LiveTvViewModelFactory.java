package app.livetv;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.stalker.StalkerAuthManager;

import app.stream.ChannelRepository;

import app.stream.EpgRepository;

import app.stream.FavoriteRepository;

import prefs.PortalSource;

import runtime.CoroutineUtils;

/**
 * cls is ignored, so a LiveTvViewModel built from the five held dependencies is returned whatever
 * class is requested.
 */
public final class LiveTvViewModelFactory implements ViewModelProvider.Factory {

    public final ChannelRepository channelRepository;
    public final EpgRepository epgRepository;
    public final FavoriteRepository favoriteRepository;
    public final StalkerAuthManager authManager;
    public final PortalSource preferences;

    public LiveTvViewModelFactory(ChannelRepository channelRepository, EpgRepository epgRepository, FavoriteRepository favoriteRepository, StalkerAuthManager stalkerAuthManager, PortalSource portalSource) {
        // Null dependencies fail when the factory is built, not later inside create.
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
    }

    @Override
    public final ViewModel create(Class cls) {
        return new LiveTvViewModel(this.channelRepository, this.epgRepository, this.favoriteRepository, this.authManager, this.preferences);
    }
}
