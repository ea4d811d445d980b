package X2;

import W2.j_2;

/**
 * Same pass-through step as d_2, but built with an explicit context.
 */
public final class e_2 extends Y2.c_2 {
    // Rethrows a failed result, otherwise hands it back unchanged
    @Override
    public final Object s(Object obj) {
        p2.a_2.Z(obj);
        return obj;
    }

    /**
     * Both arguments go to the superclass unchanged.
     */
    public e_2(W2.e_2 continuation, j_2 coroutineContext) {
        super(continuation, coroutineContext);
    }
}
