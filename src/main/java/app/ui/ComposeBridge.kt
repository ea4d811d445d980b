/*
 * Top-level Kotlin functions that let Java call Compose APIs it cannot reach by name. Each one
 * forwards its arguments unchanged to a material3, foundation, ui or coil function, constructor or
 * property. @JvmName fixes each JVM name, so overloads such as the two circularProgressIndicator
 * or three padding functions share one name and are told apart by their parameter types. The
 * @Composable forwarders must run inside a composition, like their targets. The modifier, shape,
 * colour, unit and vector helpers are plain functions, and Java chains modifiers by passing each
 * result in as the next call's first argument.
 */
@file:JvmName("ComposeBridge")

package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.PopupProperties
import coil.compose.AsyncImage

// Forwarders for the Compose functions Java cannot name (value-class parameters mangle their JVM
// names, or their constructors are private). Composable forwarders keep the real parameter list,
// order and defaults, so the $changed/$default masks of the Java calls keep their meaning; Color,
// Dp, TextUnit and the other value classes are long/float/long/int on the JVM. Forwarders marked
// "kept params" stand for R8-specialised calls that pass only those arguments (pass 0 as $changed).

// ---- material3 composables

@Composable
@JvmName("text")
fun text(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified,
  fontSize: TextUnit = TextUnit.Unspecified,
  fontStyle: FontStyle? = null,
  fontWeight: FontWeight? = null,
  fontFamily: FontFamily? = null,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  onTextLayout: ((TextLayoutResult) -> Unit)? = null,
  style: TextStyle = LocalTextStyle.current,
) = Text(
  text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/**
 * Tint defaults to LocalContentColor, so an icon inside a button or app bar takes that container's
 * content colour unless Java passes a packed colour.
 */
@Composable
@JvmName("icon")
fun icon(
  imageVector: ImageVector,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  tint: Color = LocalContentColor.current,
) = Icon(imageVector, contentDescription, modifier, tint)

/**
 * Indeterminate overload: it takes no progress argument, and its default stroke cap is the
 * indeterminate one, unlike the determinate overload below.
 */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
  modifier: Modifier = Modifier,
  color: Color = ProgressIndicatorDefaults.circularColor,
  strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
  trackColor: Color = ProgressIndicatorDefaults.circularTrackColor,
  strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * Determinate overload with the same JVM name as the spinner above, chosen by its first parameter
 * type (Function0 here, Modifier there). progress is a lambda returning a fraction, so 0.25f fills
 * a quarter of the ring.
 */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
  progress: () -> Float,
  modifier: Modifier = Modifier,
  color: Color = ProgressIndicatorDefaults.circularColor,
  strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
  trackColor: Color = ProgressIndicatorDefaults.circularTrackColor,
  strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularDeterminateStrokeCap,
) = CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * progress is a fraction lambda here as well, so returning 0.5f fills half the track. There is no
 * indeterminate linear forwarder.
 */
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
  progress: () -> Float,
  modifier: Modifier = Modifier,
  color: Color = ProgressIndicatorDefaults.linearColor,
  trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
  strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
) = LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap)

/**
 * When its default bit is set, scrollState comes from rememberScrollState() at this call site, so
 * the menu keeps its scroll position across recompositions. The popup is focusable by default.
 */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenu(
  expanded: Boolean,
  onDismissRequest: () -> Unit,
  modifier: Modifier = Modifier,
  offset: DpOffset = DpOffset(0.dp, 0.dp),
  scrollState: ScrollState = rememberScrollState(),
  properties: PopupProperties = PopupProperties(focusable = true),
  content: @Composable ColumnScope.() -> Unit,
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content)

/**
 * contentColor defaults to contentColorFor(containerColor), so passing only a theme container
 * colour picks its matching content colour. When omitted, the interaction source is remembered
 * here.
 */
@Composable
@JvmName("floatingActionButton")
fun floatingActionButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  shape: Shape = FloatingActionButtonDefaults.shape,
  containerColor: Color = FloatingActionButtonDefaults.containerColor,
  contentColor: Color = contentColorFor(containerColor),
  elevation: FloatingActionButtonElevation = FloatingActionButtonDefaults.elevation(),
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  content: @Composable () -> Unit,
) = FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content)

/**
 * Only onDismissRequest and confirmButton are required; each null slot (dismissButton, icon,
 * title, text) is left out of the dialog.
 */
@Composable
@JvmName("alertDialog")
fun alertDialog(
  onDismissRequest: () -> Unit,
  confirmButton: @Composable () -> Unit,
  modifier: Modifier = Modifier,
  dismissButton: @Composable (() -> Unit)? = null,
  icon: @Composable (() -> Unit)? = null,
  title: @Composable (() -> Unit)? = null,
  text: @Composable (() -> Unit)? = null,
  shape: Shape = AlertDialogDefaults.shape,
  containerColor: Color = AlertDialogDefaults.containerColor,
  iconContentColor: Color = AlertDialogDefaults.iconContentColor,
  titleContentColor: Color = AlertDialogDefaults.titleContentColor,
  textContentColor: Color = AlertDialogDefaults.textContentColor,
  tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
  properties: DialogProperties = DialogProperties(),
) = AlertDialog(
  onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
  iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
)

/**
 * Thickness and colour fall back to DividerDefaults when their default bits are set.
 */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(
  modifier: Modifier = Modifier,
  thickness: Dp = DividerDefaults.Thickness,
  color: Color = DividerDefaults.color,
) = HorizontalDivider(modifier, thickness, color)

/** coil AsyncImage (kept params: model, contentDescription, modifier, contentScale). */
@Composable
@JvmName("asyncImage")
fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
  AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)

// ---- material3 defaults (kept params)

@Composable
@JvmName("cardColors")
fun cardColors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

/**
 * Only the container colour is overridden. Content and disabled colours keep the ButtonDefaults
 * values of the current theme.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor)

/**
 * Only the focused border and focused label colours are overridden. The unfocused, error and
 * disabled colours stay at the OutlinedTextFieldDefaults values.
 */
@Composable
@JvmName("outlinedTextFieldColors")
fun outlinedTextFieldColors(focusedBorderColor: Color, focusedLabelColor: Color): TextFieldColors =
  OutlinedTextFieldDefaults.colors(focusedBorderColor = focusedBorderColor, focusedLabelColor = focusedLabelColor)

/**
 * Only the thumb and active track colours are overridden; the inactive track and tick colours keep
 * the SliderDefaults values.
 */
@Composable
@JvmName("sliderColors")
fun sliderColors(thumbColor: Color, activeTrackColor: Color): SliderColors =
  SliderDefaults.colors(thumbColor = thumbColor, activeTrackColor = activeTrackColor)

/**
 * Only the checked-state thumb and track colours are set; the unchecked and disabled colours keep
 * the SwitchDefaults values.
 */
@Composable
@JvmName("switchColors")
fun switchColors(checkedThumbColor: Color, checkedTrackColor: Color): SwitchColors =
  SwitchDefaults.colors(checkedThumbColor = checkedThumbColor, checkedTrackColor = checkedTrackColor)

/**
 * topAppBarColors is opted into as ExperimentalMaterial3Api here, so Java callers need no opt-in
 * of their own. Only the container and title colours are set.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("topAppBarColors")
fun topAppBarColors(containerColor: Color, titleContentColor: Color): TopAppBarColors =
  TopAppBarDefaults.topAppBarColors(containerColor = containerColor, titleContentColor = titleContentColor)

/**
 * Not composable: this calls the NavigationBarItemColors constructor directly with all seven
 * colours, so no theme default fills any of them. Order matters: selected icon, selected text,
 * indicator, unselected icon, unselected text, disabled icon, disabled text.
 */
@JvmName("navigationBarItemColors")
fun navigationBarItemColors(
  selectedIconColor: Color,
  selectedTextColor: Color,
  selectedIndicatorColor: Color,
  unselectedIconColor: Color,
  unselectedTextColor: Color,
  disabledIconColor: Color,
  disabledTextColor: Color,
) = NavigationBarItemColors(
  selectedIconColor, selectedTextColor, selectedIndicatorColor, unselectedIconColor, unselectedTextColor,
  disabledIconColor, disabledTextColor,
)

/**
 * Returns the colour as a packed long on the JVM. When scheme is the one AppTheme installs, this
 * equals ThemeColors.onSurface.
 */
@JvmName("onSurface")
fun onSurface(scheme: ColorScheme): Color = scheme.onSurface

/**
 * With AppTheme's scheme, this equals ThemeColors.onSurfaceVariant.
 */
@JvmName("onSurfaceVariant")
fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant

// ---- runtime (the node-emission steps of the inlined Layout)

/** `SkippableUpdater(composer)`, boxed, for the materializer's first argument. */
@JvmName("skippableUpdater")
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any>(composer)

/** `Updater<T>(composer).set(value, block)`. */
@JvmName("set")
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

// ---- modifiers, shapes, colours, units

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

/**
 * Takes a Brush rather than a Color, so wrap a plain colour with solidColor first, e.g. border(m,
 * 1f, solidColor(c), shape) with the Dp passed as a float.
 */
@JvmName("border")
fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape) = modifier.border(width, brush, shape)

/**
 * This overload creates its own indication and interaction source. With enabled false the modifier
 * stays in place but clicks are ignored; onClickLabel and role describe the element for
 * accessibility.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit) =
  modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * Sets width and height to the same Dp, e.g. 48f gives a 48dp square.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp) = modifier.size(size)

/**
 * Fixes only the width; the height still comes from the incoming constraints.
 */
@JvmName("width")
fun width(modifier: Modifier, width: Dp) = modifier.width(width)

/**
 * Fixes only the height; the width still comes from the incoming constraints.
 */
@JvmName("height")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

/**
 * Constrains height between min and max. Pass Dp.Unspecified (Float.NaN on the JVM) to leave a
 * bound open.
 */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp) = modifier.heightIn(min, max)

/**
 * The three padding overloads share one JVM name and are told apart by arity: two, three or five
 * arguments. This one pads every side equally.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp) = modifier.padding(all)

/**
 * horizontal applies to start and end, vertical to top and bottom, so (m, 16f, 8f) pads 16dp left
 * and right and 8dp above and below.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp) = modifier.padding(horizontal, vertical)

/**
 * start and end follow layout direction, so in a right-to-left layout start is the right edge.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp) = modifier.padding(start, top, end, bottom)

/**
 * Builds a PaddingValues for contentPadding parameters, not a modifier. Horizontal applies to
 * start and end, vertical to top and bottom.
 */
@JvmName("paddingValues")
fun paddingValues(horizontal: Dp, vertical: Dp) = PaddingValues(horizontal, vertical)

/**
 * Returns HorizontalOrVertical so the same value fits both a Row's horizontalArrangement and a
 * Column's verticalArrangement.
 */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/**
 * Gives all four corners the same radius, e.g. 8f rounds each corner by 8dp.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp) = RoundedCornerShape(size)

/**
 * Copies the colour with only alpha replaced, so alpha 0.5f on an opaque colour gives the same hue
 * at half opacity. The packed result goes straight back into Compose calls.
 */
@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/**
 * Gives Java the packed value of Color.Unspecified, which material parameters read as "no colour
 * given".
 */
@JvmName("unspecifiedColor")
fun unspecifiedColor(): Color = Color.Unspecified

/**
 * Wraps a colour as a single-colour Brush for Brush-typed parameters such as border's.
 */
@JvmName("solidColor")
fun solidColor(color: Color) = SolidColor(color)

/** TextStyle (kept params: fontSize). */
@JvmName("textStyle")
fun textStyle(fontSize: TextUnit) = TextStyle(fontSize = fontSize)

/**
 * Passes the first four KeyboardOptions constructor parameters by position and leaves the rest at
 * their defaults, so the argument order must match that constructor.
 */
@JvmName("keyboardOptions")
fun keyboardOptions(
  capitalization: KeyboardCapitalization,
  autoCorrect: Boolean,
  keyboardType: KeyboardType,
  imeAction: ImeAction,
) = KeyboardOptions(capitalization, autoCorrect, keyboardType, imeAction)

/** KeyEvent.type (1 = KeyUp, 2 = KeyDown). */
@JvmName("keyType")
fun keyType(event: KeyEvent): KeyEventType = event.type

// ---- vector icons (the inlined materialIcon/materialPath steps)

/** `ImageVector.Builder` of a 24dp material icon. */
@JvmName("iconBuilder")
fun iconBuilder(name: String, autoMirror: Boolean) =
  ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

/** One material icon path: `materialPath` with its defaults, filled with [fill]. */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush) =
  builder.addPath(
    pathData, DefaultFillType, "", fill, 1f, null, 1f, 1f, StrokeCap.Butt, StrokeJoin.Bevel, 1f,
  )
