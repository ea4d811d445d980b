package app.browse;

import app.core.Unit;
import app.function.Producer;
import app.internal.Lambda;

/**
 * Every kind clears the selection by passing null to selectItem. The kind value changes nothing in
 * the outcome.
 */
public final class ResetAction extends Lambda implements Producer {
    public final int kind;
    public final LibraryViewModel viewModel;
    public ResetAction(LibraryViewModel libraryviewmodel , int i) {
        super(0);
        this.kind=i;
        this.viewModel=libraryviewmodel;
    }

    /**
     * The three branches are identical, so adding a kind needs no new case.
     */
    public final void run() {
        int i=kind;
        LibraryViewModel viewModel1=viewModel;
        switch (i) {
            case 0:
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
    public final Object produce() {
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
