/*
 * Holds the suspended state of SyncEngine.fetchPage. s stores the delivered value in result rather
 * than input, sets the resume bit in flags and calls fetchPage(null, null, 0, this).
 */
package app.sync;

import W2.e_2;
import Y2.c_2;
import x3.a_2;

public final class ItemSyncContinuation extends c_2 {
    public SyncEngine entity;
    public int flags;
    public String id;
    public int label;
    public final SyncEngine owner;
    public Object result;
    public a_2 state;
    public SyncType type;

    public ItemSyncContinuation(SyncEngine syncEngine, e_2 continuation) {
        super(continuation);
        this.owner = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchPage(null, null, 0, this);
    }
}
