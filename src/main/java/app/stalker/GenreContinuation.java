/*
 * Resume frame that calls StalkerApi.getEpg with three nulls. It stores the resumed value and
 * flags label before the call.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class GenreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public GenreContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set while the lower bits are kept; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getEpg(null, null, null, this);
        // The suspension marker passes straight through; other values are wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
