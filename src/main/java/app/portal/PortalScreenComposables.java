package app.portal;

import Q.c_2;

/**
 * Static holders wrapping the shared PortalScreenLambda and PortalButtonLambda instances. Each
 * pairs a fixed integer key with one variant and false.
 */
public abstract class PortalScreenComposables {
    /**
     * Every key in this class and in PortalListComposables is different. A new holder should take
     * a distinct key.
     */
    public static final c_2 backLambda = new c_2(
        -222581193,
        PortalScreenLambda.backLabel,
        false
    );
    public static final c_2 scanQrLambda = new c_2(
        -2025547064,
        PortalScreenLambda.scanQrLabel,
        false
    );
    public static final c_2 portalNameLambda = new c_2(
        -381846475,
        PortalScreenLambda.portalNameLabel,
        false
    );
    public static final c_2 myIptvLambda = new c_2(
        -1382902346,
        PortalScreenLambda.myIptvLabel,
        false
    );
    public static final c_2 portalUrlLambda = new c_2(
        1996176030,
        PortalScreenLambda.portalUrlLabel,
        false
    );
    public static final c_2 exampleUrlLambda = new c_2(
        2054158303,
        PortalScreenLambda.exampleUrlLabel,
        false
    );
    public static final c_2 macAddressLambda = new c_2(
        -1004372419,
        PortalScreenLambda.macAddressLabel,
        false
    );
    /**
     * Despite its name, this holder shows the example address "00:1A:79:XX:XX:XX". The "Format:"
     * hint is shown by macHintLambda below.
     */
    public static final c_2 macFormatLambda = new c_2(
        -946390146,
        PortalScreenLambda.macExampleLabel,
        false
    );
    public static final c_2 macHintLambda = new c_2(
        744806992,
        PortalScreenLambda.macFormatHint,
        false
    );
    /**
     * A button body is kept here with the label holders. It shows "Save Portal" in the composer's
     * style h.
     */
    public static final c_2 saveButtonLambda = new c_2(
        575583903,
        PortalButtonLambda.saveLabel,
        false
    );
}
