/*
 * Holds the suspended state of SyncEngine.deltaSync2 across suspensions. Its fields are slots that
 * keep the call's progress, and label records where to continue. s re-enters deltaSync2 with this
 * object.
 */
package app.sync;

import java.io.Serializable;
import java.util.Collection;

import W2.e_2;
import Y2.c_2;

public final class CollectionSyncContinuation extends c_2 {
    public Object cursor;
    public Object entity;
    public long endTime;
    public int flags;
    public Object input;
    public Object key;
    public int label;
    public Collection page;
    public final SyncEngine repository;
    public Object result;
    public long startTime;
    public Object state;
    public Serializable type;

    public CollectionSyncContinuation(SyncEngine syncEngine, e_2 continuation) {
        super(continuation);
        this.repository = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        // The delivered value, which may be a failure result, is kept in input before re-entering.
        this.input = obj;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return this.repository.deltaSync2(null, this);
    }
}
