package app.settings;

import composable.ComposableLambda;

/**
 * Holds the wrapped content that the settings screens use. Each entry wraps one of the shared
 * singletons, and those carry nothing but their final index. All key numbers differ from each
 * other.
 */
public abstract class DialogContents {
  public static final ComposableLambda closeButtonContent = new ComposableLambda(1579834557, ButtonContentLambda.closeButtonLambda, false);
  public static final ComposableLambda importButtonContent = new ComposableLambda(-108185644, ButtonContentLambda.importButtonLambda, false);
  public static final ComposableLambda cancelButtonContent = new ComposableLambda(716053157, ButtonContentLambda.cancelButtonLambda, false);
  public static final ComposableLambda importPortalContent = new ComposableLambda(2060024896, LabelContentLambda.importPortalLabel, false);
  public static final ComposableLambda portalNameContent = new ComposableLambda(1792493180, LabelContentLambda.portalNameLabel, false);
  public static final ComposableLambda portalUrlContent = new ComposableLambda(1297233189, LabelContentLambda.portalUrlLabel, false);
  public static final ComposableLambda exampleUrlContent = new ComposableLambda(1745348774, LabelContentLambda.exampleUrlLabel, false);
  public static final ComposableLambda macAddressContent = new ComposableLambda(-1659241852, LabelContentLambda.macAddressLabel, false);
  public static final ComposableLambda defaultMacContent = new ComposableLambda(-1211126267, LabelContentLambda.defaultMacLabel, false);
  public static final ComposableLambda formatHintContent = new ComposableLambda(2141990231, LabelContentLambda.formatHintLabel, false);
  public static final ComposableLambda showQrContent = new ComposableLambda(-1156846039, ButtonContentLambda.showQrButtonLambda, false);
  public static final ComposableLambda scanQrContent = new ComposableLambda(1699003602, ButtonContentLambda.scanQrButtonLambda, false);
  public static final ComposableLambda manageContent = new ComposableLambda(-464152338, ButtonContentLambda.manageButtonLambda, false);
  public static final ComposableLambda rebuildContent = new ComposableLambda(339499723, ButtonContentLambda.rebuildButtonLambda, false);
  /**
   * aboutContent wraps index 5, which draws a card. Its receiver must be a CardScope, or the cast
   * in invoke fails.
   */
  public static final ComposableLambda aboutContent = new ComposableLambda(-1048773391, ButtonContentLambda.aboutCardLambda, false);
}
