/*
 * Zero-argument callback that writes a Boolean into the captured state and then runs the captured
 * callback: caseId 0 and 1 write true, and any other id writes false.
 */
package app.playback;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class FlagSetter extends Lambda implements Function0 {
    public final int caseId;
    public final Function0 callback;
    public final MutableState flag$delegate;

    public FlagSetter(Function0 producer, MutableState mutableState, int i5) {
        super(0);
        this.caseId = i5;
        this.callback = producer;
        this.flag$delegate = mutableState;
    }

    /**
     * The state is written before the callback runs, so the callback already sees the new value.
     */
    public final void execute() {
        int i5 = this.caseId;
        Function0 producer = this.callback;
        MutableState mutableState = this.flag$delegate;
        switch (i5) {
            // Cases 0 and 1 behave identically; only the id differs.
            case 0:
                mutableState.setValue(Boolean.TRUE);
                producer.invoke();
                return;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                producer.invoke();
                return;
            default:
                mutableState.setValue(Boolean.FALSE);
                producer.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls execute and returns Unit, so all per-case behaviour lives in execute.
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
