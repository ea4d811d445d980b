/*
 * Routes a string from the UI to the view model according to kind. Kind 0 selects a category, kind
 * 1 launches a SearchLoad coroutine with the text, and any other value stores search text and
 * restarts a SearchDebounce job. Category selection and search text first update stateFlow through
 * compare-and-set loops built on LiveTvState.copy, then start coroutines in the view model scope.
 * invoke only casts its argument to String and forwards it to onQuery.
 */
package app.livetv;

import androidx.lifecycle.ViewModelKt;

import app.model.Portal;

import app.stalker.AuthManager;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class QueryHandler extends Lambda implements Function1 {

    /**
     * Fixed at construction, it decides which branch onQuery takes.
     */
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
                Intrinsics.checkNotNullParameter(str, "it");
                liveTvViewModel.getClass();
                MutableStateFlow mutableStateFlow = liveTvViewModel.stateFlow;
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Mask 1017 clears only bits 2 and 4. Channels are replaced with an empty list
                    // and the chosen id becomes selectedCategory, while every other field,
                    // including isLoading, keeps its value.
                    if (mutableStateFlow.compareAndSet(value, LiveTvState.copy((LiveTvState) value, null, CollectionsKt.emptyList(), str, false, null, 0, 0, false, null, null, 1017))) {
                        boolean isFavorites = Intrinsics.areEqual(str, "favs");
                        AuthManager stalkerAuthManager = liveTvViewModel.authManager;
                        if (isFavorites) {
                            Portal portal = stalkerAuthManager.getPortal();
                            if (portal != null) {
                                while (true) {
                                    Object loadingValue = mutableStateFlow.getValue();
                                    // With mask 999, loading becomes true and the error is cleared
                                    // before FavoritesLoad starts. Without a portal, the cleared
                                    // channels and the new selection are the only change.
                                    if (mutableStateFlow.compareAndSet(loadingValue, LiveTvState.copy((LiveTvState) loadingValue, null, null, null, true, null, 0, 0, false, null, null, 999))) {
                                        break;
                                    }
                                }
                                BuildersKt.launch(ViewModelKt.getViewModelScope(liveTvViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoritesLoad(liveTvViewModel, portal));
                            }
                        } else {
                            // Any other id loads page 1 of that category. loadChannels returns
                            // without effect if no portal is set.
                            liveTvViewModel.loadChannels(1, str);
                        }
                        // Reached only after a successful compare-and-set. A failed one rereads
                        // the state and tries again.
                        return;
                    }
                }
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                liveTvViewModel.getClass();
                // The state is not touched here. The text goes straight to SearchLoad.
                BuildersKt.launch(ViewModelKt.getViewModelScope(liveTvViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchLoad(liveTvViewModel, str));
                return;
            default:
                // Search text: store it and restart the pending search job
                Intrinsics.checkNotNullParameter(str, "it");
                liveTvViewModel.getClass();
                MutableStateFlow searchStateFlow = liveTvViewModel.stateFlow;
                while (true) {
                    Object searchValue = searchStateFlow.getValue();
                    // Mask 511 sets every bit except 512, so only searchQuery takes the new text.
                    if (searchStateFlow.compareAndSet(searchValue, LiveTvState.copy((LiveTvState) searchValue, null, null, null, false, null, 0, 0, false, null, str, 511))) {
                        Job job = liveTvViewModel.loadJob;
                        if (job != null) {
                            // The earlier SearchDebounce is cancelled before the new job replaces
                            // it, so each new text swaps out the pending job rather than adding
                            // another.
                            job.cancel(null);
                        }
                        liveTvViewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(liveTvViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchDebounce(liveTvViewModel));
                        return;
                    }
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind takes the same path: onQuery picks the branch from kind, and the argument
        // must be a String.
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
