/*
 * A coroutine block that asks the captured FocusRequester for focus only when the captured list is
 * non-empty. invoke builds a fresh copy through create and runs invokeSuspend on it at once, then
 * returns Unit.
 */
package app.ui.compose;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearListEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $items;
    public final FocusRequester $onCleanup;

    public ClearListEffect(List items, FocusRequester onCleanup, Continuation $completion) {
        super(2, $completion);
        this.$items = items;
        this.$onCleanup = onCleanup;
    }

    @Override
    public final Object invoke(Object scope, Object c) {
        // create copies the captured list and requester along with the new continuation. The scope
        // is cast to CoroutineScope, but only the continuation is kept.
        ClearListEffect effect = (ClearListEffect) create((CoroutineScope) scope, (Continuation) c);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The copy shares the same list and requester references; it does not clone them.
        return new ClearListEffect($items, $onCleanup, $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // If the resumed result holds a failure, it is rethrown here, before the list check or any
        // focus request.
        ResultKt.throwOnFailure($result);
        // The cleanup runs only when the list is non-empty; any Throwable it raises is dropped,
        // and the block still returns Unit.
        if (!$items.isEmpty()) {
            try { $onCleanup.requestFocus(); } catch (Throwable t) { }
        }
        return Unit.INSTANCE;
    }
}
