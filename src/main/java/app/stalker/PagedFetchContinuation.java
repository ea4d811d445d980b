/*
 * Resume frame for StalkerApi.createLink. It stores the resumed value, flags label and calls
 * createLink again with four nulls and itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class PagedFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public PagedFetchContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.createLink(null, null, null, null, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped in a new
        // Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
