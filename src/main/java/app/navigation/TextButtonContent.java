/*
 * Supplies the row content for two text buttons. Index 0 draws "Resume" in the theme's primary
 * color, and any other index draws "Not now" in the secondary color. invoke unpacks the row scope,
 * composer and change flags in that order and passes them to content. ButtonLambdas wraps both
 * constants for use as composable button content.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;

import app.ui.ComposeBridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.theme.ThemeColors;

import kotlin.jvm.internal.Intrinsics;

public final class TextButtonContent extends Lambda implements Function3 {
	public static final TextButtonContent RESUME = new TextButtonContent(0);
	public static final TextButtonContent NOT_NOW = new TextButtonContent(1);
	public final int index;
	public TextButtonContent(int index) {
		super(3);
		this.index = index;
	}
	/**
	 * Each branch either emits its text and returns, or skips to the end of the group; it never
	 * does both.
	 */
	public final void content(RowScope scope, Composer composer, int changed) {
		switch(this.index){
			case 0:
				Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
				int flags = changed & 81;
				// Draws the label unless the composer can skip this unchanged group.
				if ((flags != 16) || !((ComposerImpl) composer).getSkipping()) {
					ComposeBridge.text("Resume", null, ThemeColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
					return;
				}

				((ComposerImpl) composer).skipToGroupEnd();
				break;
			default:
				Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
				// This branch masks the changed parameter in place, which gives the same test as
				// the local flags variable in the first branch.
				changed &= 81;
				if (changed != 16 || !((ComposerImpl) composer).getSkipping()) {
					ComposeBridge.text("Not now", null, ThemeColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
					return;
				}

				((ComposerImpl) composer).skipToGroupEnd();
				break;
		}
	}
	@Override
	public Object invoke(Object first, Object second, Object third) {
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
