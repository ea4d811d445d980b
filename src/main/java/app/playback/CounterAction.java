/*
 * Zero-argument callback whose caseId picks one of two view-model actions and then writes the
 * captured state: case 0 clears the track selection with selectTrack(null), and any other id
 * reloads the player with reload(true).
 */
package app.playback;

import android.support.v4.media.t_2;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CounterAction extends Lambda implements Function0 {
    public final int caseId;
    public final MutableState counter$delegate;
    public final PlayerViewModel viewModel;

    public CounterAction(PlayerViewModel playerViewModel, MutableState mutableState, int i5) {
        super(0);
        this.caseId = i5;
        this.viewModel = playerViewModel;
        this.counter$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                this.viewModel.selectTrack(null);
                MutableState mutableState = this.counter$delegate;
                // Case 0 expects the state to hold a Boolean, and false is written only after the
                // selection is cleared.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                this.viewModel.reload(true);
                MutableState mutableState2 = this.counter$delegate;
                // Other ids expect an Integer state and store one more than t_2.h returns for it,
                // e.g. 3 gives 4.
                mutableState2.setValue(Integer.valueOf(t_2.h(mutableState2) + 1));
                return unit;
        }
    }
}
