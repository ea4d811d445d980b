/*
 * Declares method f taking six Objects and an Integer, returning Object.
 */
package e3;

public interface i_2 extends S2.c_2 {
    Object f(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Integer p6);
}
