/*
 * Declares a six-argument method e returning Object, extending S2.c_2.
 */
package e3;

public interface h_2 extends S2.c_2 {
    Object e(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5);
}
