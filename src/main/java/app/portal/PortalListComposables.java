/*
 * Holds the portal list screen's composable content as static ComposableLambda wrappers. Each is
 * made once, when the class initializes, from a shared PortalScreenLambda or PortalButtonLambda
 * instance. In each ComposableLambdaImpl the first argument is the group key the Compose runtime
 * uses, and false is the tracked flag. Every composition reuses these same objects.
 */
package app.portal;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class PortalListComposables {
    public static final ComposableLambda evbeNorLambda = new ComposableLambdaImpl(
        -546291621,
        false,
        PortalScreenLambda.evbeNorLabel
    );
    /**
     * Wraps variant 11, which places evbeNorLambda as the title of a TopAppBar.
     */
    public static final ComposableLambda iconContentLambda = new ComposableLambdaImpl(
        1755551639,
        false,
        PortalScreenLambda.iconContent
    );
    public static final ComposableLambda addIconLambda = new ComposableLambdaImpl(
        602690418,
        false,
        PortalScreenLambda.addIcon
    );
    public static final ComposableLambda disconnectButtonLambda = new ComposableLambdaImpl(
        675821920,
        false,
        PortalButtonLambda.disconnectLabel
    );
    public static final ComposableLambda connectButtonLambda = new ComposableLambdaImpl(
        1860067230,
        false,
        PortalButtonLambda.connectLabel
    );
    public static final ComposableLambda editIconLambda = new ComposableLambdaImpl(
        183976359,
        false,
        PortalScreenLambda.editIcon
    );
    /**
     * Wraps variant 14, the Delete icon; deletePortalLambda below wraps the Delete Portal text
     * instead.
     */
    public static final ComposableLambda deleteIconLambda = new ComposableLambdaImpl(
        -1233978402,
        false,
        PortalScreenLambda.deleteLabel
    );
    public static final ComposableLambda deleteButtonLambda = new ComposableLambdaImpl(
        562968426,
        false,
        PortalButtonLambda.deleteButtonLabel
    );
    public static final ComposableLambda cancelButtonLambda = new ComposableLambdaImpl(
        -805492184,
        false,
        PortalButtonLambda.cancelLabel
    );
    public static final ComposableLambda deletePortalLambda = new ComposableLambdaImpl(
        2035043459,
        false,
        PortalScreenLambda.deletePortalLabel
    );
}
