package app.browse;

import app.builders.BuildersKt;
import app.common.CoroutineUtils;
import app.continuation.Continuation;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.function.Function2;
import app.lifecycle.ViewModelKt;
import app.model.Portal;
import app.model.VodItem;
import app.scope.CoroutineScope;

/**
 * Launches WatchProgressSaveJob for the item, but only when the view model is in Series mode and a
 * current portal exists. Otherwise it finishes silently.
 */
public final class LoadSeriesCoroutine extends SuspendLambda implements Function2 {
    public final LibraryViewModel viewModel;
    public final VodItem item;

    public LoadSeriesCoroutine(LibraryViewModel libraryviewmodel, VodItem vodItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryviewmodel;
        this.item = vodItem;
    }

    @Override
    public final Object call(Object arg0, Object arg1) {
        LoadSeriesCoroutine loadseriescoroutine = (LoadSeriesCoroutine) create((CoroutineScope) arg0, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        // Each call builds a new instance for the given continuation, runs it once and returns
        // Unit.
        loadseriescoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSeriesCoroutine(viewModel, item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        LibraryViewModel viewModel1 = viewModel;
        viewModel1.getClass();
        VodItem item1 = item;
        // A null item throws here, before the mode is checked.
        CoroutineUtils.checkNotNullParameter("vod", item1);
        if (viewModel1.mode == ContentType.Series) {
            Portal portal = viewModel1.authManager.currentPortal;
            if (portal != null) {
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel1);
                // The portal id is read at this point and passed to the job along with the item.
                BuildersKt.launch(viewModelScope, null, null, new WatchProgressSaveJob(viewModel1, portal.id, item1, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
