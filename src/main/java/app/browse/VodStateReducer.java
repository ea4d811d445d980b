/*
 * Collects values from two kinds of upstream into the view model's filterState, with the branch
 * chosen by kind. Kind 0 takes a sync-state entity and replaces the sync status and counters. Any
 * other kind takes a set of favourite category ids and replaces only that field. Both branches do
 * a read, copy and compareAndSet loop, so concurrent writers to filterState never lose each
 * other's fields. emit returns Unit directly and never suspends.
 */
package app.browse;

import kotlinx.coroutines.flow.FlowCollector;

import org.evbenor.app.data.local.entity.SyncStateEntity;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VodStateReducer implements FlowCollector {
    /**
     * 0 selects the sync-state branch. Every other value treats the item as a Set.
     */
    public final int kind;
    public final BrowseViewModel viewModel;

    public VodStateReducer(BrowseViewModel libraryViewModel, int kind) {
        this.kind = kind;
        this.viewModel = libraryViewModel;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        Object value;
        VodState vodStateCopy;
        Object currentValue;
        VodState favoritesCopy;
        // Declared outside the loop. A null sync state leaves it at 0 on every retry.
        int totalItemsRemote = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                SyncStateEntity syncState = (SyncStateEntity) item;
                MutableStateFlow stateFlow = this.viewModel.filterState;
                // Each pass re-reads the current state and rebuilds the copy from it, repeating
                // until compareAndSet accepts the pair. This keeps fields that other writers changed
                // meanwhile.
                do {
                    value = stateFlow.getValue();
                    VodState vodState = (VodState) value;
                    // A null entity or a null status becomes "IDLE", and both counts become 0.
                    String status = syncState != null ? syncState.status : null;
                    if (status == null) {
                        status = "IDLE";
                    }
                    int itemsIndexed = syncState != null ? syncState.itemsIndexed : 0;
                    if (syncState != null) {
                        totalItemsRemote = syncState.totalItemsRemote;
                    }
                    // Only syncStatus, itemsIndexed and totalItemsRemote are replaced.
                    vodStateCopy = VodState.copy(vodState, null, null, null, null, null, null, null, status, itemsIndexed, totalItemsRemote, null, false, null, null, null, 63743);
                } while (!stateFlow.compareAndSet(value, vodStateCopy));
                return unit;
            default:
                // A null set is passed to copy and fails its favoriteCategoryIds null check.
                Set favIds = (Set) item;
                MutableStateFlow favoritesFlow = this.viewModel.filterState;
                do {
                    currentValue = favoritesFlow.getValue();
                    // Only favoriteCategoryIds is replaced.
                    favoritesCopy = VodState.copy((VodState) currentValue, null, null, null, null, favIds, null, null, null, 0, 0, null, false, null, null, null, 65503);
                } while (!favoritesFlow.compareAndSet(currentValue, favoritesCopy));
                return unit;
        }
    }
}
