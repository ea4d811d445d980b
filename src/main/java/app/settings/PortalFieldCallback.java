/*
 * Routes value changes from the UI into one PortalViewModel, with index choosing which field or
 * action a callback handles. Text edits rewrite the model's state flow directly in a compareAndSet
 * retry loop. Toggles and the numeric value launch coroutines on the model's viewModelScope
 * instead. invoke unboxes the argument by kind: a String for indexes 0 to 2, a Boolean for 3 and
 * 4, and a Number for every other index.
 */
package app.settings;

import androidx.lifecycle.ViewModelKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PortalFieldCallback extends Lambda implements Function1 {
    public final int index;
    /**
     * Its state flow is written directly by updateField, and its viewModelScope runs the launched
     * work.
     */
    public final PortalViewModel state;

    public PortalFieldCallback(PortalViewModel portalViewModel, int i) {
        super(1);
        this.index = i;
        this.state = portalViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit u2 = Unit.INSTANCE;
        switch (index) {
            case 0:
                updateField((String) obj);
                return u2;

            case 1:
                updateField((String) obj);
                return u2;

            case 2:
                updateField((String) obj);
                return u2;

            case 3:
                // Unboxing a null Boolean throws NullPointerException before onToggle runs.
                onToggle((Boolean) obj);
                return u2;

            case 4:
                onToggle((Boolean) obj);
                return u2;

            default:
                // The float is truncated toward zero, so 3.7 becomes 3 and -0.5 becomes 0, before
                // it is passed to ObservePageCount.
                int intValue = (int) ((Number) obj).floatValue();
                PortalViewModel portalViewModel = state;
                // getClass throws NullPointerException if the model is null, before any coroutine
                // is launched.
                portalViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(portalViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ObservePageCount(portalViewModel, intValue).invoke(continuation));
                return u2;


        }
    }

    public final void updateField(String str) {
        SettingsState value;
        switch (index) {

            case 0: {
                Intrinsics.checkNotNullParameter(str, "it");
                state.getClass();
                MutableStateFlow mutableStateFlow = state.state;
                // Rereads and retries until no other writer has changed the state between getValue
                // and compareAndSet, so parallel edits are not lost. The mask 261503 is 640 short
                // of all 18 bits set, which leaves bits 7 and 9 clear. As a result, the string at
                // position 7 and the false at position 9 both replace current values.
                do {
                    value = (SettingsState) mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, SettingsState.copy$default(value, 0, false, null, null, null, null, null, str, false, false, false, null, false, 0, 0, null, null, 0L, 261503)));
                return;
            }

            // Writes the string at position 5, and mask 261599 clears bits 5 and 9 in the same
            // way.
            case 1: {
                Intrinsics.checkNotNullParameter(str, "it");
                state.getClass();
                MutableStateFlow mutableStateFlow2 = state.state;
                do {
                    value = (SettingsState) mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value, SettingsState.copy$default(value, 0, false, null, null, null, str, null, null, false, false, false, null, false, 0, 0, null, null, 0L, 261599)));
                return;
            }

            default: {
                Intrinsics.checkNotNullParameter(str, "it");
                state.getClass();
                // Locale.ROOT keeps the upper-casing independent of the device's language
                // settings.
                String upperCase = str.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                StringBuilder newBuilder = new StringBuilder();
                int length = upperCase.length();
                int i = 0;
                while (i < length) {
                    char c = upperCase.charAt(i);
                    i++;
                    // Keeps letters, digits and colons, so "ab-cd ef" becomes "ABCDEF"; letters
                    // outside A to F also pass.
                    if (Character.isLetterOrDigit(c) || c == ':') {
                        newBuilder.append(c);
                    }
                }
                String obj = newBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(obj, "toString(...)");
                // A result longer than 17 characters, the length of XX:XX:XX:XX:XX:XX, is dropped
                // and the stored value stays as it was.
                if (obj.length() <= 17) {
                    MutableStateFlow mutableStateFlow3 = state.state;
                    do {
                        value = (SettingsState) mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(value, SettingsState.copy$default(value, 0, false, null, null, null, null, obj, null, false, false, false, null, false, 0, 0, null, null, 0L, 261567)));
                    return;
                }
                return;
            }

        }
    }

    public final void onToggle(boolean z) {
        switch (index) {

            // Index 3 launches FetchWhenEnabled with the new flag, and any other index, 4 when
            // reached through invoke, launches SetAutoPlay. Both launches return at once, so the
            // state changes only later.
            case 3:
                state.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(state), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FetchWhenEnabled(state, z).invoke(continuation));
                return;

            default:
                PortalViewModel portalViewModel = state;
                portalViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(portalViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetAutoPlay(portalViewModel, z).invoke(continuation));
                return;


        }
    }

}
