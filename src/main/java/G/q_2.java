package G;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.settings.SettingsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * R8-merged composable lambdas with one captured value; kind picks the body. 4 is the settings
 * import dialog's dismiss button (importedPortal).
 */
public final class q_2 extends Lambda implements Function2 {
    public final int kind;
    public final Object a;

    public q_2(int kind, Object a) {
        super(2);
        this.kind = kind;
        this.a = a;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 4:
                SettingsDialogsKt.ImportDismissButton((MutableState) a, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("G.q_2 kind " + kind);
        }
    }
}
