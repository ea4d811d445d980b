/*
 * s stores the resumed value, sets the top bit of state and re-enters SyncEngine.syncVideos with
 * five nulls and itself, returning that result unwrapped; the index, store, item, batch and
 * request fields travel with it.
 */
package app.sync2;

import app.batch.SyncBatch;
import app.batch.SyncItem;
import app.store.SyncRequest;
import app.store.SyncStore;

public final class VideoSyncContinuation extends Y2.c_2 {
    public int index;
    public SyncStore store;
    public SyncItem item;
    public SyncEngine engine;
    public SyncBatch batch;
    public Object data;
    public Object result;
    public int state;
    public SyncRequest request;
    public final SyncEngine owner;

    public VideoSyncContinuation(SyncEngine syncEngine, W2.e_2 continuation) {
        super(continuation);
        owner = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 1 becomes -2147483647.
        state |= Integer.MIN_VALUE;
        return owner.syncVideos(null, null, null, null, null, this);
    }
}
