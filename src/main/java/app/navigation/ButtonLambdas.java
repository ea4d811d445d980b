package app.navigation;

import app.composable.ComposableLambda;

/**
 * Created once when the class loads and then shared. Keep each number paired with its own content.
 */
public abstract class ButtonLambdas {

	public static final ComposableLambda RESUME_LAMBDA = new ComposableLambda(-565524813, TextButtonContent.RESUME, false);

	public static final ComposableLambda NOT_NOW_LAMBDA = new ComposableLambda(833428789, TextButtonContent.NOT_NOW, false);

	public static final ComposableLambda DOWNLOADS_LAMBDA = new ComposableLambda(-1190198790, ResumeDownloadsDialog.RESUME_DOWNLOADS, false);

}
