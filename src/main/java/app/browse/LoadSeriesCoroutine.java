/*
 * A coroutine body that, given a view model and a VodItem, launches a WatchProgressSaveJob on the
 * view-model scope with the current portal's id and the item. The launch happens only when the
 * mode is ContentType.Series and authManager returns a portal; otherwise the body ends with no
 * effect. invokeSuspend never suspends, so the checks complete in one step while the launched job
 * runs separately.
 */
package app.browse;

import androidx.lifecycle.ViewModelKt;
import app.model.Portal;
import app.model.VodItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LoadSeriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BrowseViewModel viewModel;
    public final VodItem item;

    public LoadSeriesCoroutine(BrowseViewModel libraryviewmodel, VodItem vodItem, Continuation continuation) {
        super(2, continuation);
        this.viewModel = libraryviewmodel;
        this.item = vodItem;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Builds a fresh instance through create with the given continuation, then runs that
        // instance's body once with Unit.
        LoadSeriesCoroutine loadseriescoroutine = (LoadSeriesCoroutine) create((CoroutineScope) arg0, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        loadseriescoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSeriesCoroutine(viewModel, item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any view-model state is read.
        ResultKt.throwOnFailure(obj);
        BrowseViewModel viewModel1 = viewModel;
        viewModel1.getClass();
        VodItem item1 = item;
        // A null item throws here even in Vod mode, because this check comes before the mode test.
        Intrinsics.checkNotNullParameter(item1, "vod");
        if (viewModel1.mode == ContentType.Series) {
            Portal portal = viewModel1.authManager.getPortal();
            if (portal != null) {
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel1);
                BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WatchProgressSaveJob(viewModel1, portal.id, item1));
            }
        }
        return Unit.INSTANCE;
    }
}
