/*
 * A BaseNode implementing ScrollAware that holds two Function1 references.
 */
package input;

import ui.BaseNode;
import app.function.Function1;

public final class ScrollNode extends BaseNode implements ScrollAware {
    public Function1 startNode;
    public Function1 endNode;
}
