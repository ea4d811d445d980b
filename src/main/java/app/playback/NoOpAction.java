package app.playback;

import app.function.Producer;
import core.Unit;
import lambda.AbstractLambda;

/**
 * Producer that does nothing and returns Unit. INSTANCE is shared.
 */
public final class NoOpAction extends AbstractLambda implements Producer {
    public static final NoOpAction INSTANCE = new NoOpAction(0);

    @Override // app.function.Producer
    public final Object produce() {
        return Unit.INSTANCE;
    }

    public NoOpAction(int i5) {
        super(i5);
    }
}
