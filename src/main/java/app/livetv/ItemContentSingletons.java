package app.livetv;

import composables.ComposableLambda;

public abstract class ItemContentSingletons {

    /**
     * A single shared wrapper, so every list that shows the loading row reuses the same lambda
     * instance.
     */
    public static final ComposableLambda loadingItem = new ComposableLambda(-1118849978, ItemContent.instance, false);
}
