/*
 * Resuming stores the incoming result, sets the sign bit of label and calls invoker.call again
 * with null and this same object.
 */
package app.browse;

import app.collect.SuspendingCall;
import app.context.Continuation;
import app.coroutines.ContinuationImpl;

// Continuation state for SuspendingCall.call
public final class SuspendContinuation extends ContinuationImpl {
    public final SuspendingCall invoker;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendingCall invoker, Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return invoker.call(null, this);
    }
}
