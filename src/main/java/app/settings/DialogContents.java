/*
 * Wraps the button, about-card and label singletons in ComposableLambdaImpl so Compose can call
 * them as composable content. Each wrapper is created once in a static field and pairs one
 * singleton with its own integer key. Every caller that reads a field therefore gets the same
 * content object.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogContents {
  /**
   * The first argument is the key given to ComposableLambdaImpl and false is its tracked flag. The
   * third is the body run when the content is invoked, so Close draws ButtonContentLambda index 0.
   */
  public static final ComposableLambda closeButtonContent = new ComposableLambdaImpl(1579834557, false, ButtonContentLambda.closeButtonLambda);
  public static final ComposableLambda importButtonContent = new ComposableLambdaImpl(-108185644, false, ButtonContentLambda.importButtonLambda);
  public static final ComposableLambda cancelButtonContent = new ComposableLambdaImpl(716053157, false, ButtonContentLambda.cancelButtonLambda);
  /**
   * From here on the wrappers hold LabelContentLambda bodies, which take only a Composer and
   * flags, with no scope receiver.
   */
  public static final ComposableLambda importPortalContent = new ComposableLambdaImpl(2060024896, false, LabelContentLambda.importPortalLabel);
  public static final ComposableLambda portalNameContent = new ComposableLambdaImpl(1792493180, false, LabelContentLambda.portalNameLabel);
  public static final ComposableLambda portalUrlContent = new ComposableLambdaImpl(1297233189, false, LabelContentLambda.portalUrlLabel);
  public static final ComposableLambda exampleUrlContent = new ComposableLambdaImpl(1745348774, false, LabelContentLambda.exampleUrlLabel);
  public static final ComposableLambda macAddressContent = new ComposableLambdaImpl(-1659241852, false, LabelContentLambda.macAddressLabel);
  public static final ComposableLambda defaultMacContent = new ComposableLambdaImpl(-1211126267, false, LabelContentLambda.defaultMacLabel);
  public static final ComposableLambda formatHintContent = new ComposableLambdaImpl(2141990231, false, LabelContentLambda.formatHintLabel);
  public static final ComposableLambda showQrContent = new ComposableLambdaImpl(-1156846039, false, ButtonContentLambda.showQrButtonLambda);
  public static final ComposableLambda scanQrContent = new ComposableLambdaImpl(1699003602, false, ButtonContentLambda.scanQrButtonLambda);
  public static final ComposableLambda manageContent = new ComposableLambdaImpl(-464152338, false, ButtonContentLambda.manageButtonLambda);
  public static final ComposableLambda rebuildContent = new ComposableLambdaImpl(339499723, false, ButtonContentLambda.rebuildButtonLambda);
  public static final ComposableLambda aboutContent = new ComposableLambdaImpl(-1048773391, false, ButtonContentLambda.aboutCardLambda);
}
