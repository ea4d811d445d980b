/*
 * s stores the resumed value, sets the top bit of state and calls the static
 * SyncEngine.syncChannels with the owning engine, six nulls and itself, returning that result
 * unwrapped; the request, index, source, batch, store and item fields travel with it.
 */
package app.sync2;

import app.batch.SyncBatch;
import app.batch.SyncItem;
import app.source.SyncSource;
import app.store.SyncRequest;
import app.store.SyncStore;

public final class ChannelSyncContinuation extends Y2.c_2 {
    public SyncRequest request;
    public int index;
    public SyncEngine engine;
    public SyncSource source;
    public SyncBatch batch;
    public SyncStore store;
    public SyncItem item;
    public Object data;
    public Object result;
    public int state;
    public final SyncEngine owner;

    public ChannelSyncContinuation(SyncEngine syncEngine, W2.e_2 continuation) {
        super(continuation);
        owner = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 1 becomes -2147483647.
        state |= Integer.MIN_VALUE;
        return SyncEngine.syncChannels(owner, null, null, null, null, null, null, this);
    }
}
