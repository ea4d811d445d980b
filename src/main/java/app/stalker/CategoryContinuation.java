/*
 * Resume frame for StalkerApi.resolveBaseUrl. It keeps the resumed value, flags label and
 * re-enters resolveBaseUrl with itself.
 */
package app.stalker;

import contexts.Continuation;
import app.coroutines.ContinuationImpl;
import sync.Mutex;

public final class CategoryContinuation extends ContinuationImpl {
    /**
     * owner, mutex and url are public slots that nothing in this class writes.
     */
    public Object owner;
    public Mutex mutex;
    public Object result;
    public int label;
    public String url;
    public final StalkerApi api;

    public CategoryContinuation(StalkerApi stalkerApi, Continuation continuation) {
        super(continuation);
        this.api = stalkerApi;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit.
        this.label |= Integer.MIN_VALUE;
        // The outcome is returned unwrapped, with no Result boxing.
        return this.api.resolveBaseUrl(null, this);
    }
}
