/*
 * Declares a three-argument method g returning Object, extending S2.c_2.
 */
package e3;

public interface f_2 extends S2.c_2 {
    Object g(Object p0, Object p1, Object p2);
}
