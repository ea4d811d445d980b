/*
 * Supplies the composable bodies for a screen's buttons and for its about card. Compose calls
 * invoke with a scope receiver, a Composer and an int of change flags. invoke unboxes them and
 * passes the button indexes on to renderButton, while the about card is laid out in place. Every
 * body first tests the flags against the composer's skipping state, then either jumps to the group
 * end or emits its icon, spacer and text calls in a fixed order. A QR icon vector is built lazily
 * and kept in a static field that all instances share.
 */
package app.settings;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.QrCodeScannerKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.ui.ComposeBridge;
import app.ui.theme.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One Function3 body is shared by eight singleton instances, and index picks what gets drawn.
 * Indexes 0–4, 6 and 7 draw button content through renderButton. Index 5 draws the about card
 * inside invoke and needs a ColumnScope (Card content) receiver.
 */
public final class ButtonContentLambda extends Lambda implements Function3 {

	/**
	 * These eight public instances are the ones this class creates, and their index values 0 to 7
	 * have to match the case labels in renderButton and in invoke.
	 */
	public static final ButtonContentLambda closeButtonLambda = new ButtonContentLambda(0);
	public static final ButtonContentLambda showQrButtonLambda = new ButtonContentLambda(1);
	public static final ButtonContentLambda scanQrButtonLambda = new ButtonContentLambda(2);
	public static final ButtonContentLambda manageButtonLambda = new ButtonContentLambda(3);
	public static final ButtonContentLambda rebuildButtonLambda = new ButtonContentLambda(4);
	public static final ButtonContentLambda aboutCardLambda = new ButtonContentLambda(5);
	public static final ButtonContentLambda importButtonLambda = new ButtonContentLambda(6);
	public static final ButtonContentLambda cancelButtonLambda = new ButtonContentLambda(7);
	/**
	 * Read by both switches; any value other than 0 to 6 falls to the default branches and draws
	 * the Cancel label.
	 */
	public final int index;
	// Filled.QrCode2, built on first use.
	private static ImageVector qrCodeIcon2;

	/**
	 * Passes 3 to Lambda as the arity, which matches the three parameters of invoke.
	 */
	public ButtonContentLambda(int i) {
		super(3);
		this.index = i;
	}

	/**
	 * buttonScope is only null-checked and is never used otherwise. composer is cast to
	 * ComposerImpl, so a composer of any other class fails with ClassCastException.
	 */
	public final void renderButton(RowScope buttonScope, Composer composer, int i) {
		// Shared base modifier for the icon size and the spacer width below.
		Modifier companion = Modifier.Companion;
		switch (index) {

			case 0: {
				// Throws if the receiver is null; the string names that receiver in the error
				// message.
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				// Skips only when the masked flags equal 16 and the composer allows skipping. For
				// example, i = 16 gives 16 & 81 = 16 and reuses the previous output, while i = 17
				// gives 17 and draws again. Every button branch here repeats this test.
				if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					// The last argument, 131070, has bits 1 to 16 set and bit 0 clear. Bit 0 lines
					// up with the only argument actually supplied, the label text; every other
					// position is passed as null, zero or false.
					ComposeBridge.text(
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
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					// The QR code icon is built once and cached.
					ImageVector qrCodeIcon = qrCodeIcon2;
					// A null field means the icon has not been built yet; after the first build,
					// every later draw of index 1 reuses the same vector instance.
					if (qrCodeIcon == null) {
						// The builder receives the vector's name, and the whole path below is
						// filled with one solid color.
						ImageVector.Builder iconBuilder = ComposeBridge.iconBuilder("Filled.QrCode2", false);
						SolidColor fill = ComposeBridge.solidColor(ColorKt.Color(0xFF000000L));
						// Each subpath starts with moveTo and ends with close, and all coordinates
						// stay between 3 and 21 on both axes. Relative calls move from the
						// previous point, so the first square runs 15,21 to 13,21 to 13,19 to
						// 15,19 and back.
						PathBuilder path = new PathBuilder();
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
						// This 4.5 to 7.5 square lies inside the 3 to 9 square drawn next; the
						// same pairing repeats at 4.5,16.5 and at 16.5,4.5.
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
						// The nodes and the fill are added only after every subpath is closed, and
						// build turns them into the ImageVector stored below.
						ComposeBridge.addPath(iconBuilder, path.getNodes(), fill);
						qrCodeIcon = iconBuilder.build();
						// Kept in the static field so that other instances and later compositions
						// skip all of the path work.
						qrCodeIcon2 = qrCodeIcon;
					}
					// Drawn at size 18 with a null content description, then an 8-wide spacer, so
					// the row reads icon, gap, label.
					ComposeBridge.icon(
						qrCodeIcon,
						null,
						ComposeBridge.size(companion, 18),
						0L,
						composer,
						432,
						8
					);
					SpacerKt.Spacer(ComposeBridge.width(companion, 8), composer, 0);
					ComposeBridge.text(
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
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					// Same icon, gap and label layout as index 1, but it uses the library's
					// QrCodeScanner icon and needs no local build.
					ComposeBridge.icon(
						QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE),
						null,
						ComposeBridge.size(companion, 18),
						0L,
						composer,
						432,
						8
					);
					SpacerKt.Spacer(ComposeBridge.width(companion, 8), composer, 0);
					ComposeBridge.text(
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
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					// Index 3 is text only, drawn under a Button receiver instead of an
					// OutlinedButton one.
					ComposeBridge.text(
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
				Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
				if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					// Same icon, gap and label layout, with the library's Refresh icon.
					ComposeBridge.icon(
						RefreshKt.getRefresh(Icons.Filled.INSTANCE),
						null,
						ComposeBridge.size(companion, 18),
						0L,
						composer,
						432,
						8
					);
					SpacerKt.Spacer(ComposeBridge.width(companion, 8), composer, 0);
					ComposeBridge.text(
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

			// Index 6 shows Import, and index 7 and every unlisted index fall to the default
			// branch below.
			case 6: {
				Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
				if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					ComposeBridge.text(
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

			// Reached for index 7, for any index above 7, and for index 5 when renderButton is
			// called directly, since the about card is drawn only in invoke.
			default: {
				Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
				if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return;
				} else {
					ComposeBridge.text(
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
	 * obj, obj2 and obj3 are the receiver, the Composer and a boxed Number of change flags. Every
	 * branch returns Unit, and a receiver of the wrong scope type ends in ClassCastException.
	 */
	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Unit u2 = Unit.INSTANCE;
		switch (index) {

			// Cases 0 to 4, case 6 and the default branch make the same casts and delegate to
			// renderButton; they differ only in their case label.
			case 0:
				renderButton(
					(RowScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			case 1:
				renderButton(
					(RowScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			case 2:
				renderButton(
					(RowScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			case 3:
				renderButton(
					(RowScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			case 4:
				renderButton(
					(RowScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			// The about card is drawn inline rather than through renderButton, because its
			// receiver is a Card's ColumnScope, not a button's RowScope.
			case 5: {
				ColumnScope cardScope = (ColumnScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = ((Number) obj3).intValue();
				Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
				// Same flag test as the buttons, applied to the unboxed intValue: 16 may skip, and
				// any other value draws.
				if ((intValue & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
					return u2;
				}
				Modifier companion = Modifier.Companion;
				// Padding of 16 around the whole column, applied later through the materializer.
				Modifier paddedModifier = ComposeBridge.padding(companion, 16);
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// Inlined column layout: measure policy, node creation and content.
				composerImpl.startReplaceableGroup(-483455358);
				// Column policy that stacks children from the top and aligns them to the start
				// edge.
				MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
				// This second group is closed together with the first at the end, after endNode.
				composerImpl.startReplaceableGroup(-1323940314);
				// The key hash and the composition locals are read before the node starts so they
				// can be written onto it below.
				int keyHash = composerImpl.getCompoundKeyHash();
				CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
				Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
				Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
				// A node may be emitted only when the applier is an Applier; otherwise
				// invalidApplier is called and the method exits by throwing.
				if (!(composerImpl.getApplier() instanceof Applier)) {
					ComposablesKt.invalidApplier();
					throw null;
				}
				composerImpl.startReusableNode();
				// The first composition creates the node from the factory, and recomposition
				// reuses the existing node, so the setters below run on both paths.
				if (composerImpl.getInserting()) {
					composerImpl.createNode(nodeFactory);
				} else {
					composerImpl.useNode();
				}
				// The measure policy and the resolved locals are pushed through ComposeBridge.set
				// on every pass.
				ComposeBridge.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
				ComposeBridge.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
				Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
				// The key hash is written only when inserting or when it differs from the
				// remembered value, so an unchanged hash costs a single comparison on
				// recomposition.
				if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
					composerImpl.updateRememberedValue(Integer.valueOf(keyHash));
					composerImpl.apply(Integer.valueOf(keyHash), setCompositeKeyHash);
				}
				// Applies the padded modifier to the node before any child is emitted.
				materializer.invoke(ComposeBridge.skippableUpdater(composerImpl), composerImpl, 0);
				// Content group for the column's children; it has to be closed before endNode.
				composerImpl.startReplaceableGroup(2058660585);
				// The Typography local is consumed once per text to pick titleMedium, bodyMedium
				// or bodySmall.
				CompositionLocal localTextStyles = TypographyKt.getLocalTypography();
				// The mask here is 65534, which clears bits 0 and 16. These line up with the text
				// and the style argument, the two non-default values passed.
				ComposeBridge.text(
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
					((Typography) composerImpl.consume(localTextStyles)).getTitleMedium(),
					composerImpl,
					6,
					0,
					65534
				);
				// There is 8 below the title. The version line follows, the first small line comes
				// right after it with no gap, and a 4-high spacer separates each of the small
				// lines.
				SpacerKt.Spacer(ComposeBridge.height(companion, 8), composerImpl, 0);
				ComposeBridge.text(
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
					((Typography) composerImpl.consume(localTextStyles)).getBodyMedium(),
					composerImpl,
					0,
					0,
					65534
				);
				TextStyle smallStyle = ((Typography) composerImpl.consume(localTextStyles)).getBodySmall();
				long subtitleColor = ThemeColors.subtitleColor;
				// 65530 also clears bit 2, which matches the subtitle color in the third position.
				// The flags 390 exceed the title's 6 by 384, and the same values repeat for the
				// next two lines.
				ComposeBridge.text(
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
				float smallGap = 4;
				SpacerKt.Spacer(ComposeBridge.height(companion, smallGap), composerImpl, 0);
				ComposeBridge.text(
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
					((Typography) composerImpl.consume(localTextStyles)).getBodySmall(),
					composerImpl,
					390,
					0,
					65530
				);
				SpacerKt.Spacer(ComposeBridge.height(companion, smallGap), composerImpl, 0);
				ComposeBridge.text(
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
					((Typography) composerImpl.consume(localTextStyles)).getBodySmall(),
					composerImpl,
					390,
					0,
					65530
				);
				// Ends run in reverse order of the starts: the children group, then the node, then
				// the two outer groups. Dropping or reordering any of them leaves the composer's
				// group stack unbalanced.
				composerImpl.endReplaceableGroup();
				composerImpl.endNode();
				composerImpl.endReplaceableGroup();
				composerImpl.endReplaceableGroup();
				return u2;
			}

			case 6:
				renderButton(
					(RowScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;

			// Index 7 and any other unlisted index end here and draw Cancel.
			default:
				renderButton(
					(RowScope) obj,
					(Composer) obj2,
					((Number) obj3).intValue()
				);
				return u2;


		}
	}

}
