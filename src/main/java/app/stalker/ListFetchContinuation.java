/*
 * Resume frame for StalkerApi.getSeriesLink. It records the resumed value, flags label and
 * re-enters getSeriesLink with two nulls and itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class ListFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public ListFetchContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 1 reads as 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getSeriesLink(null, null, this);
        // A suspension marker is returned unwrapped; a finished outcome is put into a new Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
