/*
 * A coroutine body that asks the view model for the next channel page when the UI signals it
 * should load more. It reads shouldLoadMore and uiState, both Compose State values. It then
 * rechecks the view model's own stateFlow before calling loadChannels$default with currentPage +
 * 1.
 */
package app.livetv;

import androidx.compose.runtime.State;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class NextPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State shouldLoadMore;

    public final State uiState;

    public final LiveTvViewModel viewModel;

    public NextPageLoader(LiveTvViewModel liveTvViewModel, State shouldLoadMore, State uiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = liveTvViewModel;
        this.shouldLoadMore = shouldLoadMore;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        return ((NextPageLoader) create((CoroutineScope) scopeArg, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State state = this.uiState;
        LiveTvViewModel liveTvViewModel = this.viewModel;
        return new NextPageLoader(liveTvViewModel, this.shouldLoadMore, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.shouldLoadMore.getValue()).booleanValue()) {
            State state = this.uiState;
            // The UI snapshot may hold an older value. The same hasMore and isLoading test is
            // therefore repeated on stateFlow, which loadChannels sets to loading before it
            // launches work.
            if (((LiveTvState) state.getValue()).hasMore && !((LiveTvState) state.getValue()).isLoading) {
                LiveTvViewModel liveTvViewModel = this.viewModel;
                MutableStateFlow mutableStateFlow = liveTvViewModel.stateFlow;
                if (((LiveTvState) mutableStateFlow.getValue()).hasMore && !((LiveTvState) mutableStateFlow.getValue()).isLoading) {
                    // Mask 1 leaves bit 2 clear, so the computed page is kept. For example, from
                    // currentPage 3 this requests page 4.
                    LiveTvViewModel.loadChannels$default(liveTvViewModel, ((LiveTvState) mutableStateFlow.getValue()).currentPage + 1, 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
