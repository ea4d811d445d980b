/*
 * A zero-argument function that returns the float fixed at construction, boxed as a Float, on
 * every call.
 */
package app.browse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantFloatProvider extends Lambda implements Function0 {
    public final float value;

    public ConstantFloatProvider(float f) {
        super(0);
        this.value = f;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(value);
    }
}
