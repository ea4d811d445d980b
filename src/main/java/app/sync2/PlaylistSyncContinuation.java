/*
 * s stores the resumed value, sets the top bit of state and calls the static
 * SyncEngine.syncPlaylists with the owning engine, four nulls and itself, returning that result
 * unwrapped; four f3.u_2 fields and a store travel with it.
 */
package app.sync2;

import app.store.SyncStore;

public final class PlaylistSyncContinuation extends Y2.c_2 {
    public f3.u_2 third;
    public f3.u_2 fourth;
    public Object data;
    public SyncStore store;
    public SyncEngine engine;
    public Object extra;
    public Object result;
    public int state;
    public f3.u_2 first;
    public f3.u_2 second;
    public final SyncEngine owner;

    public PlaylistSyncContinuation(SyncEngine syncEngine, W2.e_2 continuation) {
        super(continuation);
        owner = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return SyncEngine.syncPlaylists(owner, null, null, null, null, this);
    }
}
