package app.browse;

import app.compose.ComposableLambda;

public abstract class ComposableSingletons {

    public static final ComposableLambda backButtonLambda;

    static {
        BackButtonComposable backButtonComposable = BackButtonComposable.backIconDefault;
        // Built once in the static initializer, so every caller shares this one lambda instance.
        backButtonLambda = new ComposableLambda(-2103983602, backButtonComposable, false);
    }
}
