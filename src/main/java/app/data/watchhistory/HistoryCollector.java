/*
 * Turns each list emitted by a flow into an update of the view model's shared HistoryState. The
 * variant fixed at construction picks whether the list replaces continueWatching or allHistory,
 * and the other fields keep their current values. Every write goes through a compareAndSet retry
 * loop on _uiState.
 */
package app.data.watchhistory;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoryCollector implements FlowCollector {

    // 0 updates continueWatching, any other value updates allHistory.
    public final int variant;
    public final HistoryViewModel viewModel;

    public HistoryCollector(HistoryViewModel viewModel, int i) {
        this.variant = i;
        this.viewModel = viewModel;
    }

    public final Object applyList(List list) {
        int i = this.variant;
        HistoryViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                MutableStateFlow mutableStateFlow = viewModel._uiState;
                Object obj;
                // Mask 6 keeps allHistory and selectedTab from the state just read. If another
                // writer changed _uiState after getValue, compareAndSet fails and the loop reads
                // again, so neither update is lost.
                do {
                    obj = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(obj, HistoryState.copy((HistoryState) obj, list, null, 0, 6)));
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow2 = viewModel._uiState;
                Object obj2;
                // Mask 5 keeps continueWatching and selectedTab, so only allHistory takes the new
                // list.
                do {
                    obj2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(obj2, HistoryState.copy((HistoryState) obj2, null, list, 0, 5)));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches make the same call, because applyList does its own switch on variant; emit
        // returns without suspending.
        switch (this.variant) {
            case 0:
                applyList((List) obj);
                return Unit.INSTANCE;
            default:
                applyList((List) obj);
                return Unit.INSTANCE;
        }
    }
}
