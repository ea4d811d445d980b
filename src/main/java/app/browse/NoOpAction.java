package app.browse;

import app.core.Unit;
import app.function.Producer;
import app.internal.Lambda;

/**
 * Shared producer that does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements Producer {
    public static final NoOpAction noOp=new NoOpAction(0);

    @Override
    public final Object produce() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i) {
        super(i);
    }
}
