/*
 * Resume frame for StalkerApi.getProfile. It stores the resumed value, flags label and re-enters
 * getProfile with itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class SeriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public SeriesContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the other bits alone; for example, label 3 becomes
        // 0x80000003.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getProfile(null, this);
        // COROUTINE_SUSPENDED is passed up unchanged, and anything else is boxed in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
