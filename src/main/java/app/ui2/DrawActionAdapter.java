/*
 * Adapts a DrawAction to X.f_2 by passing each e argument straight to draw.
 */
package app.ui2;

public final class DrawActionAdapter implements X.f_2 {
    public final DrawAction action;

    public DrawActionAdapter(DrawAction action) {
        this.action = action;
    }

    @Override
    public final void e(c0.e_2 drawScope) {
        this.action.draw(drawScope);
    }
}
