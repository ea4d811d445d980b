package app.state;

import androidx.compose.runtime.State;

import app.playback.PlayerState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads one value from the player state when called: 8 is the download progress (0 to 1) of the
 * progress indicator.
 */
public final class StateValueLambda extends Lambda implements Function0 {
    public final State state;
    public final int id;

    public StateValueLambda(State state, int id) {
        super(0);
        this.state = state;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        return ((PlayerState) this.state.getValue()).downloadProgress;
    }
}
