package app.playback;

import app.stalker.StalkerAuthManager;
import app.stream.ChannelRepository;
import app.stream.DownloadManager;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;

import android.content.Context;

import androidx.lifecycle.X_2;
import androidx.lifecycle.a0_2;

import runtime.CoroutineUtils;

/**
 * Builds the player view model from the six dependencies held here. d ignores cls and returns a
 * new PlayerViewModel on every call. All instances share the same repositories and context.
 */
public final class PlayerViewModelFactory implements a0_2 {
    public final Context context;
    public final ChannelRepository channelRepository;
    public final VodRepository vodRepository;
    public final StalkerAuthManager authManager;
    public final DownloadManager downloadRepository;
    public final WatchHistoryRepository watchHistoryRepository;

    /**
     * None of the six dependencies may be null. The labels given to the checks are the field
     * names, which differ from some parameter names.
     */
    public PlayerViewModelFactory(Context context, ChannelRepository channelRepository, VodRepository vodRepository, StalkerAuthManager stalkerAuthManager, DownloadManager downloadManager, WatchHistoryRepository watchHistoryRepository) {
        CoroutineUtils.checkNotNullParameter("context", context);
        CoroutineUtils.checkNotNullParameter("channelRepository", channelRepository);
        CoroutineUtils.checkNotNullParameter("vodRepository", vodRepository);
        CoroutineUtils.checkNotNullParameter("authManager", stalkerAuthManager);
        CoroutineUtils.checkNotNullParameter("downloadRepository", downloadManager);
        CoroutineUtils.checkNotNullParameter("watchHistoryRepository", watchHistoryRepository);
        this.context = context;
        this.channelRepository = channelRepository;
        this.vodRepository = vodRepository;
        this.authManager = stalkerAuthManager;
        this.downloadRepository = downloadManager;
        this.watchHistoryRepository = watchHistoryRepository;
    }

    @Override // androidx.lifecycle.a0_2
    public final X_2 d(Class cls) {
        return new PlayerViewModel(this.context, this.channelRepository, this.vodRepository, this.authManager, this.downloadRepository, this.watchHistoryRepository);
    }
}
