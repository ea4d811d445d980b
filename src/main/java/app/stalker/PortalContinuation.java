/*
 * Resume frame for StalkerApi.probeBaseUrl. It stores the resumed value in label, sets the sign
 * bit of flags and re-enters probeBaseUrl with itself.
 */
package app.stalker;

import contexts.Continuation;
import app.coroutines.ContinuationImpl;

public final class PortalContinuation extends ContinuationImpl {
    public StalkerApi portal;
    public String token;
    public String macAddress;
    public int flags;
    public Object label;
    public final StalkerApi service;

    public PortalContinuation(StalkerApi service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override // coroutines.BaseContinuationImpl
    public final Object invokeSuspend(Object data) {
        this.label = data;
        // flags, not label, carries the sign bit here; for example, flags 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        // The outcome is returned without Result boxing.
        return service.probeBaseUrl(null, this);
    }
}
