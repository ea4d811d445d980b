/*
 * Transfer function that pairs a ToneCurve's encoder or decoder with the curve's range clamp,
 * chosen by mode.
 */
package color;

import ranges.Ranges;

public final class InverseToneCurve implements TransferFunction {
    public final int mode;
    public final ToneCurve toneCurve;

    public InverseToneCurve(ToneCurve toneCurve, int mode) {
        this.mode = mode;
        this.toneCurve = toneCurve;
    }

    @Override
    public final double apply(double d) {
        switch (this.mode) {
            // Mode 0 clamps the encoder's output into rangeMin..rangeMax. Any other mode clamps
            // the input before decoding, so the decoder never sees an out-of-range value.
            case 0:
                return Ranges.clampDouble(this.toneCurve.encoder.apply(d), this.toneCurve.rangeMin, this.toneCurve.rangeMax);
            default:
                ToneCurve toneCurve = this.toneCurve;
                return toneCurve.decoder.apply(Ranges.clampDouble(d, toneCurve.rangeMin, toneCurve.rangeMax));
        }
    }
}
