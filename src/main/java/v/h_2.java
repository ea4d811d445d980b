package v;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.model.Portal;
import app.settings.PortalViewModel;
import app.settings.SettingsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.evbenor.app.ui.settings.QrPortalData;

/**
 * R8-merged composable lambdas with three captured values; kind picks the body. 6 is the settings
 * screen's QR dialog (bitmap, portal, showQr), 7 the import dialog's confirm button (view model,
 * scanned portal, importedPortal).
 */
public final class h_2 extends Lambda implements Function2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public h_2(Object a, Object b, Object c, int kind) {
        super(2);
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 6:
                SettingsDialogsKt.QrDialogContent((Bitmap) a, (Portal) b, (MutableState) c, (Composer) composer, 0);
                return Unit.INSTANCE;
            case 7:
                SettingsDialogsKt.ImportConfirmButton((PortalViewModel) a, (QrPortalData) b, (MutableState) c, (Composer) composer, 0);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("v.h_2 kind " + kind);
        }
    }
}
