/*
 * Keeps ConnectionStateHandler.handleConnectionState resumable: L$0 and label record where it
 * stopped, result takes the resumed value, and s re-enters that method with this object.
 */
package app.settings;

public final class SettingsStateContinuation extends Y2.c_2 {
    public ConnectionStateHandler L$0;
    public int label;
    public final ConnectionStateHandler outer;
    public Object result;

    public SettingsStateContinuation(ConnectionStateHandler connectionStateHandler, W2.e_2 continuation) {
        super(continuation);
        this.outer = connectionStateHandler;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleConnectionState(null, this);
    }
}
