/*
 * Lets a ViewModelProvider build BrowseViewModel instances using the repositories, sync engine and
 * content mode captured here. The constructor only checks and stores its arguments. create passes
 * them through in the order BrowseViewModel's constructor expects, so every model made by one
 * factory shares the same collaborators and mode.
 */
package app.browse;

import app.portal.PortalSource;
import app.stalker.AuthManager;
import app.stream.ContentSyncer;
import app.stream.DownloadManager;
import app.stream.FavoriteRepository;
import app.stream.VideoIdResolver;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;
import app.sync.SyncEngine;
import kotlin.jvm.internal.Intrinsics;
import org.evbenor.app.data.repository.SeriesRatingRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class BrowseViewModelFactory implements ViewModelProvider.Factory {
    public final VodRepository vodRepository;
    public final FavoriteRepository favoriteRepository;
    public final DownloadManager downloadRepository;
    public final AuthManager authManager;
    public final PortalSource preferences;
    public final ContentSyncer mediaIndexRepository;
    public final SyncEngine syncEngine;
    public final WatchHistoryRepository watchHistoryRepository;
    public final SeriesRatingRepository seriesRatingRepository;
    public final VideoIdResolver trailerRepository;
    /**
     * Chooses between the movie and series catalog for every view model this factory creates.
     */
    public final ContentType mode;

    /**
     * Every argument except mode is checked for null here. A null mode is accepted at this point
     * and only fails when create builds the view model, whose constructor checks it.
     */
    public BrowseViewModelFactory(
            VodRepository vodRepository,
            FavoriteRepository favoriteRepository,
            DownloadManager downloadRepository,
            AuthManager authManager,
            PortalSource preferences,
            ContentSyncer mediaIndexRepository,
            SyncEngine syncEngine,
            WatchHistoryRepository watchHistoryRepository,
            SeriesRatingRepository seriesRatingRepository,
            VideoIdResolver trailerRepository,
            ContentType mode) {
        Intrinsics.checkNotNullParameter(vodRepository, "vodRepository");
        Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
        Intrinsics.checkNotNullParameter(downloadRepository, "downloadRepository");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(mediaIndexRepository, "mediaIndexRepository");
        Intrinsics.checkNotNullParameter(syncEngine, "syncEngine");
        Intrinsics.checkNotNullParameter(watchHistoryRepository, "watchHistoryRepository");
        Intrinsics.checkNotNullParameter(seriesRatingRepository, "seriesRatingRepository");
        Intrinsics.checkNotNullParameter(trailerRepository, "trailerRepository");

        this.vodRepository = vodRepository;
        this.favoriteRepository = favoriteRepository;
        this.downloadRepository = downloadRepository;
        this.authManager = authManager;
        this.preferences = preferences;
        this.mediaIndexRepository = mediaIndexRepository;
        this.syncEngine = syncEngine;
        this.watchHistoryRepository = watchHistoryRepository;
        this.seriesRatingRepository = seriesRatingRepository;
        this.trailerRepository = trailerRepository;
        this.mode = mode;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        WatchHistoryRepository watchHistoryRepository = this.watchHistoryRepository;
        SeriesRatingRepository seriesRatingRepository = this.seriesRatingRepository;
        VodRepository vodRepository = this.vodRepository;
        FavoriteRepository favoriteRepository = this.favoriteRepository;
        DownloadManager downloadRepository = this.downloadRepository;
        AuthManager authManager = this.authManager;
        PortalSource preferences = this.preferences;
        ContentSyncer mediaIndexRepository = this.mediaIndexRepository;
        SyncEngine syncEngine = this.syncEngine;
        VideoIdResolver trailerRepository = this.trailerRepository;
        ContentType mode = this.mode;
        // Argument order must follow the BrowseViewModel constructor: watch history and series
        // ratings come after the sync engine there, even though they are read first above.
        return new BrowseViewModel(
                vodRepository,
                favoriteRepository,
                downloadRepository,
                authManager,
                preferences,
                mediaIndexRepository,
                syncEngine,
                watchHistoryRepository,
                seriesRatingRepository,
                trailerRepository,
                mode);
    }
}
