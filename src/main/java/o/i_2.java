package o;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.settings.SettingsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * R8-merged composable lambdas with a receiver (the Card or DropdownMenu column) and four captured
 * values; kind picks the body. 4 is the settings screen's QR card (state, showQr, scanLauncher,
 * scanStatus). Kind 3 (MainScreensKt's sort menu items) belongs to that screen's owner.
 */
public final class i_2 extends Lambda implements Function3 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public i_2(Object a, Object b, Object c, Object d, int kind) {
        super(3);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (kind) {
            case 4:
                SettingsDialogsKt.QrCard((State) a, (MutableState) b, (ManagedActivityResultLauncher) c, (MutableState) d, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("o.i_2 kind " + kind);
        }
    }
}
