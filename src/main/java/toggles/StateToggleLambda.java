/*
 * Inverts a captured Boolean MutableState on each call, so one instance both opens and closes what
 * it controls.
 */
package toggles;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Flips a Boolean state (kind 9: the portal row's delete-confirmation dialog). */
public final class StateToggleLambda extends Lambda implements Function0 {
    public final int kind;
    public final MutableState $state;

    public StateToggleLambda(int kind, MutableState state) {
        super(0);
        this.kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        // The current value is read before it is written; a null value would fail the cast.
        this.$state.setValue(Boolean.valueOf(!((Boolean) this.$state.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
