package app.ui.compose;

import S2.u_2;

import java.util.List;

import p3.D;

/**
 * Suspending block of arity 2 that holds a list and a cleanup callback, and runs the callback on
 * resume.
 */
public final class ClearListEffect extends Y2.i_2 implements e3.e_2 {
    public final List $items;
    public final Y.k_2 $onCleanup;

    public ClearListEffect(List items, Y.k_2 onCleanup, W2.e_2 $completion) {
        super(2, $completion);
        this.$items = items;
        this.$onCleanup = onCleanup;
    }

    @Override
    public final Object j(Object scope, Object c) {
        // Each call goes through p, so every run works on a fresh copy built from the same list
        // and callback.
        ClearListEffect effect = (ClearListEffect) p((D) scope, (W2.e_2) c);
        u_2 unit = u_2.a;
        effect.s(unit);
        return unit;
    }

    @Override
    public final W2.e_2 p(Object value, W2.e_2 $completion) {
        return new ClearListEffect($items, $onCleanup, $completion);
    }

    @Override
    public final Object s(Object $result) {
        p2.a_2.Z($result);
        // The cleanup runs only when the list is non-empty; any Throwable it raises is dropped,
        // and the block still returns u_2.a.
        if (!$items.isEmpty()) {
            try { $onCleanup.a(); } catch (Throwable t) { }
        }
        return u_2.a;
    }
}
