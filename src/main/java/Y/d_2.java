/*
 * Collects queued objects in three insertion-ordered sets and passes the prebuilt e object to the
 * listener only when a new entry makes the combined size of b, c and d exactly one.
 */
package Y;

import java.util.LinkedHashSet;

import p.K_2;

public final class d_2 {
    public final e3.c_2 a;
    public final LinkedHashSet b;
    public final LinkedHashSet c;
    public final LinkedHashSet d;
    public final K_2 e;

    public d_2(p0.r_2 listener) {
        this.a = listener;
        b = new LinkedHashSet<>();
        c = new LinkedHashSet<>();
        d = new LinkedHashSet<>();
        e = new K_2(20, this);
    }

    // Schedules the pending work once, when the first node gets queued
    public final void a(LinkedHashSet set, Object o) {
        if (set.add(o)) {
            int size = b.size();
            int i = c.size() + size;
            // Example: with all three sets empty, the first new entry gives a total of 1 and
            // fires. A second entry gives 2 and does not. A duplicate add returns false and skips
            // the check.
            if (d.size() + i == 1) {
                K_2 e = this.e;
                a.invoke(e);
            }
        }
    }
}
