/*
 * Supplies two measure policies, Start and End, that pass the constraints to the measurable's b.
 * They then shrink (Start) or grow (End) the reported size by padding, which is scope.Q of
 * OverscrollSizes.edgeSpace times two. Each result carries a PlacementBlock built with the same
 * padding and the matching kind, so measuring and placement use the same offset.
 */
package app.ui2;

public final class PaddingMeasurePolicy extends f3.j_2 implements e3.f_2 {
    public static final PaddingMeasurePolicy Start = new PaddingMeasurePolicy(0);
    public static final PaddingMeasurePolicy End = new PaddingMeasurePolicy(1);
    public final int kind;

    public PaddingMeasurePolicy(int i) {
        super(3);
        this.kind = i;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return measure((m0.M_2) obj, (m0.J_2) obj2, ((H0.a_2) obj3).a);
            default:
                return measure((m0.M_2) obj, (m0.J_2) obj2, ((H0.a_2) obj3).a);
        }
    }

    public final m0.L_2 measure(m0.M_2 scope, m0.J_2 measurable, long constraints) {
        T2.u_2 alignmentLines = T2.u_2.j;
        switch (this.kind) {
            case 0:
                {
                    m0.Z_2 placeable = measurable.b(constraints);
                    int padding = scope.Q(OverscrollSizes.edgeSpace * 2);
                    // The width and height shrink by the full padding and are clamped at zero. For
                    // example, f0() = 100 with padding 24 gives 76, while f0() = 10 gives -14,
                    // which becomes 0.
                    int width = placeable.f0() - padding;
                    int clampedWidth = width < 0 ? 0 : width;
                    int height = placeable.e0() - padding;
                    return scope.T(clampedWidth, height < 0 ? 0 : height, alignmentLines,
                            new PlacementBlock(placeable, padding, 0));
                }
            default:
                {
                    m0.Z_2 placeable = measurable.b(constraints);
                    int padding = scope.Q(OverscrollSizes.edgeSpace * 2);
                    // Kind 1 adds the padding to j and k with no clamp. For example, j = 100 with
                    // padding 24 reports 124.
                    return scope.T(placeable.j + padding, placeable.k + padding, alignmentLines,
                            new PlacementBlock(placeable, padding, 1));
                }
        }
    }
}
