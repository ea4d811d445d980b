/*
 * Holds the suspended state of MovieSyncWorker.f. s saves the delivered value in result, sets the
 * sign bit of label as the resume marker and calls f again with this object, returning whatever f
 * returns.
 */
package app.sync;

import W2.e_2;
import Y2.c_2;
import org.evbenor.app.data.local.sync.MovieSyncWorker;

public final class MovieSyncContinuation extends c_2 {
    public int label;
    public Object result;
    public final MovieSyncWorker worker;

    public MovieSyncContinuation(MovieSyncWorker movieSyncWorker, e_2 continuation) {
        super(continuation);
        this.worker = movieSyncWorker;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.worker.f(this);
    }
}
