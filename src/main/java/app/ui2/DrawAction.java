/*
 * Callback interface whose one method receives a c0.e_2 value.
 */
package app.ui2;

public interface DrawAction {
    void draw(c0.e_2 drawScope);
}
