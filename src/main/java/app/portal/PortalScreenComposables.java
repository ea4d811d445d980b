/*
 * Keeps the static ComposableLambda wrappers for the portal edit screen. They cover the back and
 * QR-scan icons, the field labels and examples, the MAC format hint and the Save label. Each wraps
 * one shared lambda instance under its own fixed key and is built once at class initialization.
 */
package app.portal;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PortalScreenComposables {
    /**
     * PortalFieldLambda variant 0 uses this as its IconButton content.
     */
    public static final ComposableLambda backLambda = new ComposableLambdaImpl(
        -222581193,
        false,
        PortalScreenLambda.backLabel
    );
    public static final ComposableLambda scanQrLambda = new ComposableLambdaImpl(
        -2025547064,
        false,
        PortalScreenLambda.scanQrLabel
    );
    public static final ComposableLambda portalNameLambda = new ComposableLambdaImpl(
        -381846475,
        false,
        PortalScreenLambda.portalNameLabel
    );
    public static final ComposableLambda myIptvLambda = new ComposableLambdaImpl(
        -1382902346,
        false,
        PortalScreenLambda.myIptvLabel
    );
    public static final ComposableLambda portalUrlLambda = new ComposableLambdaImpl(
        1996176030,
        false,
        PortalScreenLambda.portalUrlLabel
    );
    public static final ComposableLambda exampleUrlLambda = new ComposableLambdaImpl(
        2054158303,
        false,
        PortalScreenLambda.exampleUrlLabel
    );
    public static final ComposableLambda macAddressLambda = new ComposableLambdaImpl(
        -1004372419,
        false,
        PortalScreenLambda.macAddressLabel
    );
    /**
     * Wraps the example text 00:1A:79:XX:XX:XX, while macHintLambda below wraps the Format line.
     */
    public static final ComposableLambda macFormatLambda = new ComposableLambdaImpl(
        -946390146,
        false,
        PortalScreenLambda.macExampleLabel
    );
    public static final ComposableLambda macHintLambda = new ComposableLambdaImpl(
        744806992,
        false,
        PortalScreenLambda.macFormatHint
    );
    public static final ComposableLambda saveButtonLambda = new ComposableLambdaImpl(
        575583903,
        false,
        PortalButtonLambda.saveLabel
    );
}
