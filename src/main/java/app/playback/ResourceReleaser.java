package app.playback;

import app.continuation.Continuation;
import app.coroutines.SuspendLambda;
import app.function.Function2;
import app.internal.CoroutineUtils;
import app.lang.UnitValue;
import app.state.FocusHandle;

/**
 * Each call2 builds a fresh copy that releases the same handle, so repeated calls call release
 * again.
 */
public final class ResourceReleaser extends SuspendLambda implements Function2 {
    public Object scope;

    public final FocusHandle releasable;

    public ResourceReleaser(FocusHandle focusHandle, Continuation continuation) {
        super(2, continuation);
        this.releasable = focusHandle;
    }

    @Override
    public final Object call2(Object p1, Object p2) {
        ResourceReleaser create = (ResourceReleaser) create(p1, (Continuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ResourceReleaser resourceReleaser = new ResourceReleaser(this.releasable, completion);
        resourceReleaser.scope = value;
        return resourceReleaser;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        FocusHandle focusHandle = this.releasable;
        // Failures are wrapped and discarded
        try {
            // Any Throwable, errors included, is caught here; the result is still Unit.
            focusHandle.release();
        } catch (Throwable th) {
            CoroutineUtils.toFailure(th);
        }
        return UnitValue.INSTANCE;
    }
}
