/*
 * Provides the texts shown for importing a portal: a title, field labels and sample values.
 * Compose calls invoke with a Composer and boxed change flags, and invoke unboxes them for
 * renderLabel, which picks the string by index. Each branch either skips when recomposition is not
 * needed or emits one text. Only the format hint is drawn in the theme's subtitle color.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;

public final class LabelContentLambda extends Lambda implements Function2 {

			/**
			 * There are seven instances, with indexes 0 to 6. Their order differs from the field
			 * order in DialogContents, so match them by name and not by position.
			 */
			public static final LabelContentLambda formatHintLabel = new LabelContentLambda(0);
			public static final LabelContentLambda importPortalLabel = new LabelContentLambda(1);
			public static final LabelContentLambda portalNameLabel = new LabelContentLambda(2);
			public static final LabelContentLambda portalUrlLabel = new LabelContentLambda(3);
			public static final LabelContentLambda exampleUrlLabel = new LabelContentLambda(4);
			public static final LabelContentLambda macAddressLabel = new LabelContentLambda(5);
			public static final LabelContentLambda defaultMacLabel = new LabelContentLambda(6);
			/**
			 * Selects the branch in both switches; index 6 and any value outside 0 to 5 reach the
			 * default branch.
			 */
			public final int index;

			public LabelContentLambda(int i) {
					// Arity 2, which matches the Composer and flags parameters of invoke.
					super(2);
					this.index = i;
			}

			/**
			 * Unlike the button bodies, there is no receiver to check; composer is cast to
			 * ComposerImpl for the skip test.
			 */
			public final void renderLabel(Composer composer, int i) {

				switch (index) {

					case 0: {
						// The mask here is 11: i = 2 gives 2 & 11 = 2 and may skip, while i = 3
						// gives 3 and draws again.
						if ((i & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
							((ComposerImpl) composer).skipToGroupEnd();
							return;
						} else {
							// 131066 is 131070 with bit 2 cleared, which matches the subtitle
							// color passed in the third position; the flags 390 add 384 to the
							// usual 6.
							ComposeBridge.text(
								"Format: XX:XX:XX:XX:XX:XX",
								null,
								ThemeColors.subtitleColor,
								0L,
								null,
								null,
								null,
								0L,
								null,
								null,
								0L,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								390,
								0,
								131066
							);

							return;
						}
					}

					case 1: {
						if ((i & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
							((ComposerImpl) composer).skipToGroupEnd();
							return;
						} else {
							ComposeBridge.text(
								"Import Portal",
								null,
								0L,
								0L,
								null,
								null,
								null,
								0L,
								null,
								null,
								0L,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								6,
								0,
								131070
							);

							return;
						}
					}

					case 2: {
						if ((i & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
							((ComposerImpl) composer).skipToGroupEnd();
							return;
						} else {
							ComposeBridge.text(
								"Portal Name",
								null,
								0L,
								0L,
								null,
								null,
								null,
								0L,
								null,
								null,
								0L,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								6,
								0,
								131070
							);

							return;
						}
					}

					case 3: {
						if ((i & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
							((ComposerImpl) composer).skipToGroupEnd();
							return;
						} else {
							ComposeBridge.text(
								"Portal URL",
								null,
								0L,
								0L,
								null,
								null,
								null,
								0L,
								null,
								null,
								0L,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								6,
								0,
								131070
							);

							return;
						}
					}

					case 4: {
						if ((i & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
							((ComposerImpl) composer).skipToGroupEnd();
							return;
						} else {
							ComposeBridge.text(
								"http://example.com/stalker_portal",
								null,
								0L,
								0L,
								null,
								null,
								null,
								0L,
								null,
								null,
								0L,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								6,
								0,
								131070
							);

							return;
						}
					}

					case 5: {
						if ((i & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
							((ComposerImpl) composer).skipToGroupEnd();
							return;
						} else {
							ComposeBridge.text(
								"MAC Address",
								null,
								0L,
								0L,
								null,
								null,
								null,
								0L,
								null,
								null,
								0L,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								6,
								0,
								131070
							);

							return;
						}
					}

					// Draws the sample MAC text for index 6 and for any index not matched above.
					default: {
						if ((i & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
							((ComposerImpl) composer).skipToGroupEnd();
							return;
						} else {
							ComposeBridge.text(
								"00:1A:79:XX:XX:XX",
								null,
								0L,
								0L,
								null,
								null,
								null,
								0L,
								null,
								null,
								0L,
								0,
								false,
								0,
								0,
								null,
								null,
								composer,
								6,
								0,
								131070
							);

							return;
						}
					}

				}

			}

			/**
			 * Every branch makes the same casts and returns Unit. A first argument that is not a
			 * Composer, or a second that is not a Number, ends in ClassCastException.
			 */
			@Override
			public final Object invoke(Object obj, Object obj2) {
				Unit unit = Unit.INSTANCE;
				switch (index) {

					case 0:
						renderLabel(
							(Composer) obj,
							((Number) obj2).intValue()
						);
						return unit;

					case 1:
						renderLabel(
							(Composer) obj,
							((Number) obj2).intValue()
						);
						return unit;

					case 2:
						renderLabel(
							(Composer) obj,
							((Number) obj2).intValue()
						);
						return unit;

					case 3:
						renderLabel(
							(Composer) obj,
							((Number) obj2).intValue()
						);
						return unit;

					case 4:
						renderLabel(
							(Composer) obj,
							((Number) obj2).intValue()
						);
						return unit;

					case 5:
						renderLabel(
							(Composer) obj,
							((Number) obj2).intValue()
						);
						return unit;

					default:
						renderLabel(
							(Composer) obj,
							((Number) obj2).intValue()
						);
						return unit;

				}
			}

	}
