package app.browse;

import app.composable.ComposableLambdaImpl;

/**
 * Wraps each button content lambda in a ComposableLambdaImpl with a fixed integer key. Keep the
 * keys distinct and unchanged. All four are built once in the static initializer.
 */
public abstract class ButtonComposables {
    public static final ComposableLambdaImpl emptyContent;
    public static final ComposableLambdaImpl playContent;
    public static final ComposableLambdaImpl downloadContent;
    public static final ComposableLambdaImpl trailerContent;

    static {
        BackButtonComposable backIconAlternate= BackButtonComposable.backIconAlternate;
        emptyContent = new ComposableLambdaImpl(1046625556, backIconAlternate, false);
        ActionButtonContent playButton=ActionButtonContent.playButton;
        playContent = new ComposableLambdaImpl(12595321, playButton, false);
        ActionButtonContent downloadButton = ActionButtonContent.downloadButton;
        downloadContent = new ComposableLambdaImpl(-45042949, downloadButton, false);
        ActionButtonContent trailerButton=ActionButtonContent.trailerButton;
        trailerContent = new ComposableLambdaImpl(-45038634, trailerButton, false);
    }
}
