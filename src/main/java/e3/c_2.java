/*
 * Declares a one-argument invoke returning Object, extending S2.c_2.
 */
package e3;

public interface c_2 extends S2.c_2 {
    Object invoke(Object p0);
}
