/*
 * A zero-argument action that clears the selection by calling selectItem(null) on the view model.
 * Every kind branch, in both run and invoke, does the same thing, so every kind value has the same
 * effect and invoke returns Unit.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda implements Function0 {
    public final int kind;
    public final BrowseViewModel viewModel;
    public ResetAction(BrowseViewModel libraryviewmodel , int i) {
        super(0);
        this.kind=i;
        this.viewModel=libraryviewmodel;
    }

    public final void run() {
        int i=kind;
        BrowseViewModel viewModel1=viewModel;
        switch (i) {
            case 0:
                // selectItem receives null, and null is the only value this class ever passes to
                // it.
                viewModel1.selectItem(null);
                return;
            case 1:
                viewModel1.selectItem(null);
                return;
            default:
                viewModel1.selectItem(null);
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit=Unit.INSTANCE;
        switch (kind) {
            case 0:
                this.run();
                return  unit;
            case 1:
                this.run();
                return  unit ;
            default:
                this.run();
                return  unit;
        }
    }
}
