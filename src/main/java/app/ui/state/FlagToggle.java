package app.ui.state;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * onFocusChanged callback: writes whether the element has focus into the flag (kind 1, the
 * category rows of the picker).
 */
public final class FlagToggle extends Lambda implements Function1 {
    public final int kind;
    public final MutableState flag;

    public FlagToggle(int kind, MutableState flag) {
        super(1);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object focusState) {
        this.flag.setValue(Boolean.valueOf(((FocusState) focusState).isFocused()));
        return Unit.INSTANCE;
    }
}
