package app.browse;

import app.function.Producer;
import app.internal.Lambda;

/**
 * Returns the same boxed float on every call, and the value never changes.
 */
public final class ConstantFloatProvider extends Lambda implements Producer {
    public final float value;

    public ConstantFloatProvider(float f) {
        super(0);
        this.value = f;
    }

    @Override
    public final Object produce() {
        return Float.valueOf(value);
    }
}
