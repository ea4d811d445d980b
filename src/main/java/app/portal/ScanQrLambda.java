package app.portal;

import I.h0_2;

import e.m_2;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument action that clears the last result and starts a QR scan. Both variants run identical
 * steps.
 */
public final class ScanQrLambda extends Lambda implements Function0 {
    public final h0_2 resultState;
    public final int variant;
    public final m_2 scanner;

    /**
     * resultState is shared with the caller, which sees the reset before the scan begins.
     */
    public ScanQrLambda(m_2 scanner, h0_2 resultState, int variant) {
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
        // The previous result is cleared first, so a value left from an earlier scan is not read
        // as this scan's outcome.
        resultState.setValue(null);
        Q2.v_2 scanOptions = new Q2.v_2();
        // Only QR codes are requested. The prompt text and the two options below are set on the
        // same options object before launch.
        scanOptions.b = Arrays.asList(new String[]{"QR_CODE"});
        HashMap map = scanOptions.a;
        map.put("PROMPT_MESSAGE", "Scan a EvbeNor QR code");
        Boolean disabled = Boolean.FALSE;
        map.put("BEEP_ENABLED", disabled);
        map.put("SCAN_ORIENTATION_LOCKED", disabled);
        scanner.T(scanOptions);
    }

    private void launchScanner1() {
        resultState.setValue(null);
        Q2.v_2 scanOptions = new Q2.v_2();
        scanOptions.b = Arrays.asList(new String[]{"QR_CODE"});
        HashMap map = scanOptions.a;
        map.put("PROMPT_MESSAGE", "Scan a EvbeNor QR code");
        Boolean disabled = Boolean.FALSE;
        map.put("BEEP_ENABLED", disabled);
        map.put("SCAN_ORIENTATION_LOCKED", disabled);
        scanner.T(scanOptions);
    }
}
