/*
 * Holds a single int index as an Indexed value, compared by identity.
 */
package app.state2;

public final class IndexedRef implements Indexed {
    public final int index;

    public IndexedRef(int index) {
        this.index = index;
    }
}
