/*
 * Resume frame for StalkerAuthManager.connect. It stores the resumed value, flags label and calls
 * connect again with itself, returning the outcome unwrapped.
 */
package app.stalker;

import contexts.Continuation;
import app.coroutines.ContinuationImpl;
import app.model.Portal;

public final class ServiceCallContinuation extends ContinuationImpl {
    /**
     * page and portal are public slots that this class never writes.
     */
    public Portal page;
    public StalkerAuthManager portal;
    public Object result;
    public int label;
    public final StalkerAuthManager service;

    public ServiceCallContinuation(StalkerAuthManager service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object data) {
        this.result = data;
        // Sets the sign bit while keeping the low bits; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.service.connect(null, this);
    }
}
