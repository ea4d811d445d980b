package app.portal;

import app.common.CoroutineUtils;
import app.common.Unit;
import app.coroutines.SuspendLambda;
import app.function.Function2;
import app.function.Producer;

import app.stalker.ConnectionState;

import continuation.Continuation;

import runtime.State;

import toolkit.CoroutineScope;

/**
 * Reads the connection state once per run and calls onConnected only if the state is CONNECTED at
 * that moment. It does not keep watching afterwards.
 */
public final class AutoConnectCollector extends SuspendLambda implements Function2 {
    public final Producer $onConnected;
    public final State $state;

    public AutoConnectCollector(Producer onConnected, State state, Continuation completion) {
        super(2, completion);
        this.$onConnected = onConnected;
        this.$state = state;
    }

    @Override // app.function.Function2
    public final Object call2(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body immediately. The body never
        // suspends, so Unit is always returned.
        AutoConnectCollector collector = (AutoConnectCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new AutoConnectCollector(this.$onConnected, this.$state, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        if (((PortalListState) this.$state.getValue()).connectionState == ConnectionState.CONNECTED) {
            this.$onConnected.produce();
        }
        return Unit.INSTANCE;
    }
}
