package app.livetv;

import app.coroutines.SuspendLambda;

import app.function.Function2;

import app.ui.screens.MutableStateFlow;

import composition.StateHolder;

import continuations.Continuation;

import core.Unit;

import jobs.CoroutineScope;

import runtime.CoroutineUtils;

/**
 * Coroutine body that asks the view model for the next page when the list signals it needs more.
 */
public final class NextPageLoader extends SuspendLambda implements Function2 {

    public final StateHolder shouldLoadMore;

    public final StateHolder uiState;

    public final LiveTvViewModel viewModel;

    public NextPageLoader(LiveTvViewModel liveTvViewModel, StateHolder shouldLoadMore, StateHolder uiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveTvViewModel;
        this.shouldLoadMore = shouldLoadMore;
        this.uiState = uiState;
    }

    @Override
    public final Object call2(Object scopeArg, Object continuationArg) {
        // Each call builds a fresh instance through create before running, so no state carries
        // over between runs.
        return ((NextPageLoader) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateHolder state = this.uiState;
        LiveTvViewModel liveTvViewModel = this.viewModel;
        return new NextPageLoader(liveTvViewModel, this.shouldLoadMore, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        if (((Boolean) this.shouldLoadMore.getValue()).booleanValue()) {
            StateHolder state = this.uiState;
            // The composed uiState snapshot can lag behind the view model's own state.
            if (((LiveTvState) state.getValue()).hasMore && !((LiveTvState) state.getValue()).isLoading) {
                LiveTvViewModel liveTvViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = liveTvViewModel.stateFlow;
                // Rechecked against the live state so a load already in progress is not requested
                // a second time.
                if (((LiveTvState) mutableStateFlow.getValue()).hasMore && !((LiveTvState) mutableStateFlow.getValue()).isLoading) {
                    // Mask 1 leaves bit 2 clear, so the page passed is used: a currentPage of 3
                    // requests page 4.
                    LiveTvViewModel.loadChannels$default(liveTvViewModel, ((LiveTvState) mutableStateFlow.getValue()).currentPage + 1, 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
