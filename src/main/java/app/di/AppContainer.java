package app.di;

import S2.k_2;

import app.portal.PortalSource;

import app.stalker.AuthManager;

import app.stream.DownloadManager;

import android.content.Context;

import checks.Checks;

import json.JsonFormat;

import app.ui.screens.ScreenUtilsKt;

/**
 * Field names do not all match what they hold. imageLoader is the JSON format, and
 * imageLoaderHolder holds the DownloadManager. favoritesRepository holds the VodRepository,
 * historyRepository the FavoriteRepository, and downloadRepository the WatchHistoryRepository.
 * libraryDao holds the PortalRepository, and settings holds the AuthManager.
 */
public final class AppContainer {
    public final k_2 cacheRepository;
    public final k_2 clientConfig;
    public final Context context;
    public final k_2 dataRepository;
    public final k_2 downloadRepository;
    public final k_2 fileStorage;
    public final k_2 historyRepository;
    public final k_2 httpClient;
    public final JsonFormat imageLoader;
    public final k_2 imageLoaderHolder;
    public final k_2 indexRepository;
    public final k_2 knightDatabase;
    public final k_2 libraryDao;
    public final k_2 mediaIndexDao;
    public final k_2 mediaIndexDatabase;
    public final k_2 mediaIndexQueries;
    public final k_2 mediaIndexSearch;
    public final k_2 playlistRepository;
    public final k_2 favoritesRepository;
    public final k_2 remoteSource;
    public final k_2 settings;
    public final k_2 sourceRepository;
    public final k_2 syncManager;

    public AppContainer(Context context) {
        Checks.checkParameter("context", context);
        this.context = context;
        // Kinds 15 and 16 read this field directly, so it must be set before either product is
        // built.
        this.imageLoader = ScreenUtilsKt.createJson(JsonConfig.JSON_CONFIG);
        // Each factory keeps a reference to this container and touches its fields only inside
        // produce.
        this.settings = new k_2(new ServiceFactory(this, 0));
        this.httpClient = new k_2(new ServiceFactory(this, 12));
        this.remoteSource = new k_2(new ServiceFactory(this, 16));
        this.clientConfig = new k_2(ClientFactory.CLIENT_FACTORY);
        this.knightDatabase = new k_2(new ServiceFactory(this, 2));
        this.mediaIndexDatabase = new k_2(new ServiceFactory(this, 6));
        this.mediaIndexDao = new k_2(new ServiceFactory(this, 8));
        this.mediaIndexQueries = new k_2(new ServiceFactory(this, 14));
        this.mediaIndexSearch = new k_2(new ServiceFactory(this, 18));
        this.sourceRepository = new k_2(new ServiceFactory(this, 7));
        this.syncManager = new k_2(new ServiceFactory(this, 17));
        this.fileStorage = new k_2(new ServiceFactory(this, 20));
        this.libraryDao = new k_2(new ServiceFactory(this, 13));
        this.indexRepository = new k_2(new ServiceFactory(this, 1));
        this.favoritesRepository = new k_2(new ServiceFactory(this, 4));
        this.playlistRepository = new k_2(new ServiceFactory(this, 21));
        this.historyRepository = new k_2(new ServiceFactory(this, 5));
        this.downloadRepository = new k_2(new ServiceFactory(this, 22));
        this.dataRepository = new k_2(new ServiceFactory(this, 15));
        this.cacheRepository = new k_2(new ServiceFactory(this, 19));
        this.imageLoaderHolder = new k_2(new ServiceFactory(this, 3));
    }

    public final AuthManager getSettings() {
        return (AuthManager) this.settings.getValue();
    }

    public final DownloadManager getImageLoader() {
        return (DownloadManager) this.imageLoaderHolder.getValue();
    }

    public final PortalSource getFileStorage() {
        return (PortalSource) this.fileStorage.getValue();
    }
}
