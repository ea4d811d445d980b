/*
 * A no-argument function that calls the captured one-argument callback with the captured string
 * and returns Unit. Every kind path makes the same call, so kind does not change the behaviour.
 * ListItem builds kind 0 for onSelect and kind 1 for onRemove.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackAction extends Lambda implements Function0 {
    public final int kind;
    public final Function1 $action;
    public final String $value;

    /**
     * The arguments come in the order (action, value, kind), which differs from the field order.
     */
    public StringCallbackAction(Function1 action, String value, int kind) { super(0); this.kind = kind; this.$action = action; this.$value = value; }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0: $action.invoke($value); return unit;
                    default: $action.invoke($value); return unit;
                }
            default:
                switch (kind) {
                    case 0: $action.invoke($value); return unit;
                    default: $action.invoke($value); return unit;
                }
        }
    }
}
