package app.ui.compose;

import S2.u_2;

/**
 * Zero-argument action that passes $value to $action. Every branch of both switches makes the same
 * call, so kind has no effect on behaviour.
 */
public final class StringCallbackAction extends f3.j_2 implements e3.a_2 {
    public final int kind;
    public final e3.c_2 $action;
    public final String $value;

    public StringCallbackAction(e3.c_2 action, String value, int kind) { super(0); this.kind = kind; this.$action = action; this.$value = value; }

    @Override
    public final Object b() {
        u_2 unit = u_2.a;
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
