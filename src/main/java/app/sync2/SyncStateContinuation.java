/*
 * s stores the resumed value, sets the top bit of state and re-enters SyncEngine.updateState with
 * null and itself, returning that result unwrapped.
 */
package app.sync2;

public final class SyncStateContinuation extends Y2.c_2 {
    public Object result;
    public int state;
    public SyncEngine engine;
    public SyncState syncState;
    public final SyncEngine owner;

    public SyncStateContinuation(SyncEngine syncEngine, W2.e_2 continuation) {
        super(continuation);
        owner = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.updateState(null, this);
    }
}
