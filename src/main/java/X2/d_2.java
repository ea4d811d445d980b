package X2;

import Y2.g_2;

/**
 * Hands results straight through; the only extra step is rethrowing a failure.
 */
public final class d_2 extends g_2 {
    // Rethrows a failed result, otherwise hands it back unchanged
    @Override
    public final Object s(Object obj) {
        p2.a_2.Z(obj);
        return obj;
    }

    /**
     * Takes only a continuation, unlike e_2, which also takes a context.
     */
    public d_2(W2.e_2 continuation) {
        super(continuation);
    }
}
