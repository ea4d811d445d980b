package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wraps each shared ActionIcon once in a ComposableLambdaImpl with a fixed number.
 */
public abstract class IconCache {
    public static final ComposableLambdaImpl clearIconLambda = new ComposableLambdaImpl(750239638, false, ActionIcon.clearIcon);
    public static final ComposableLambdaImpl searchLabelLambda = new ComposableLambdaImpl(947068625, false, ActionIcon.searchLabel);
    public static final ComposableLambdaImpl searchIconLambda = new ComposableLambdaImpl(-284223918, false, ActionIcon.searchIcon);
}
