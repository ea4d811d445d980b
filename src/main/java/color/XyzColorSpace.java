/*
 * Color space whose first component lies in 0..1 and whose other two lie in -0.5..0.5. It converts
 * to and from an x, y, z triple through two 3×3 matrices with a per-channel cube step between
 * them. The static block folds a chromatic adaptation into the first matrix and inverts both
 * matrices once. d and e run the reverse path (clamp, inverse of the second matrix, cube, inverse
 * of the first), and f runs the forward path (first matrix, signed cube root, second matrix).
 */
package color;

import colormath.ColorMath;

import ranges.Ranges;

public final class XyzColorSpace extends ColorSpace {
    public static final float[] xyzMatrix;
    public static final float[] primaryMatrix;
    public static final float[] inverseXyzMatrix;
    public static final float[] inversePrimaryMatrix;

    static {
        ChromaticAdaptation adaptation = ChromaticAdaptation.standard;
        float[] lmsMatrix = {0.818933F, 0.032984544F, 0.0482003F, 0.36186674F, 0.9293119F, 0.26436627F, -0.12885971F,
                0.03614564F, 0.6338517F};
        float[] sourceWhite = {0.964212F, 1.0F, 0.8251883F};
        // Builds an adaptation between the white point just above and the one given inline, from
        // the standard adaptation's matrix. Combining it with lmsMatrix gives a single matrix for
        // both steps.
        float[] adapted = ColorMath.adapt(adaptation.matrix, sourceWhite, new float[]{0.95042855F, 1.0F, 1.0889004F});
        xyzMatrix = ColorMath.multiply(lmsMatrix, adapted);
        primaryMatrix = new float[]{0.21045426F, 1.9779985F, 0.025904037F, 0.7936178F, -2.4285922F, 0.78277177F, -0.004072047F,
                0.4505937F, -0.80867577F};
        // The inverses are computed once here, so d and e do not invert a matrix on every call.
        inverseXyzMatrix = ColorMath.invert(xyzMatrix);
        inversePrimaryMatrix = ColorMath.invert(primaryMatrix);
    }

    @Override
    public final float a(int i) {
        // Component 0 reports 1 and every other component 0.5; b gives the matching lower bounds 0
        // and -0.5, the same bounds the clamps in d and e use.
        return i == 0 ? 1.0f : 0.5f;
    }

    @Override
    public final float b(int i) {
        return i == 0 ? 0.0f : -0.5f;
    }

    @Override
    public final long d(float v0, float v1, float v2) {
        // Out-of-range inputs are clamped first, so (1.2, 0.7, -0.9) is treated as (1, 0.5, -0.5).
        float lightness = Ranges.clampFloat(v0, 0.0f, 1.0f);
        float chromaA = Ranges.clampFloat(v1, -0.5f, 0.5f);
        float chromaB = Ranges.clampFloat(v2, -0.5f, 0.5f);
        float[] toLms = inversePrimaryMatrix;
        float l = ColorMath.mulRow0(lightness, chromaA, chromaB, toLms);
        float m = ColorMath.mulRow1(lightness, chromaA, chromaB, toLms);
        float s = ColorMath.mulRow2(lightness, chromaA, chromaB, toLms);
        // Cubing undoes the cube root taken in f, so together with the inverse matrices, d and e
        // approximately reverse f for in-range values.
        float lCubed = l * l * l;
        float mCubed = m * m * m;
        float sCubed = s * s * s;
        float[] toXyz = inverseXyzMatrix;
        // Rows 0 and 1 of the final product are packed as float bits, row 0 high and row 1 low; e
        // repeats the same steps to get row 2.
        return (((long) Float.floatToRawIntBits(ColorMath.mulRow1(lCubed, mCubed, sCubed, toXyz))) & 4294967295L) | (((long) Float.floatToRawIntBits(ColorMath.mulRow0(lCubed, mCubed, sCubed, toXyz))) << 32);
    }

    @Override
    public final float e(float v0, float v1, float v2) {
        float lightness = Ranges.clampFloat(v0, 0.0f, 1.0f);
        float chromaA = Ranges.clampFloat(v1, -0.5f, 0.5f);
        float chromaB = Ranges.clampFloat(v2, -0.5f, 0.5f);
        float[] toLms = inversePrimaryMatrix;
        float l = ColorMath.mulRow0(lightness, chromaA, chromaB, toLms);
        float m = ColorMath.mulRow1(lightness, chromaA, chromaB, toLms);
        float s = ColorMath.mulRow2(lightness, chromaA, chromaB, toLms);
        float lCubed = l * l * l;
        float mCubed = m * m * m;
        float sCubed = s * s * s;
        float[] toXyz = inverseXyzMatrix;
        return ColorMath.mulRow2(lCubed, mCubed, sCubed, toXyz);
    }

    @Override
    public final long f(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        float[] toLms = xyzMatrix;
        float l = ColorMath.mulRow0(x, y, z, toLms);
        float m = ColorMath.mulRow1(x, y, z, toLms);
        float s = ColorMath.mulRow2(x, y, z, toLms);
        // The signed cube root keeps negative values negative, where Math.pow alone would give
        // NaN. The exponent is the float nearest 1/3 widened to double, so -8 gives about -2.
        float lRoot = Math.signum(l) * ((float) Math.pow(Math.abs(l), 0.3333333432674408d));
        float mRoot = Math.signum(m) * ((float) Math.pow(Math.abs(m), 0.3333333432674408d));
        float sRoot = Math.signum(s) * ((float) Math.pow(Math.abs(s), 0.3333333432674408d));
        float[] toLab = primaryMatrix;
        return androidx.compose.ui.graphics.a_2.a(ColorMath.mulRow0(lRoot, mRoot, sRoot, toLab), ColorMath.mulRow1(lRoot, mRoot, sRoot, toLab), ColorMath.mulRow2(lRoot, mRoot, sRoot, toLab), alpha, colorSpace);
    }

    public XyzColorSpace(String name, long model, int id) {
        super(name, model, id);
    }
}
