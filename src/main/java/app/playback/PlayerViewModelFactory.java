/*
 * Supplies the playback view model to the lifecycle framework, so that a PlayerViewModel can
 * receive a context and five data sources as constructor arguments instead of taking none. The
 * factory checks each dependency for null once, at construction, and then passes the same objects
 * to each view model it creates.
 */
package app.playback;

import app.stalker.AuthManager;
import app.stream.ChannelRepository;
import app.stream.DownloadManager;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the player view model from the six dependencies held here. create ignores cls and returns a
 * new PlayerViewModel on every call. All instances share the same repositories and context.
 */
public final class PlayerViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;
    public final ChannelRepository channelRepository;
    public final VodRepository vodRepository;
    public final AuthManager authManager;
    public final DownloadManager downloadRepository;
    public final WatchHistoryRepository watchHistoryRepository;

    public PlayerViewModelFactory(Context context, ChannelRepository channelRepository, VodRepository vodRepository, AuthManager stalkerAuthManager, DownloadManager downloadManager, WatchHistoryRepository watchHistoryRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        Intrinsics.checkNotNullParameter(vodRepository, "vodRepository");
        // The names given to the checks are the field names, so a null stalkerAuthManager is
        // reported as "authManager" and a null downloadManager as "downloadRepository".
        Intrinsics.checkNotNullParameter(stalkerAuthManager, "authManager");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadRepository");
        Intrinsics.checkNotNullParameter(watchHistoryRepository, "watchHistoryRepository");
        this.context = context;
        this.channelRepository = channelRepository;
        this.vodRepository = vodRepository;
        this.authManager = stalkerAuthManager;
        this.downloadRepository = downloadManager;
        this.watchHistoryRepository = watchHistoryRepository;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // The cast is unchecked: if cls names another ViewModel type, no error arises here, and
        // the mismatch only fails where the caller uses the result as that type.
        return (T) new PlayerViewModel(this.context, this.channelRepository, this.vodRepository, this.authManager, this.downloadRepository, this.watchHistoryRepository);
    }
}
