/*
 * Holds one composable lambda, built once when the class loads, that draws the default back-arrow
 * icon.
 */
package app.browse;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {

    public static final ComposableLambdaImpl backButtonLambda;

    static {
        BackButtonComposable backButtonComposable = BackButtonComposable.backIconDefault;
        backButtonLambda = new ComposableLambdaImpl(-2103983602, false, backButtonComposable);
    }
}
