/*
 * A one-argument function whose variant picks the result: variant 0 returns p2.a_2.c applied to
 * the input and the stored value, and any other variant returns the stored value.
 */
package app.ui;

public final class ValueLambda extends f3.j_2 implements e3.c_2 {
    public final int variant;
    public final Object value;

    public ValueLambda(int variant, Object value) {
        super(1);
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int variant = this.variant;
        Object value = this.value;
        switch (variant) {
            case 0:
                return p2.a_2.c(input, value);
            case 1:
                {
                    ((Number) input).intValue();
                    return value;
                }
            default:
                {
                    ((Number) input).intValue();
                    return value;
                }
        }
    }
}
