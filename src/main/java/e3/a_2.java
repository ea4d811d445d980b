/*
 * Declares one no-argument method b returning Object, extending S2.c_2.
 */
package e3;

public interface a_2 extends S2.c_2 {
    Object b();
}
