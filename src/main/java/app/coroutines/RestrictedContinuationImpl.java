/*
 * Base for continuations tied to EmptyCoroutineContext. The constructor rejects a completion with
 * any other context, and getContext always returns the empty context.
 */
package app.coroutines;

import contexts.Continuation;
import contexts.CoroutineContext;
import contexts.EmptyCoroutineContext;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    public RestrictedContinuationImpl(Continuation<Object> continuation) {
        super(continuation);
        // A null completion passes this check.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
        }
    }

    @Override // contexts.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
