/*
 * Color space whose three components are each clamped to the range -2 to 2 before use; a and b
 * report 2 and -2 for every component, matching that clamp. d packs the first two clamped
 * components, e returns the third, and f passes all three on with alpha.
 */
package color;

import ranges.Ranges;

public final class ExtendedRangeSpace extends ColorSpace {
    public static float clampExtended(float value) {
        return Ranges.clampFloat(value, -2.0f, 2.0f);
    }

    @Override
    public final float a(int i) {
        return 2.0f;
    }

    @Override
    public final float b(int i) {
        return -2.0f;
    }

    @Override
    public final long d(float v0, float v1, float v2) {
        // The float bits of v0 go in the high 32 bits and those of v1 in the low 32 bits. The mask
        // stops a negative int from sign-extending over the high half.
        return (((long) Float.floatToRawIntBits(clampExtended(v1))) & 4294967295L) | (((long) Float.floatToRawIntBits(clampExtended(v0))) << 32);
    }

    @Override
    public final float e(float v0, float v1, float v2) {
        return clampExtended(v2);
    }

    @Override
    public final long f(float v0, float v1, float v2, float alpha, ColorSpace colorSpace) {
        return androidx.compose.ui.graphics.a_2.a(clampExtended(v0), clampExtended(v1), clampExtended(v2), alpha, colorSpace);
    }

    public ExtendedRangeSpace(String name, long model, int id) {
        super(name, model, id);
    }
}
