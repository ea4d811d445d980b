/*
 * Holds the suspended state of SyncEngine.startSyncIfStale. s saves the delivered value in value,
 * sets the sign bit of label to mark resumption and re-enters startSyncIfStale(null, this).
 */
package app.sync;

import W2.e_2;
import Y2.c_2;

public final class RepositoryContinuation extends c_2 {
    public int label;
    public SyncEngine owner;
    public final SyncEngine repository;
    public SyncType type;
    public Object value;

    public RepositoryContinuation(SyncEngine syncEngine, e_2 continuation) {
        super(continuation);
        this.repository = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        this.value = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.repository.startSyncIfStale(null, this);
    }
}
