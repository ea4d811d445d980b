/*
 * Wraps the loading item content once as a shared composable lambda.
 */
package app.livetv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ItemContentSingletons {

    public static final ComposableLambdaImpl loadingItem = new ComposableLambdaImpl(-1118849978, false, ItemContent.instance);
}
