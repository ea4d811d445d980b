/*
 * A coroutine body that unconditionally requests focus on the FocusRequester it holds. invoke
 * creates a fresh instance bound to the given continuation and runs it once. invokeSuspend
 * rethrows any failure it receives, then calls requestFocus without suspending.
 */
package app.browse;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester repository;

    public RefreshCoroutine(FocusRequester repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        RefreshCoroutine refreshcoroutine = (RefreshCoroutine) create((CoroutineScope) arg0, (Continuation) arg1);
        Unit unit= Unit.INSTANCE;
        refreshcoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(repository, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj2) {
        ResultKt.throwOnFailure(obj2);
        // Unlike RefreshCollectionCoroutine, there is no condition here: every run requests focus.
        repository.requestFocus();
        return Unit.INSTANCE;
    }

}
