/*
 * Wraps the Lambda singletons from TextButtonContent and ResumeDownloadsDialog as ComposableLambda
 * instances, created once at class load with fixed keys and untracked, so every caller shares the
 * same stable objects.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ButtonLambdas {

	public static final ComposableLambda RESUME_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-565524813, false, TextButtonContent.RESUME);

	public static final ComposableLambda NOT_NOW_LAMBDA = ComposableLambdaKt.composableLambdaInstance(833428789, false, TextButtonContent.NOT_NOW);

	public static final ComposableLambda DOWNLOADS_LAMBDA = ComposableLambdaKt.composableLambdaInstance(-1190198790, false, ResumeDownloadsDialog.RESUME_DOWNLOADS);

}
