/*
 * Zero-argument callbacks that rewrite a HistoryViewModel's UI state: kind 0 passes 0 and any
 * other kind passes 1 as the third argument of HistoryState.copy, with null for the first two
 * arguments and 3 as the last.
 */
package app.data.watchhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoryStateUpdater extends Lambda implements Function0 {
    public final int kind;
    public final HistoryViewModel viewModel;

    public HistoryStateUpdater(HistoryViewModel historyViewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = historyViewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HistoryViewModel historyViewModel = this.viewModel;
        // Retries until the state swap is applied atomically.
        switch (this.kind) {
            case 0:
                {
                    MutableStateFlow stateFlow;
                    Object value;
                    // compareAndSet succeeds only if the flow still holds the value just read; if
                    // another writer changed it in between, the loop reads the new value and
                    // builds the copy again, so no concurrent update is lost.
                    do {
                        stateFlow = historyViewModel._uiState;
                    } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), HistoryState.copy((HistoryState) value, null, null, 0, 3)));
                    break;
                }
            default:
                {
                    MutableStateFlow stateFlow;
                    Object value;
                    do {
                        stateFlow = historyViewModel._uiState;
                    } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), HistoryState.copy((HistoryState) value, null, null, 1, 3)));
                    break;
                }
        }
        return unit;
    }
}
