/*
 * Plain gamma curve: mode 0 raises the input to the power 1/gamma, and any other mode raises it to
 * gamma.
 */
package color;

public final class PowerTransfer implements TransferFunction {
    public final int mode;
    public final double gamma;

    public PowerTransfer(int mode, double gamma) {
        this.mode = mode;
        this.gamma = gamma;
    }

    @Override
    public final double apply(double d) {
        switch (this.mode) {
            case 0: {
                double exponent = this.gamma;
                // Negative inputs become 0 first, because Math.pow of a negative base with a
                // non-integer exponent is NaN. For example, gamma 2 in mode 0 maps -0.25 to 0 and
                // 0.25 to 0.5.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / exponent);
            }
            default: {
                double exponent = this.gamma;
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, exponent);
            }
        }
    }
}
