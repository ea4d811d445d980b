package app.settings;

import material.Icon;
import material.Text;
import material.TextStyles;
import material.ThemeLocals;

import runtime.Applier;
import runtime.ComposeBlock;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;

import graphics.Color;
import graphics.SolidColor;

import app.function.Function3;

import app.ui.theme.ThemeColors;

import java.util.ArrayList;

import measure.ModifierChain;

import util.CoroutineUtils;

import kotlin.jvm.internal.Lambda;

import coroutines.BuildersKt;

import foundation.Arrangements;
import foundation.ButtonScope;
import foundation.CardScope;
import foundation.ColumnPolicies;

import ui.Alignments;
import ui.Modifier;
import ui.UiModifier;

import base.Unit;

import composable.ComposableLambda;

import compose.ComposeErrors;

import node.NodeFactory;
import node.NodeUpdater;
import node.UiNode;
import node.UiNodeCompanion;

import path.PathBuilder;

import text.TextStyle;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * One Function3 body is shared by eight singleton instances, and index picks what gets drawn.
 * Indexes 0–4, 6 and 7 draw button content through renderButton. Index 5 draws the about card
 * inside invoke and needs a CardScope receiver.
 */
public final class ButtonContentLambda extends Lambda implements Function3 {

	public static final ButtonContentLambda closeButtonLambda = new ButtonContentLambda(0);
	public static final ButtonContentLambda showQrButtonLambda = new ButtonContentLambda(1);
	public static final ButtonContentLambda scanQrButtonLambda = new ButtonContentLambda(2);
	public static final ButtonContentLambda manageButtonLambda = new ButtonContentLambda(3);
	public static final ButtonContentLambda rebuildButtonLambda = new ButtonContentLambda(4);
	public static final ButtonContentLambda aboutCardLambda = new ButtonContentLambda(5);
	public static final ButtonContentLambda importButtonLambda = new ButtonContentLambda(6);
	public static final ButtonContentLambda cancelButtonLambda = new ButtonContentLambda(7);
	public final int index;

	/**
	 * The arity 3 passed to the superclass matches the three arguments that invoke takes.
	 */
	public ButtonContentLambda(int i) {
		super(3);
		this.index = i;
	}

	/**
	 * Draws the content for one button index. Index 5 has no case here and would fall into default
	 * and show "Cancel", but invoke never sends it here. Index 7 is served by default.
	 */
	public final void renderButton(ButtonScope buttonScope, Composer composer, int i) {
		Modifier companion = Modifier.Companion;
		switch (index) {

			case 0: {
				// The receiver name in the check matches the kind of button this content goes in.
				// A null scope fails here, before anything is emitted.
				CoroutineUtils.checkNotNullParameter("$this$TextButton", buttonScope);
				// The group is skipped only when both tests hold: the change bits under mask 81
				// equal 16, and the composer reports that it may skip. Otherwise the text is
				// emitted again.
				if ((i & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					Text.text(
						"Close",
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

			case 1: {
				CoroutineUtils.checkNotNullParameter("$this$OutlinedButton", buttonScope);
				if ((i & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					// The QR code icon is built once and cached.
					ImageVector qrCodeIcon = android.support.v4.media.t_2.e;
					// Only the first render builds the vector. Later renders take the stored one
					// and never touch the path code.
					if (qrCodeIcon == null) {
						ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.QrCode2", false);
						int defaultFillType = VectorDefaults.defaultFillType;
						SolidColor fill = new SolidColor(Color.Black);
						// Each subpath below is a closed rectangle. For example, the first one
						// starts at (15,21) and goes 2 left, 2 up, 2 right and back down to y 21.
						// That makes a 2 by 2 square spanning x 13–15 and y 19–21.
						PathBuilder path = new PathBuilder(4);
						path.moveTo(15.0F, 21.0F);
						path.horizontalLineToRelative(-2.0F);
						path.verticalLineToRelative(-2.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineTo(21.0F);
						path.close();
						path.moveTo(13.0F, 14.0F);
						path.horizontalLineToRelative(-2.0F);
						path.verticalLineToRelative(5.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineTo(14.0F);
						path.close();
						path.moveTo(21.0F, 12.0F);
						path.horizontalLineToRelative(-2.0F);
						path.verticalLineToRelative(4.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineTo(12.0F);
						path.close();
						path.moveTo(19.0F, 10.0F);
						path.horizontalLineToRelative(-2.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineTo(10.0F);
						path.close();
						path.moveTo(7.0F, 12.0F);
						path.horizontalLineTo(5.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineTo(12.0F);
						path.close();
						path.moveTo(5.0F, 10.0F);
						path.horizontalLineTo(3.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineTo(10.0F);
						path.close();
						path.moveTo(12.0F, 5.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineTo(3.0F);
						path.horizontalLineToRelative(-2.0F);
						path.verticalLineTo(5.0F);
						path.close();
						// This 3 by 3 square, (4.5,4.5) to (7.5,7.5), lies inside the 6 by 6
						// square (3,3) to (9,9) that follows. The pairs at (4.5,16.5) and
						// (16.5,4.5) repeat the same shape in other corners.
						path.moveTo(4.5F, 4.5F);
						path.verticalLineToRelative(3.0F);
						path.horizontalLineToRelative(3.0F);
						path.verticalLineToRelative(-3.0F);
						path.horizontalLineTo(4.5F);
						path.close();
						path.moveTo(9.0F, 9.0F);
						path.horizontalLineTo(3.0F);
						path.verticalLineTo(3.0F);
						path.horizontalLineToRelative(6.0F);
						path.verticalLineTo(9.0F);
						path.close();
						path.moveTo(4.5F, 16.5F);
						path.verticalLineToRelative(3.0F);
						path.horizontalLineToRelative(3.0F);
						path.verticalLineToRelative(-3.0F);
						path.horizontalLineTo(4.5F);
						path.close();
						path.moveTo(9.0F, 21.0F);
						path.horizontalLineTo(3.0F);
						path.verticalLineToRelative(-6.0F);
						path.horizontalLineToRelative(6.0F);
						path.verticalLineTo(21.0F);
						path.close();
						path.moveTo(16.5F, 4.5F);
						path.verticalLineToRelative(3.0F);
						path.horizontalLineToRelative(3.0F);
						path.verticalLineToRelative(-3.0F);
						path.horizontalLineTo(16.5F);
						path.close();
						path.moveTo(21.0F, 9.0F);
						path.horizontalLineToRelative(-6.0F);
						path.verticalLineTo(3.0F);
						path.horizontalLineToRelative(6.0F);
						path.verticalLineTo(9.0F);
						path.close();
						path.moveTo(19.0F, 19.0F);
						path.verticalLineToRelative(-3.0F);
						path.lineToRelative(-4.0F, 0.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineToRelative(3.0F);
						path.horizontalLineToRelative(4.0F);
						path.verticalLineToRelative(-2.0F);
						path.horizontalLineTo(19.0F);
						path.close();
						path.moveTo(17.0F, 12.0F);
						path.lineToRelative(-4.0F, 0.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(4.0F);
						path.verticalLineTo(12.0F);
						path.close();
						path.moveTo(13.0F, 10.0F);
						path.horizontalLineTo(7.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineToRelative(2.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineToRelative(-2.0F);
						path.horizontalLineToRelative(2.0F);
						path.verticalLineTo(10.0F);
						path.close();
						path.moveTo(14.0F, 9.0F);
						path.verticalLineTo(7.0F);
						path.horizontalLineToRelative(-2.0F);
						path.verticalLineTo(5.0F);
						path.horizontalLineToRelative(-2.0F);
						path.verticalLineToRelative(4.0F);
						path.lineTo(14.0F, 9.0F);
						path.close();
						// The three 1.5 by 1.5 squares share their centres with the 3 by 3
						// squares. For example, (5.25,5.25) to (6.75,6.75) is centred on (6,6).
						path.moveTo(6.75F, 5.25F);
						path.horizontalLineToRelative(-1.5F);
						path.verticalLineToRelative(1.5F);
						path.horizontalLineToRelative(1.5F);
						path.verticalLineTo(5.25F);
						path.close();
						path.moveTo(6.75F, 17.25F);
						path.horizontalLineToRelative(-1.5F);
						path.verticalLineToRelative(1.5F);
						path.horizontalLineToRelative(1.5F);
						path.verticalLineTo(17.25F);
						path.close();
						path.moveTo(18.75F, 5.25F);
						path.horizontalLineToRelative(-1.5F);
						path.verticalLineToRelative(1.5F);
						path.horizontalLineToRelative(1.5F);
						path.verticalLineTo(5.25F);
						path.close();
						// All subpaths go into one path with a single black fill. The vector is
						// stored only after build returns, so the cached field never holds a
						// half-built icon.
						ImageVectorBuilder.addPath(iconBuilder, (ArrayList) path.nodes, fill);
						qrCodeIcon = iconBuilder.build();
						android.support.v4.media.t_2.e = qrCodeIcon;
					}
					// Indexes 1, 2 and 4 pass the same modifier and flag arguments to icon and the
					// same call before the text. This keeps the three outlined buttons laid out
					// alike.
					Icon.icon(
						qrCodeIcon,
						null,
						androidx.compose.foundation.layout.c_2.j(companion, 18),
						0L,
						composer,
						432,
						8
					);
					androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(companion, 8), composer);
					Text.text(
						"Show QR",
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
				CoroutineUtils.checkNotNullParameter("$this$OutlinedButton", buttonScope);
				if ((i & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					Icon.icon(
						BuildersKt.a0(),
						null,
						androidx.compose.foundation.layout.c_2.j(companion, 18),
						0L,
						composer,
						432,
						8
					);
					androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(companion, 8), composer);
					Text.text(
						"Scan QR",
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
				CoroutineUtils.checkNotNullParameter("$this$Button", buttonScope);
				if ((i & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					Text.text(
						"Manage All Portals",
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
				CoroutineUtils.checkNotNullParameter("$this$OutlinedButton", buttonScope);
				if ((i & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					Icon.icon(
						CoroutineUtils.rebuildIcon(),
						null,
						androidx.compose.foundation.layout.c_2.j(companion, 18),
						0L,
						composer,
						432,
						8
					);
					androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.m(companion, 8), composer);
					Text.text(
						"Rebuild library now",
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

			case 6: {
				CoroutineUtils.checkNotNullParameter("$this$Button", buttonScope);
				if ((i & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					Text.text(
						"Import",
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

			default: {
				CoroutineUtils.checkNotNullParameter("$this$TextButton", buttonScope);
				if ((i & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					Text.text(
						"Cancel",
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
	 * The untyped arguments are cast here. The third must be a Number, and its int value carries
	 * the change bits; any other type throws ClassCastException. Every branch returns
	 * Unit.INSTANCE.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Unit u2 = Unit.INSTANCE;
		switch (index) {

			case 0:
				renderButton(
					(ButtonScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			case 1:
				renderButton(
					(ButtonScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			case 2:
				renderButton(
					(ButtonScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			case 3:
				renderButton(
					(ButtonScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			case 4:
				renderButton(
					(ButtonScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			// The about card is drawn inline rather than through renderButton, because its
			// receiver is a CardScope, not a ButtonScope.
			case 5: {
				CardScope cardScope = (CardScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Number) obj3).intValue();
				CoroutineUtils.checkNotNullParameter("$this$Card", cardScope);
				if ((intValue & 81) == 16 && ((ComposerImpl) composer).isSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return u2;
				}
				Modifier companion = Modifier.Companion;
				UiModifier paddedModifier = androidx.compose.foundation.layout.b_2.l(companion, 16);
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// Inlined column layout: measure policy, node creation and content.
				composerImpl.startReplaceableGroup(-483455358);
				ModifierChain measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl);
				composerImpl.startReplaceableGroup(-1323940314);
				int keyHash = composerImpl.compoundKeyHash;
				CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
				UiNode.companion.getClass();
				NodeFactory nodeFactory = UiNodeCompanion.nodeFactory;
				ComposableLambda materializer = androidx.compose.ui.layout.a_2.i(paddedModifier);
				// invalidApplier is expected to throw. The throw null ends this path with a
				// NullPointerException even if it returns.
				if (!(composerImpl.applier instanceof Applier)) {
					ComposeErrors.invalidApplier();
					throw null;
				}
				composerImpl.startReusableNode();
				// While inserting, a new node comes from the factory. On recomposition the
				// existing node is reused instead.
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory);
				} else {
					composerImpl.useNode();
				}
				f3.i_2.s(composerImpl, measurePolicy, UiNodeCompanion.setMeasurePolicy);
				f3.i_2.s(composerImpl, localMap, UiNodeCompanion.setResolvedCompositionLocals);
				NodeUpdater setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
				// The key hash is written on insert, or when it differs from the remembered value.
				// An unchanged hash causes no node update.
				if (composerImpl.inserting || !CoroutineUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
					androidx.media3.datasource.cache.a_2.n(keyHash, composerImpl, keyHash, setCompositeKeyHash);
				}
				androidx.media3.datasource.cache.a_2.o(0, materializer, new ComposeBlock(composerImpl), composerImpl, 2058660585);
				// Every text reads the theme's text styles from the composition at the point it is
				// drawn, so the card follows the current theme.
				CompositionLocal localTextStyles = ThemeLocals.localTextStyles;
				Text.text(
					"About",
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
					((TextStyles) composerImpl.consume(localTextStyles)).headingStyle,
					composerImpl,
					6,
					0,
					65534
				);
				androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(companion, 8), composerImpl);
				Text.text(
					"EvbeNor v1.4.0",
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
					((TextStyles) composerImpl.consume(localTextStyles)).bodyStyle,
					composerImpl,
					0,
					0,
					65534
				);
				// smallStyle is read once for the first subtitle line. The next two lines read it
				// again and get the same value within one composition.
				TextStyle smallStyle = ((TextStyles) composerImpl.consume(localTextStyles)).smallStyle;
				// The three lower lines share subtitleColor. The heading and version lines use the
				// color of their own style.
				long subtitleColor = ThemeColors.subtitleColor;
				Text.text(
					"Open source Stalker IPTV client",
					null,
					subtitleColor,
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
					smallStyle,
					composerImpl,
					390,
					0,
					65530
				);
				// smallGap goes where the step after the heading passes 8, so the subtitle lines
				// sit closer together.
				float smallGap = 4;
				androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(companion, smallGap), composerImpl);
				Text.text(
					"License: GPL-3.0-or-later",
					null,
					subtitleColor,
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
					((TextStyles) composerImpl.consume(localTextStyles)).smallStyle,
					composerImpl,
					390,
					0,
					65530
				);
				androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.c_2.d(companion, smallGap), composerImpl);
				Text.text(
					"Series ratings by TVmaze (CC BY-SA)",
					null,
					subtitleColor,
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
					((TextStyles) composerImpl.consume(localTextStyles)).smallStyle,
					composerImpl,
					390,
					0,
					65530
				);
				androidx.media3.datasource.cache.a_2.r(composerImpl, false, true, false, false);
				return u2;
			}

			case 6:
				renderButton(
					(ButtonScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			default:
				renderButton(
					(ButtonScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;


		}
	}

}
