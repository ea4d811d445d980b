/*
 * Resume frame for StalkerApi.getChannels. It records the resumed value, flags label and calls
 * getChannels again with nulls, zero and itself.
 */
package app.stalker;

import contexts.Continuation;
import core.Result;
import app.coroutines.ContinuationImpl;
import app.coroutine.CoroutineSingletons;

public final class ChannelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StalkerApi api;

    public ChannelContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without clearing the rest; for example, label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.api.getChannels(null, null, 0, null, this);
        // A suspended outcome is passed up as is; a finished one is boxed in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
