/*
 * Holds the suspended state of SyncEngine.fetchUniqueIds. s stores the delivered value in result,
 * sets the sign bit of label to mark resumption and re-enters fetchUniqueIds(null, null, this).
 */
package app.sync;

import W2.e_2;
import Y2.c_2;

public final class RepositoryStepContinuation extends c_2 {
    public int label;
    public Object result;
    public final SyncEngine repository;

    public RepositoryStepContinuation(SyncEngine syncEngine, e_2 continuation) {
        super(continuation);
        this.repository = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchUniqueIds(null, null, this);
    }
}
