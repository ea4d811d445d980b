/*
 * Declares a two-argument method j returning Object, extending S2.c_2.
 */
package e3;

public interface e_2 extends S2.c_2 {
    Object j(Object p0, Object p1);
}
