package app.browse;

import app.common.CoroutineUtils;
import app.continuation.Continuation;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.state.FocusState;
import app.function.Function2;
import app.scope.CoroutineScope;

/**
 * Same as RefreshCollectionCoroutine but with no condition: every run requests focus.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final FocusState repository;

    public RefreshCoroutine(FocusState repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Object call(Object arg0, Object arg1) {
        // Each call creates a new instance for the given continuation. The captured repository is
        // shared between instances.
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
        // A failure result is rethrown before focus is requested.
        CoroutineUtils.throwOnFailure(obj2);
        repository.requestFocus();
        return Unit.INSTANCE;
    }

}
