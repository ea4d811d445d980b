/*
 * Declares a four-argument method o returning Object, extending S2.c_2.
 */
package e3;

public interface g_2 extends S2.c_2 {
    Object o(Object p0, Object p1, Object p2, Object p3);
}
