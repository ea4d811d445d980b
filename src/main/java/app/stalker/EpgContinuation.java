/*
 * Resume frame that calls StalkerApi.getSeriesCategories. It stores the resumed value, flags label
 * and passes itself as the continuation.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class EpgContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public EpgContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower bits; for example, label 0 becomes
        // Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getSeriesCategories(null, this);
        // A suspension marker is returned directly, and other outcomes are boxed in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
