package app.navigation;

import app.core.Unit;

import app.function.Function2;

import app.lambda.Lambda;

import app.material.Text;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.util.CoroutineUtils;

/**
 * Index 0 is the dialog title and takes (Composer, Number). Indexes 1 and above take two non-null
 * Strings and do nothing else.
 */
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
	public Object call2(Object first, Object second) {
		Unit unit = Unit.INSTANCE;
		switch(this.index) {
			case 0:
				Composer composer = (Composer) first;
				int changed = ((Number) second).intValue();
				// Changed 2 gives 2 & 11 = 2, so a skipping composer skips the title. Changed 3
				// gives 3, so the title is drawn.
				if (((changed & 11) != 2) || !((ComposerImpl) composer).getSkipping()) {
					Text.text("Resume downloads?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
					return unit;
				}

				((ComposerImpl) composer).skipToGroupEnd();
				return unit;
			default:
				// The casts run before the null checks, so a non-String argument fails with
				// ClassCastException.
				String left = (String) first;
				String right = (String) second;
				switch(this.index){
					case 1:
						CoroutineUtils.checkNotNullParameter("<anonymous parameter 0>", left);
						CoroutineUtils.checkNotNullParameter("<anonymous parameter 1>", right);
						break;
					default:
						CoroutineUtils.checkNotNullParameter("<anonymous parameter 0>", left);
						CoroutineUtils.checkNotNullParameter("<anonymous parameter 1>", right);
						break;
				}

				return unit;
		}
	}
}
