/*
 * Suspension frame for ConnectionStateCollector.handleState. It keeps the value the call is
 * resumed with and the label bits the call uses to resume where it left off.
 */
package app.browse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VodSuspendContinuation extends ContinuationImpl {
    public ConnectionStateCollector source;
    public Object result;
    public int resultState;
    public final ConnectionStateCollector collector;

    public VodSuspendContinuation(ConnectionStateCollector connectionStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = connectionStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed result and re-enters the suspended call.
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so handleState continues from its saved
        // label instead of starting a new call.
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.handleState(null, this);
    }
}
