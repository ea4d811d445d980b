/*
 * Resume frame for StalkerApi.getShortEpg. It saves the resumed value, flags label and calls
 * getShortEpg again with two nulls and itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public ResolveContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits are kept; for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getShortEpg(null, null, this);
        // COROUTINE_SUSPENDED is returned directly, and any completed outcome is boxed in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
