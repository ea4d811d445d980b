/*
 * A suspend lambda whose run asks a FocusRequester for focus and then completes with Unit. invoke
 * builds a fresh instance through create and runs it at once. It has no suspension points, so
 * focus is requested before invoke returns.
 */
package app.playback;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Each invoke builds a fresh copy that focuses the same requester, so repeated calls request focus
 * again.
 */
public final class ResourceReleaser extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the first argument given to create; invokeSuspend never reads it.
     */
    public Object scope;

    /**
     * The only state carried into each copy; create passes it on unchanged.
     */
    public final FocusRequester releasable;

    public ResourceReleaser(FocusRequester focusHandle, Continuation continuation) {
        super(2, continuation);
        this.releasable = focusHandle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResourceReleaser create = (ResourceReleaser) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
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
        // Rethrows when resumed with a failure; invoke passes Unit, so that path always reaches
        // the focus request.
        ResultKt.throwOnFailure(result);
        FocusRequester focusHandle = this.releasable;
        // Failures are wrapped and discarded
        try {
            focusHandle.requestFocus();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // Unit is returned whether or not requestFocus threw.
        return Unit.INSTANCE;
    }
}
