/*
 * Resume frame that calls StalkerApi.handshake. It stores the resumed value, flags label and
 * re-enters handshake with itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class FavoritesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public FavoritesContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit leaves the low bits intact, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.handshake(null, this);
        // COROUTINE_SUSPENDED is returned unchanged, and any completed outcome is boxed in a new
        // Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
