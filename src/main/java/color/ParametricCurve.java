/*
 * Evaluates one of four piecewise curves from shared CurveParams, chosen by variant. Variants 2
 * and 3 map forward, with a linear part below threshold and a power part above. Variants 0 and 1
 * undo them, and 1 and 3 add the powerOffset and linearOffset terms.
 */
package color;

// Piecewise transfer curve with a power segment and a linear segment.
public final class ParametricCurve implements TransferFunction {
    public final int variant;
    public final CurveParams params;

    public ParametricCurve(CurveParams curveParams, int variant) {
        this.variant = variant;
        this.params = curveParams;
    }

    @Override
    public final double apply(double d) {
        switch (this.variant) {
            case 0: {
                CurveParams params = this.params;
                double scale = params.scale;
                // The input is compared with threshold times slope because it is an output of
                // variant 2, whose linear part reaches slope times threshold at the break.
                if (d >= params.threshold * params.slope) {
                    return (Math.pow(d, 1.0d / params.gamma) - params.offset) / scale;
                }
                return d / params.slope;
            }
            case 1: {
                CurveParams params = this.params;
                double scale = params.scale;
                if (d >= params.threshold * params.slope) {
                    return (Math.pow(d - params.powerOffset, 1.0d / params.gamma) - params.offset) / scale;
                }
                return (d - params.linearOffset) / params.slope;
            }
            case 2: {
                CurveParams params = this.params;
                double scale = params.scale;
                if (d >= params.threshold) {
                    // Example with threshold 0.05 and slope 10: variant 2 maps 0.03 to 0.3, and
                    // variant 0 maps 0.3 back to 0.03 because 0.3 is below the 0.5 break.
                    return Math.pow((d * scale) + params.offset, params.gamma);
                }
                return params.slope * d;
            }
            default: {
                CurveParams params = this.params;
                double scale = params.scale;
                if (d >= params.threshold) {
                    return Math.pow((d * scale) + params.offset, params.gamma) + params.powerOffset;
                }
                return (params.slope * d) + params.linearOffset;
            }
        }
    }
}
