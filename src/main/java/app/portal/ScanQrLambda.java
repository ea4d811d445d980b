/*
 * Starts a QR scan when called as a no-argument function. It clears a shared result state, then
 * launches the given scanner with QR-only options, a prompt, no beep and no orientation lock. Both
 * variants run identical bodies, so the variant number does not change what is launched.
 */
package app.portal;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import com.journeyapps.barcodescanner.ScanOptions;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanQrLambda extends Lambda implements Function0 {
    /**
     * Set to null before each launch, so any earlier scan's result is gone by the time the scanner
     * opens.
     */
    public final MutableState resultState;
    public final int variant;
    public final ManagedActivityResultLauncher scanner;

    public ScanQrLambda(ManagedActivityResultLauncher scanner, MutableState resultState, int variant) {
        super(0);
        this.variant = variant;
        this.scanner = scanner;
        this.resultState = resultState;
    }

    public final void scan() {
        if (variant == 0) {
            launchScanner0();
        } else {
            launchScanner1();
        }
    }

    @Override
    public final Object invoke() {
        if (variant == 0) {
            launchScanner0();
            return Unit.INSTANCE;
        } else {
            launchScanner1();
            return Unit.INSTANCE;
        }
    }

    private void launchScanner0() {
        resultState.setValue(null);
        ScanOptions scanOptions = new ScanOptions();
        // Limits the scan to QR codes; no other barcode formats are requested.
        scanOptions.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
        scanOptions.addExtra("PROMPT_MESSAGE", "Scan a EvbeNor QR code");
        Boolean disabled = Boolean.FALSE;
        // One Boolean.FALSE object serves for both the beep and the orientation-lock extras.
        scanOptions.addExtra("BEEP_ENABLED", disabled);
        scanOptions.addExtra("SCAN_ORIENTATION_LOCKED", disabled);
        scanner.launch(scanOptions);
    }

    private void launchScanner1() {
        resultState.setValue(null);
        ScanOptions scanOptions = new ScanOptions();
        scanOptions.setDesiredBarcodeFormats(Arrays.asList(new String[]{"QR_CODE"}));
        scanOptions.addExtra("PROMPT_MESSAGE", "Scan a EvbeNor QR code");
        Boolean disabled = Boolean.FALSE;
        scanOptions.addExtra("BEEP_ENABLED", disabled);
        scanOptions.addExtra("SCAN_ORIENTATION_LOCKED", disabled);
        scanner.launch(scanOptions);
    }
}
