/*
 * Routes a string from the UI to one of four view-model operations, chosen by kind. Kind 2 and the
 * sort branch update filterState in a compare-and-set retry loop over VodState.copy, so a change
 * made between the read and the write causes a re-read and a retry. Kind 2 unconditionally
 * launches a fresh DebounceContinuation and stores it in collectJob. Kinds 1 and 2 launch on the
 * view-model scope, so their work is tied to that scope's lifetime.
 */
package app.browse;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * String handler whose effect depends on kind. Kind 0 selects a category, kind 1 launches
 * StartSearchContinuation, and kind 2 stores the text in filterState and restarts the debounce job.
 * Any other value changes the sort order.
 */
public final class LibraryActionHandler extends Lambda implements Function1 {

    public final int kind;
    public final BrowseViewModel viewModel;

    public LibraryActionHandler(BrowseViewModel libraryviewmodel, int i) {
        super(1);
        this.kind=i;
        this.viewModel= libraryviewmodel ;
    }

    /**
     * Every branch throws on a null str before touching the view model.
     */
    public final void run(String str) {
        int kindhold=kind;
        BrowseViewModel libraryviewmodelhold=viewModel;
        switch (kindhold) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                libraryviewmodelhold.selectCategory(str);
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(str, "it");
                libraryviewmodelhold.getClass();
                CoroutineScope viewmodelscope=ViewModelKt.getViewModelScope(libraryviewmodelhold);
                BuildersKt.launch(viewmodelscope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartSearchContinuation(libraryviewmodelhold, str));
                return;
            }

            case 2: {

                Intrinsics.checkNotNullParameter(str, "it");
                libraryviewmodelhold.getClass();
                MutableStateFlow stateflow;
                Object obj3;
                VodState vodState;

                // Loops until the value it read is still current at write time. The copy carries
                // str in its sixth value position and nulls or zeros in the others.
                do {
                    stateflow = libraryviewmodelhold.filterState;
                    obj3 = stateflow.getValue();
                    vodState = (VodState) obj3;
                } while (!stateflow.compareAndSet(obj3, VodState.copy(vodState, null, null, null, null, null, str, null, null, 0, 0, null, false, null, null, null, 65471)));
                // Cancel the previous pending search before starting a new one.
                Job job = libraryviewmodelhold.collectJob;
                if (job != null) {
                    job.cancel(null);
                }
                // Storing the new job lets the next call find it in collectJob and cancel it.
                libraryviewmodelhold.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(libraryviewmodelhold), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DebounceContinuation(libraryviewmodelhold));
                return;
            }

            default:
                // Here str is a sort key such as "rating", and it is matched against SortOrder.key
                // by a linear scan.
                Intrinsics.checkNotNullParameter(str, "api");
                SortOrder[] values=SortOrder.values();
                int i=values.length;
                int i2=0;
                // Stops at the first match; if nothing matches, i2 ends equal to the length. For
                // example, "year" stops at index 2, while "title" runs to 3, so sortOrder is null
                // and the method returns with no change.
                while (i2< i && !Intrinsics.areEqual(values[i2].key, str)){
                    i2++;
                }
                SortOrder sortOrder = i2 < i ? values[i2] : null;
                if (sortOrder == null) {
                    return ;
                }
                libraryviewmodelhold.getClass();
                MutableStateFlow stateflow2=libraryviewmodelhold.filterState;
                // Writes and searches only when the order actually changes, so choosing the
                // current order again starts no new search.
                if (((VodState) stateflow2.getValue()).sortBy != sortOrder) {
                    Object obj5;
                    // Uses the same retry-until-compareAndSet loop as kind 2, here placing
                    // sortOrder in the seventh value position. search() runs only after the write
                    // succeeds.
                    while (!stateflow2.compareAndSet(obj5 = stateflow2.getValue(), VodState.copy((VodState) obj5, null, null, null, null, null, null, sortOrder, null, 0, 0, null, false, null, null, null, 65407))) {}
                    libraryviewmodelhold.search();
                }
                return;

        }
    }

    @Override
    public final Object invoke(Object obj) {
        run((String) obj);
        Unit unit=Unit.INSTANCE;
        switch (kind) {
            case 0:

                return unit;

            case 1:
                return unit;
            case 2:
                return unit;
            default:
                return unit;
        }
    }
}
