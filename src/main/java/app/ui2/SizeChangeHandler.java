/*
 * Reacts to a packed size by storing it on the owning EdgeEffectOverscroll. Only when the size
 * differs from the stored one does it resize all eight edge effects and then call
 * invalidateEffects followed by updateEffects.
 */
package app.ui2;

public final class SizeChangeHandler extends f3.j_2 implements e3.c_2 {
    public final EdgeEffectOverscroll owner;

    public SizeChangeHandler(EdgeEffectOverscroll owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        long packedSize = ((H0.k_2) obj).a;
        long containerSize = Q.h_2.C(packedSize);
        EdgeEffectOverscroll overscroll = this.owner;
        // changed is computed from the old containerSize before it is overwritten, so comparing
        // after the assignment would never report a change.
        boolean changed = !Z.f_2.a(containerSize, overscroll.containerSize);
        overscroll.containerSize = Q.h_2.C(packedSize);
        if (changed) {
            // The packed size holds the width in the high 32 bits and the height in the low 32 bits.
            int width = (int) (packedSize >> 32);
            int height = (int) (packedSize & 4294967295L);
            overscroll.topEdge.setSize(width, height);
            overscroll.bottomEdge.setSize(width, height);
            // Left and right edges get the dimensions swapped. For example, a 1080 by 1920 size
            // gives the top and bottom edges setSize(1080, 1920) and the left and right edges
            // setSize(1920, 1080).
            overscroll.leftEdge.setSize(height, width);
            overscroll.rightEdge.setSize(height, width);
            overscroll.topEdgeSecondary.setSize(width, height);
            overscroll.bottomEdgeSecondary.setSize(width, height);
            overscroll.leftEdgeSecondary.setSize(height, width);
            overscroll.rightEdgeSecondary.setSize(height, width);
        }
        if (changed) {
            overscroll.invalidateEffects();
            overscroll.updateEffects();
        }
        return S2.u_2.a;
    }
}
