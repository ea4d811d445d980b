/*
 * Resume frame for StalkerApi.fetchResponse. It saves the resumed value, flags label and calls
 * fetchResponse again, with null and false for the other arguments.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class AuthContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public AuthContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in and the lower bits survive; for example, label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.fetchResponse(null, null, false, this);
        // COROUTINE_SUSPENDED is returned bare, and everything else is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
