/*
 * Wraps four content lambdas in ComposableLambdaImpl holders, which the static initializer creates
 * once when the class first loads. The Play, Download and Trailer holders wrap the matching
 * ActionButtonContent instances, and emptyContent wraps BackButtonComposable.backIconAlternate.
 * Each holder gets its own integer key and false as its second argument.
 */
package app.browse;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonComposables {
    public static final ComposableLambdaImpl emptyContent;
    public static final ComposableLambdaImpl playContent;
    public static final ComposableLambdaImpl downloadContent;
    public static final ComposableLambdaImpl trailerContent;

    static {
        BackButtonComposable backIconAlternate= BackButtonComposable.backIconAlternate;
        emptyContent = new ComposableLambdaImpl(1046625556, false, backIconAlternate);
        ActionButtonContent playButton=ActionButtonContent.playButton;
        playContent = new ComposableLambdaImpl(12595321, false, playButton);
        ActionButtonContent downloadButton = ActionButtonContent.downloadButton;
        downloadContent = new ComposableLambdaImpl(-45042949, false, downloadButton);
        ActionButtonContent trailerButton=ActionButtonContent.trailerButton;
        trailerContent = new ComposableLambdaImpl(-45038634, false, trailerButton);
    }
}
