/*
 * Index 0 is composable content that draws the "Resume downloads?" title. Indexes 1 and 2 are
 * two-string callbacks that only null-check their arguments and return Unit, which makes them
 * no-op handlers. ButtonLambdas wraps RESUME_DOWNLOADS as a ComposableLambda.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.ui.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeDownloadsDialog extends Lambda implements Function2 {
	public static final ResumeDownloadsDialog RESUME_DOWNLOADS = new ResumeDownloadsDialog(0);
	public static final ResumeDownloadsDialog OPTION_TWO = new ResumeDownloadsDialog(1);
	public static final ResumeDownloadsDialog OPTION_THREE = new ResumeDownloadsDialog(2);
	public final int index;
	public ResumeDownloadsDialog(int index) {
		super(2);
		this.index = index;
	}
	@Override
	public Object invoke(Object first, Object second) {
		Unit unit = Unit.INSTANCE;
		switch(this.index) {
			case 0:
				Composer composer = (Composer) first;
				int changed = ((Number) second).intValue();
				// The text is drawn unless the change flags and the composer together allow
				// skipping. On the skip path, skipToGroupEnd keeps the composer's group position
				// consistent even though nothing is emitted.
				if (((changed & 11) != 2) || !((ComposerImpl) composer).getSkipping()) {
					ComposeBridge.text("Resume downloads?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
					return unit;
				}

				((ComposerImpl) composer).skipToGroupEnd();
				return unit;
			default:
				// Both arguments are cast to String first, so non-string input fails before the
				// null checks.
				String left = (String) first;
				String right = (String) second;
				switch(this.index){
					case 1:
						Intrinsics.checkNotNullParameter(left, "<anonymous parameter 0>");
						Intrinsics.checkNotNullParameter(right, "<anonymous parameter 1>");
						break;
					default:
						Intrinsics.checkNotNullParameter(left, "<anonymous parameter 0>");
						Intrinsics.checkNotNullParameter(right, "<anonymous parameter 1>");
						break;
				}

				return unit;
		}
	}
}
