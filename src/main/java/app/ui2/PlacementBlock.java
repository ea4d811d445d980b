/*
 * Placement callback created by PaddingMeasurePolicy. It holds a placeable, an offset and a kind,
 * and invoke runs place for every kind before returning S2.u_2.a.
 */
package app.ui2;

public final class PlacementBlock extends f3.j_2 implements e3.c_2 {
    public final int kind;
    public final m0.Z_2 $placeable;
    public final int $rotatedX;

    /**
     * The second argument is stored as the offset ($rotatedX) and the third as the kind.
     */
    public PlacementBlock(m0.Z_2 z_2, int i, int i2) {
        super(1);
        this.kind = i2;
        this.$placeable = z_2;
        this.$rotatedX = i;
    }

    public final void place(m0.Y_2 scope) {
        m0.Z_2 placeable = this.$placeable;
        int kind = this.kind;
        int offset = this.$rotatedX;
        switch (kind) {
            case 0:
                {
                    // Kind 0 starts at minus half the offset, shifted by half the gap between j
                    // and f0(). For example, offset 24, j = 100 and f0() = 90 give x = -12 - 5 =
                    // -17. An odd offset of 25 gives -12, because integer division truncates.
                    int start = -offset / 2;
                    m0.Y_2.k(scope, placeable, start - (placeable.j - placeable.f0()) / 2,
                            start - (placeable.k - placeable.e0()) / 2, null, 12);
                    return;
                }
            case 1:
                {
                    // Kind 1 places at half the offset on both axes. For example, offset 24 places
                    // at (12, 12).
                    int start = offset / 2;
                    m0.Y_2.d(scope, placeable, start, start);
                    return;
                }
            default:
                // Any other kind places at x 0, moved up by the full offset.
                m0.Y_2.d(scope, placeable, 0, -offset);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        S2.u_2 unit = S2.u_2.a;
        switch (this.kind) {
            case 0:
                place((m0.Y_2) obj);
                return unit;
            case 1:
                place((m0.Y_2) obj);
                return unit;
            default:
                place((m0.Y_2) obj);
                return unit;
        }
    }
}
