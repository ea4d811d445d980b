package app.navigation;

import app.core.Unit;

import app.function.Function3;

import app.lambda.Lambda;

import app.layout.RowScope;

import app.material.Text;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.theme.ThemeColors;

import app.util.CoroutineUtils;

/**
 * Row content for the dialog buttons. Index 0 draws the primary-coloured Resume label, and any
 * other index draws the secondary-coloured Not now label.
 */
public final class TextButtonContent extends Lambda implements Function3 {
	public static final TextButtonContent RESUME = new TextButtonContent(0);
	public static final TextButtonContent NOT_NOW = new TextButtonContent(1);
	public final int index;
	public TextButtonContent(int index) {
		super(3);
		this.index = index;
	}
	public final void content(RowScope scope, Composer composer, int changed) {
		switch(this.index){
			case 0:
				CoroutineUtils.checkNotNullParameter("$this$TextButton", scope);
				// Only the bits in 81 count. For example, changed 17 gives 17 & 81 = 17, which is
				// not 16, so the label is drawn even while the composer is skipping.
				int flags = changed & 81;
				// Draws the label unless the composer can skip this unchanged group.
				if ((flags != 16) || !((ComposerImpl) composer).getSkipping()) {
					Text.text("Resume", null, ThemeColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
					return;
				}

				((ComposerImpl) composer).skipToGroupEnd();
				break;
			default:
				CoroutineUtils.checkNotNullParameter("$this$TextButton", scope);
				changed &= 81;
				if (changed != 16 || !((ComposerImpl) composer).getSkipping()) {
					Text.text("Not now", null, ThemeColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
					return;
				}

				((ComposerImpl) composer).skipToGroupEnd();
				break;
		}
	}
	@Override
	public Object call3(Object first, Object second, Object third) {
		Unit unit = Unit.INSTANCE;
		RowScope scope = (RowScope) first;
		Composer composer = (Composer) second;
		int changed = ((Number) third).intValue();
		switch(this.index){
			case 0:
				this.content(scope, composer, changed);
				return unit;
			default:
				this.content(scope, composer, changed);
				return unit;
		}
	}
}
