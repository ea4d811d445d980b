package app.playback;

import runtime.MutableState;

import app.function.Producer;
import core.Unit;
import lambda.AbstractLambda;

/**
 * Sets a boolean state and then calls the callback. Cases 0 and 1 set true, and every other id
 * sets false.
 */
public final class FlagSetter extends AbstractLambda implements Producer {
    public final int caseId;
    public final Producer callback;
    public final MutableState flag$delegate;

    public FlagSetter(Producer producer, MutableState mutableState, int i5) {
        super(0);
        this.caseId = i5;
        this.callback = producer;
        this.flag$delegate = mutableState;
    }

    public final void execute() {
        int i5 = this.caseId;
        Producer producer = this.callback;
        MutableState mutableState = this.flag$delegate;
        switch (i5) {
            case 0:
                // The flag is written first, so the callback already sees the new value.
                mutableState.setValue(Boolean.TRUE);
                producer.produce();
                return;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                producer.produce();
                return;
            default:
                mutableState.setValue(Boolean.FALSE);
                producer.produce();
                return;
        }
    }

    @Override // app.function.Producer
    public final Object produce() {
        switch (this.caseId) {
            case 0:
                execute();
                return Unit.INSTANCE;
            case 1:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
