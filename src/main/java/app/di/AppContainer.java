/*
 * Wires the app's shared services. The constructor stores the context, builds one JSON format at
 * once, and wraps every other service in a Kotlin lazy whose factory runs on the first getValue
 * and at most once. Each ServiceFactory gets this container and a kind number, and reads sibling
 * fields only when it is invoked. Because of that, the order of the assignments does not matter,
 * and chains of dependencies resolve on first use. The three getters cast the built values to
 * their types.
 */
package app.di;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.portal.PortalSource;

import app.stalker.AuthManager;

import app.stream.DownloadManager;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonKt;

/**
 * Field names do not all match what they hold. imageLoader is the JSON format, and
 * imageLoaderHolder holds the DownloadManager. favoritesRepository holds the EpgRepository,
 * playlistRepository the VodRepository, cacheRepository the VideoIdResolver, historyRepository the
 * FavoriteRepository, and downloadRepository the WatchHistoryRepository.
 * libraryDao holds the PortalRepository, and settings holds the AuthManager.
 */
public final class AppContainer {
    public final Lazy cacheRepository;
    public final Lazy clientConfig;
    /**
     * Used by the database builders through its application context, and passed as is to
     * DownloadManager, PortalSource and SyncEngine.
     */
    public final Context context;
    public final Lazy dataRepository;
    public final Lazy downloadRepository;
    public final Lazy fileStorage;
    public final Lazy historyRepository;
    public final Lazy httpClient;
    public final Json imageLoader;
    public final Lazy imageLoaderHolder;
    public final Lazy indexRepository;
    public final Lazy knightDatabase;
    public final Lazy libraryDao;
    public final Lazy mediaIndexDao;
    public final Lazy mediaIndexDatabase;
    public final Lazy mediaIndexQueries;
    public final Lazy mediaIndexSearch;
    public final Lazy playlistRepository;
    public final Lazy favoritesRepository;
    public final Lazy remoteSource;
    public final Lazy settings;
    public final Lazy sourceRepository;
    public final Lazy syncManager;

    public AppContainer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Built eagerly as a plain field because kinds 15 and 16 read it directly instead of
        // through a lazy.
        this.imageLoader = JsonKt.Json(Json.Default, JsonConfig.JSON_CONFIG);
        // Each factory keeps a reference to this container and touches its fields only inside
        // invoke.
        this.settings = LazyKt.lazy(new ServiceFactory(this, 0));
        // Kind 12 adds interceptors fed by factories of kinds 9 to 11. Creating those factories
        // does not read settings, so building this client does not loop back through getSettings.
        this.httpClient = LazyKt.lazy(new ServiceFactory(this, 12));
        this.remoteSource = LazyKt.lazy(new ServiceFactory(this, 16));
        // A second client with shorter timeouts and no interceptors, read by kinds 15 and 19.
        this.clientConfig = LazyKt.lazy(ClientFactory.CLIENT_FACTORY);
        this.knightDatabase = LazyKt.lazy(new ServiceFactory(this, 2));
        this.mediaIndexDatabase = LazyKt.lazy(new ServiceFactory(this, 6));
        this.mediaIndexDao = LazyKt.lazy(new ServiceFactory(this, 8));
        this.mediaIndexQueries = LazyKt.lazy(new ServiceFactory(this, 14));
        this.mediaIndexSearch = LazyKt.lazy(new ServiceFactory(this, 18));
        this.sourceRepository = LazyKt.lazy(new ServiceFactory(this, 7));
        this.syncManager = LazyKt.lazy(new ServiceFactory(this, 17));
        this.fileStorage = LazyKt.lazy(new ServiceFactory(this, 20));
        this.libraryDao = LazyKt.lazy(new ServiceFactory(this, 13));
        this.indexRepository = LazyKt.lazy(new ServiceFactory(this, 1));
        this.favoritesRepository = LazyKt.lazy(new ServiceFactory(this, 4));
        this.playlistRepository = LazyKt.lazy(new ServiceFactory(this, 21));
        this.historyRepository = LazyKt.lazy(new ServiceFactory(this, 5));
        this.downloadRepository = LazyKt.lazy(new ServiceFactory(this, 22));
        this.dataRepository = LazyKt.lazy(new ServiceFactory(this, 15));
        this.cacheRepository = LazyKt.lazy(new ServiceFactory(this, 19));
        this.imageLoaderHolder = LazyKt.lazy(new ServiceFactory(this, 3));
    }

    /**
     * On the first call, kind 0 asks for kind 16, which asks for kind 12. The HTTP client is
     * finished first, then the API, then the AuthManager, and later calls return that same
     * instance.
     */
    public final AuthManager getSettings() {
        return (AuthManager) this.settings.getValue();
    }

    /**
     * The first call runs kind 3, which also installs the download resolver task.
     */
    public final DownloadManager getImageLoader() {
        return (DownloadManager) this.imageLoaderHolder.getValue();
    }

    public final PortalSource getFileStorage() {
        return (PortalSource) this.fileStorage.getValue();
    }
}
