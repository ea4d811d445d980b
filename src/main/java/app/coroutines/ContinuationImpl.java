/*
 * Base for continuations that carry a CoroutineContext, taken either from an explicit argument or
 * from the completion continuation. getContext returns that stored context after passing it
 * through CoroutineUtils.checkNotNull. releaseIntercepted handles an intercepted
 * DispatchedContinuation in order: it waits until the continuation's reusable slot no longer holds
 * CLAIMED, disposes a DisposableHandle found there, and then stores the CompletedIntercepted
 * marker in the intercepted field.
 */
package app.coroutines;

import contexts.Continuation;
import contexts.ContinuationInterceptor;
import contexts.ContinuationInterceptorKey;
import contexts.CoroutineContext;
import contexts.CoroutineContextElement;
import dispatch.DispatchSymbols;
import dispatch.DispatchedContinuation;
import scope.DisposableHandle;
import util.CoroutineUtils;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ContinuationImpl extends BaseContinuationImpl {

    /**
     * Fixed at construction; the one-argument constructor copies it from the completion.
     */
    public final CoroutineContext _context;

    /**
     * Intercepted form of this continuation; releaseIntercepted does nothing for null or for this
     * object itself, and always ends by setting the marker.
     */
    public transient Continuation<Object> intercepted;

    public ContinuationImpl(Continuation<Object> completion) {
        // A null completion leaves the context null, and getContext then hands that null to
        // checkNotNull.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override // coroutines.BaseContinuationImpl, contexts.Continuation
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        CoroutineUtils.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @Override // coroutines.BaseContinuationImpl
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Only a distinct intercepted continuation is torn down; in that branch it is cast to
        // DispatchedContinuation.
        if (continuation != null && continuation != this) {
            // The context must hold an element under ContinuationInterceptorKey, and that element
            // is cast to ContinuationInterceptor.
            CoroutineContextElement element = getContext().get(ContinuationInterceptorKey.INSTANCE);
            CoroutineUtils.checkNotNull(element);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            AtomicReferenceFieldUpdater updater;
            // Spin while the reusable slot is still claimed
            do {
                updater = DispatchedContinuation.reusableUpdater;
            } while (updater.get(dispatched) == DispatchSymbols.CLAIMED);
            // The slot is read again after the spin, so whatever state replaced CLAIMED is the one
            // examined.
            Object state = updater.get(dispatched);
            DisposableHandle handle;
            if (state instanceof DisposableHandle) {
                handle = (DisposableHandle) state;
            } else {
                handle = null;
            }
            // Any state other than a DisposableHandle is left alone.
            if (handle != null) {
                handle.dispose();
            }
        }
        // This runs on every path, including when nothing was intercepted.
        this.intercepted = CompletedIntercepted.INSTANCE;
    }

    /**
     * Lets a subclass supply a context that differs from the completion's.
     */
    public ContinuationImpl(Continuation<Object> completion, CoroutineContext coroutineContext) {
        super(completion);
        this._context = coroutineContext;
    }
}
