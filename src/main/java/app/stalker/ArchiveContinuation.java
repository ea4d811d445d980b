/*
 * Resume frame for StalkerApi.getSeriesList. On resumption it stores the incoming value, flags
 * label and calls getSeriesList again with itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class ArchiveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public ArchiveContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getSeriesList(null, null, 0, null, null, this);
        // A suspension marker passes through unchanged; any other outcome is boxed in a new
        // Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
