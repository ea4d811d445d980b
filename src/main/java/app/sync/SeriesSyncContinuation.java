/*
 * Holds the suspended state of SeriesSyncWorker.f. s saves the delivered value in result, sets the
 * sign bit of label as the resume marker and calls f again with this object, returning whatever f
 * returns.
 */
package app.sync;

import W2.e_2;
import Y2.c_2;
import org.evbenor.app.data.local.sync.SeriesSyncWorker;

public final class SeriesSyncContinuation extends c_2 {
    public int label;
    public Object result;
    public final SeriesSyncWorker worker;

    public SeriesSyncContinuation(SeriesSyncWorker seriesSyncWorker, e_2 continuation) {
        super(continuation);
        this.worker = seriesSyncWorker;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.worker.f(this);
    }
}
