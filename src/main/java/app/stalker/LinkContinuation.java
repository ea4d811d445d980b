/*
 * Resume frame for StalkerApi.getSeriesSeasons. It saves the resumed value, flags label and calls
 * getSeriesSeasons again with itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class LinkContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public LinkContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the remaining bits; for example, label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getSeriesSeasons(null, null, this);
        // COROUTINE_SUSPENDED goes back as is, and any other outcome is boxed in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
