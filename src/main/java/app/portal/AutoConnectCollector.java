/*
 * A coroutine body that checks the portal list state once per run and calls the connection
 * callback only if the state reports CONNECTED. Each invoke builds a fresh copy through create
 * with the same callback and state, then runs it to completion, since the body never suspends.
 */
package app.portal;

import androidx.compose.runtime.State;

import app.stalker.ConnectionState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AutoConnectCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onConnected;
    public final State $state;

    public AutoConnectCollector(Function0 onConnected, State state, Continuation completion) {
        super(2, completion);
        this.$onConnected = onConnected;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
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
        // Rethrows if the coroutine was resumed with a failure, before the state is read.
        ResultKt.throwOnFailure(obj);
        // The state is read when the coroutine runs, not when it is built, so the check sees
        // whatever value the State holds at that moment.
        if (((PortalListState) this.$state.getValue()).connectionState == ConnectionState.CONNECTED) {
            this.$onConnected.invoke();
        }
        return Unit.INSTANCE;
    }
}
