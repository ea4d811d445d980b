package app.portal;

import Q.c_2;

/**
 * Static holders for the portal list. Each wraps one shared lambda instance with a fixed integer
 * key and false.
 */
public abstract class PortalListComposables {
    /**
     * PortalScreenLambda variant 11 (iconContent) reads this holder when it renders, so removing
     * it breaks that body.
     */
    public static final c_2 evbeNorLambda = new c_2(
        -546291621,
        PortalScreenLambda.evbeNorLabel,
        false
    );
    public static final c_2 iconContentLambda = new c_2(
        1755551639,
        PortalScreenLambda.iconContent,
        false
    );
    public static final c_2 addIconLambda = new c_2(
        602690418,
        PortalScreenLambda.addIcon,
        false
    );
    /**
     * Disconnect and Connect use button bodies 1 and 2. Their scope names differ:
     * "$this$FilledTonalButton" and "$this$Button".
     */
    public static final c_2 disconnectButtonLambda = new c_2(
        675821920,
        PortalButtonLambda.disconnectLabel,
        false
    );
    public static final c_2 connectButtonLambda = new c_2(
        1860067230,
        PortalButtonLambda.connectLabel,
        false
    );
    public static final c_2 editIconLambda = new c_2(
        183976359,
        PortalScreenLambda.editIcon,
        false
    );
    /**
     * This wraps variant 14, the "Delete" icon. deleteButtonLambda below is the text button, and
     * deletePortalLambda is the "Delete Portal" label.
     */
    public static final c_2 deleteIconLambda = new c_2(
        -1233978402,
        PortalScreenLambda.deleteLabel,
        false
    );
    public static final c_2 deleteButtonLambda = new c_2(
        562968426,
        PortalButtonLambda.deleteButtonLabel,
        false
    );
    public static final c_2 cancelButtonLambda = new c_2(
        -805492184,
        PortalButtonLambda.cancelLabel,
        false
    );
    public static final c_2 deletePortalLambda = new c_2(
        2035043459,
        PortalScreenLambda.deletePortalLabel,
        false
    );
}
