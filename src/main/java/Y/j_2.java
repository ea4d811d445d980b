/*
 * Extends o0.n_2 with one method, K, that accepts an h_2 value.
 */
package Y;

public interface j_2 extends o0.n_2 {
    void K(h_2 value);
}
