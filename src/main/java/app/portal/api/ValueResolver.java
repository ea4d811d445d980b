/*
 * Extends ValueSource and e3.c_2 with a keyed get and a reset.
 */
package app.portal.api;

public interface ValueResolver extends ValueSource, e3.c_2 {
    Object get(Object key);

    void reset();
}
