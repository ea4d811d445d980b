package app.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Writes false into a flag when called: 7 closes the player's subtitles menu, 8 its audio menu.
 */
public final class StateUpdater extends Lambda implements Function0 {
    public final int id;
    public final MutableState flag;

    public StateUpdater(int id, MutableState flag) {
        super(0);
        this.id = id;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
