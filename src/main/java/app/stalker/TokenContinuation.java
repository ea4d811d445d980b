/*
 * Resume frame for StalkerApi.authenticate. It stores the resumed value, flags label and calls
 * authenticate again with itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class TokenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public TokenContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.authenticate(null, this);
        // COROUTINE_SUSPENDED is returned bare, and any other outcome is boxed in a new Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
