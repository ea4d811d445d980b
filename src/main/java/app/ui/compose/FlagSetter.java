/*
 * A no-argument function that writes a fixed value into one captured MutableState, with the value
 * chosen by kind. Kinds 0, 2, 5, 6, 9, 16 and 17 write TRUE, kinds 14 and 15 write null, and every
 * other kind writes FALSE. invoke sends every kind to applyFlag in the same way.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.navigation.NavigationMenu;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlagSetter extends Lambda implements Function0 {
    public final int kind;
    /**
     * Written by each applyFlag call. Because it is a MutableState, composables that read it are
     * recomposed after the write.
     */
    public final MutableState $flag;

    /**
     * super(0) declares arity 0, which matches invoke taking no arguments.
     */
    public FlagSetter(int kind, MutableState flag) { super(0); this.kind = kind; this.$flag = flag; }

    /**
     * The switch on kind sets the state and returns. Nothing else is read or changed, apart from
     * the static list read in cases 5 and 6.
     */
    public final void applyFlag() {
        switch (kind) {
            case 0: $flag.setValue(Boolean.TRUE); return;
            case 1: $flag.setValue(Boolean.FALSE); return;
            case 2: $flag.setValue(Boolean.TRUE); return;
            case 3: $flag.setValue(Boolean.FALSE); return;
            case 4: $flag.setValue(Boolean.FALSE); return;
            case 5: { List cached5 = NavigationMenu.sections; $flag.setValue(Boolean.TRUE); return; }
            case 6: { List cached5 = NavigationMenu.sections; $flag.setValue(Boolean.TRUE); return; }
            case 7: $flag.setValue(Boolean.FALSE); return;
            case 8: $flag.setValue(Boolean.FALSE); return;
            case 9: $flag.setValue(Boolean.TRUE); return;
            case 10: $flag.setValue(Boolean.FALSE); return;
            case 11: $flag.setValue(Boolean.FALSE); return;
            case 12: $flag.setValue(Boolean.FALSE); return;
            case 13: $flag.setValue(Boolean.FALSE); return;
            // Kinds 14 and 15 store null rather than a Boolean, so the state may hold null as well
            // as TRUE or FALSE.
            case 14: $flag.setValue(null); return;
            case 15: $flag.setValue(null); return;
            case 16: $flag.setValue(Boolean.TRUE); return;
            case 17: $flag.setValue(Boolean.TRUE); return;
            // Covers kind 18 and above as well as negative kinds, all of which write FALSE.
            default: $flag.setValue(Boolean.FALSE); return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: applyFlag(); return unit;
            case 1: applyFlag(); return unit;
            case 2: applyFlag(); return unit;
            case 3: applyFlag(); return unit;
            case 4: applyFlag(); return unit;
            case 5: applyFlag(); return unit;
            case 6: applyFlag(); return unit;
            case 7: applyFlag(); return unit;
            case 8: applyFlag(); return unit;
            case 9: applyFlag(); return unit;
            case 10: applyFlag(); return unit;
            case 11: applyFlag(); return unit;
            case 12: applyFlag(); return unit;
            case 13: applyFlag(); return unit;
            case 14: applyFlag(); return unit;
            case 15: applyFlag(); return unit;
            case 16: applyFlag(); return unit;
            case 17: applyFlag(); return unit;
            default: applyFlag(); return unit;
        }
    }
}
