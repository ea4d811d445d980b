package app.data.watchhistory;

import app.stream.WatchHistoryRepository;

import app.stalker.StalkerAuthManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checks.CoroutineUtils;

public final class HistoryViewModelFactory implements ViewModelProvider.Factory {
    public final WatchHistoryRepository historyRepository;
    public final StalkerAuthManager authManager;

    public HistoryViewModelFactory(WatchHistoryRepository watchHistoryRepository, StalkerAuthManager authManager) {
        CoroutineUtils.checkNotNullParameter("historyRepository", watchHistoryRepository);
        CoroutineUtils.checkNotNullParameter("authManager", authManager);
        this.historyRepository = watchHistoryRepository;
        this.authManager = authManager;
    }

    /**
     * The requested class is ignored; this factory always builds a HistoryViewModel.
     */
    @Override
    public ViewModel create(Class cls) {
        return new HistoryViewModel(this.historyRepository, this.authManager);
    }
}
