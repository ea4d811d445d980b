package app.livetv;

import app.function.Function1;

import app.model.Portal;

import app.stalker.StalkerAuthManager;

import app.ui.screens.MutableStateFlow;

import builders.BuildersKt;

import collections.EmptyList;

import core.Unit;

import jobs.JobSupport;

import lambdas.Lambda;

import runtime.CoroutineUtils;

import scopes.ViewModelScopes;

/**
 * kind picks the behaviour: 0 selects a category, 1 runs a search at once, any other value stores
 * search text and restarts the debounce.
 */
public final class QueryHandler extends Lambda implements Function1 {

    public final int kind;

    public final LiveTvViewModel viewModel;

    public QueryHandler(LiveTvViewModel liveTvViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = liveTvViewModel;
    }

    public final void onQuery(String str) {
        int kind = this.kind;
        LiveTvViewModel liveTvViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Category selection: "favs" shows the favourites, other ids load the first page
                CoroutineUtils.checkNotNullParameter("it", str);
                liveTvViewModel.getClass();
                MutableStateFlow mutableStateFlow = liveTvViewModel.stateFlow;
                // Retries until the update is applied to the exact value read, so concurrent
                // updates are not lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 1017 leaves only bits 2 and 4 clear, so channels are emptied and
                    // selectedCategory becomes str; every other field is kept.
                    if (mutableStateFlow.compareAndSet(value, LiveTvState.copy((LiveTvState) value, null, EmptyList.INSTANCE, str, false, null, 0, 0, false, null, null, 1017))) {
                        boolean isFavorites = CoroutineUtils.areEqual(str, "favs");
                        StalkerAuthManager stalkerAuthManager = liveTvViewModel.authManager;
                        if (isFavorites) {
                            Portal portal = stalkerAuthManager.portal;
                            // Without a portal the favourites are not loaded and isLoading is left
                            // unchanged.
                            if (portal != null) {
                                while (true) {
                                    Object loadingValue = mutableStateFlow.getValue();
                                    // Mask 999 sets isLoading to true and clears error; all other
                                    // fields keep their values.
                                    if (mutableStateFlow.compareAndSet(loadingValue, LiveTvState.copy((LiveTvState) loadingValue, null, null, null, true, null, 0, 0, false, null, null, 999))) {
                                        break;
                                    }
                                }
                                BuildersKt.launch(ViewModelScopes.viewModelScope(liveTvViewModel), null, null, new FavoritesLoad(liveTvViewModel, portal, null), 3);
                            }
                        } else {
                            liveTvViewModel.loadChannels(1, str);
                        }
                        return;
                    }
                }
            case 1:
                // Unlike the default branch, this neither stores the query nor cancels loadJob.
                CoroutineUtils.checkNotNullParameter("it", str);
                liveTvViewModel.getClass();
                BuildersKt.launch(ViewModelScopes.viewModelScope(liveTvViewModel), null, null, new SearchLoad(liveTvViewModel, str, null), 3);
                return;
            default:
                // Search text: store it and restart the pending search job
                CoroutineUtils.checkNotNullParameter("it", str);
                liveTvViewModel.getClass();
                MutableStateFlow searchStateFlow = liveTvViewModel.stateFlow;
                while (true) {
                    Object searchValue = searchStateFlow.getValue();
                    // Mask 511 replaces only searchQuery.
                    if (searchStateFlow.compareAndSet(searchValue, LiveTvState.copy((LiveTvState) searchValue, null, null, null, false, null, 0, 0, false, null, str, 511))) {
                        // Cancelling the previous job means only the latest text reaches
                        // SearchDebounce.
                        JobSupport job = liveTvViewModel.loadJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        liveTvViewModel.loadJob = BuildersKt.launch(ViewModelScopes.viewModelScope(liveTvViewModel), null, null, new SearchDebounce(liveTvViewModel, null), 3);
                        return;
                    }
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onQuery((String) obj);
                return unit;
            case 1:
                onQuery((String) obj);
                return unit;
            default:
                onQuery((String) obj);
                return unit;
        }
    }
}
