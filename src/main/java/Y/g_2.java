/*
 * A one-argument function whose behaviour is fixed by the integer given to the constructor. Modes
 * 0 to 3 expect a b_2 and always yield the constant k_2.b. Mode 4 and every higher mode expect a
 * p_2 and return the Boolean from androidx.compose.ui.focus.a_2.C.
 */
package Y;

public final class g_2 extends f3.j_2 implements e3.c_2 {
    /**
     * Shared instances for modes 2 to 5. An instance holds only k, so one instance per mode can be
     * reused by every caller.
     */
    public static final g_2 l = new g_2(2);
    public static final g_2 m = new g_2(3);
    public static final g_2 n = new g_2(4);
    public static final g_2 o = new g_2(5);
    public final int k;

    public g_2(int i) {
        super(1);
        k = i;
    }

    /**
     * Every branch returns k_2.b, so the result never depends on k.
     */
    public final k_2 a() {
        switch (k) {
            case 0:
                return k_2.b;
            case 1:
                return k_2.b;
            case 2:
                return k_2.b;
            default:
                return k_2.b;
        }
    }

    @Override
    public final Object invoke(Object o) {
        int mode = k;
        switch (mode) {
            // Modes 0 to 3 cast the argument to b_2, so passing any other type throws
            // ClassCastException before the constant is returned.
            case 0:
                {
                    int value = ((b_2) o).a;
                    return a();
                }
            case 1:
                {
                    int value = ((b_2) o).a;
                    return a();
                }
            case 2:
                {
                    int value = ((b_2) o).a;
                    return a();
                }
            case 3:
                {
                    int value = ((b_2) o).a;
                    return a();
                }
            // Both inner branches call the same method, so instances n (mode 4) and o (mode 5)
            // behave identically.
            case 4:
                {
                    p_2 target = (p_2) o;
                    Boolean b;
                    switch (mode) {
                        case 4:
                            b = androidx.compose.ui.focus.a_2.C(target);
                            break;
                        default:
                            b = androidx.compose.ui.focus.a_2.C(target);
                            break;
                    }
                    return b;
                }
            default:
                {
                    p_2 target = (p_2) o;
                    Boolean b;
                    switch (mode) {
                        case 4:
                            b = androidx.compose.ui.focus.a_2.C(target);
                            break;
                        default:
                            b = androidx.compose.ui.focus.a_2.C(target);
                            break;
                    }
                    return b;
                }
        }
    }
}
