/*
 * Wraps a ToneCurve as a one-argument Kotlin function over numbers. invoke unboxes the Number
 * argument, and apply returns a boxed Double.
 */
package color;

import app.function.Function1;

import lambdas.Lambda;

import ranges.Ranges;

public final class ToneCurveFunction extends Lambda implements Function1 {
    public final int mode;
    public final ToneCurve curve;

    public ToneCurveFunction(ToneCurve toneCurve, int mode) {
        super(1);
        this.mode = mode;
        this.curve = toneCurve;
    }

    public final Double apply(double d) {
        switch (this.mode) {
            // Mode 0 clamps the input to the curve's range and then decodes. Any other mode
            // encodes and then clamps the output, which is the same split InverseToneCurve makes
            // with the modes swapped.
            case 0: {
                ToneCurve toneCurve = this.curve;
                return Double.valueOf(toneCurve.decoder.apply(Ranges.clampDouble(d, toneCurve.rangeMin, toneCurve.rangeMax)));
            }
            default: {
                ToneCurve toneCurve = this.curve;
                return Double.valueOf(Ranges.clampDouble(toneCurve.encoder.apply(d), toneCurve.rangeMin, toneCurve.rangeMax));
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches unbox the same way, and apply then chooses by mode; a non-Number argument
        // fails the cast.
        switch (this.mode) {
            case 0:
                return apply(((Number) obj).doubleValue());
            default:
                return apply(((Number) obj).doubleValue());
        }
    }
}
