/*
 * Supplies HistoryViewModel instances to ViewModelProvider, each built on the repository and auth
 * manager held here.
 */
package app.data.watchhistory;

import app.stream.WatchHistoryRepository;

import app.stalker.AuthManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryViewModelFactory implements ViewModelProvider.Factory {
    public final WatchHistoryRepository historyRepository;
    public final AuthManager authManager;

    public HistoryViewModelFactory(WatchHistoryRepository watchHistoryRepository, AuthManager authManager) {
        Intrinsics.checkNotNullParameter(watchHistoryRepository, "historyRepository");
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        this.historyRepository = watchHistoryRepository;
        this.authManager = authManager;
    }

    @Override
    public ViewModel create(Class cls) {
        // cls is not consulted. Every call builds a fresh HistoryViewModel that shares this
        // factory's repository and auth manager, and its constructor starts loading for the
        // current portal.
        return new HistoryViewModel(this.historyRepository, this.authManager);
    }
}
