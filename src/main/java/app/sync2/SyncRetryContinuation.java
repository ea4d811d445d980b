/*
 * s stores the resumed value, sets the top bit of state and re-enters SyncState.retry with null
 * and itself, returning that result unwrapped.
 */
package app.sync2;

public final class SyncRetryContinuation extends Y2.c_2 {
    public Object result;
    public int state;
    public SyncState syncState;
    public SyncCache cache;
    public final SyncState owner;

    public SyncRetryContinuation(SyncState syncState, W2.e_2 continuation) {
        super(continuation);
        owner = syncState;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.retry(null, this);
    }
}
