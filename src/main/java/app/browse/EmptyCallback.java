package app.browse;

import app.core.Unit;
import app.function.Producer;
import app.internal.Lambda;

/**
 * Stateless producer that returns Unit. The instance field is the shared copy.
 */
public final class EmptyCallback extends Lambda implements Producer {
    public static final EmptyCallback instance=new EmptyCallback(0);

    @Override
    public final Object produce() {
        return Unit.INSTANCE;
    }

    public EmptyCallback(int i) {
        super(i);
    }
}
