/*
 * Resume frame for StalkerApi.getGenres. It records the resumed value, flags label and re-enters
 * getGenres with itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class VodContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public VodContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is ORed in, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getGenres(null, this);
        // The suspension marker passes through unchanged; finished outcomes are wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
