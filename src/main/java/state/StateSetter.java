package state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** onValueChange of a form field (kinds 2 to 4: name, URL, MAC): stores the typed text in the field's state. */
public final class StateSetter extends Lambda implements Function1 {
    public final int kind;
    public final MutableState $state;

    public StateSetter(int kind, MutableState state) {
        super(1);
        this.kind = kind;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object text) {
        this.$state.setValue(text);
        return Unit.INSTANCE;
    }
}
