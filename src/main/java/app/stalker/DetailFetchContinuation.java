/*
 * Resume frame for StalkerApi.getVodLink. It stores the value it was resumed with, flags label and
 * calls getVodLink again with itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class DetailFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public DetailFetchContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 1 reads as 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getVodLink(null, null, this);
        // COROUTINE_SUSPENDED goes back unwrapped, and any other outcome is put into a new Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
