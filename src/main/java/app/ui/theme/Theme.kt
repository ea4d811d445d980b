/*
 * Turns ThemeColors' packed longs into Compose Color values and installs them as one dark Material
 * colour scheme; AppTheme wraps content in MaterialTheme with that scheme. onBackground and
 * onSurface share one value, and tertiary is the accent.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Reinterprets the long as Color's raw bits rather than as an ARGB integer, so inputs must already
 * be packed by ColorKt.Color, as ThemeColors' are.
 */
private fun color(packed: Long) = Color(packed.toULong())

val AccentColor = color(ThemeColors.accent)
val BackgroundColor = color(ThemeColors.background)
val CardColor = color(ThemeColors.card)
val RatingColor = color(ThemeColors.rating)
val SurfaceColor = color(ThemeColors.surface)
val TextSecondaryColor = color(ThemeColors.textSecondary)

private val AppColorScheme = darkColorScheme(
  primary = color(ThemeColors.primary),
  onPrimary = color(ThemeColors.onPrimary),
  secondary = color(ThemeColors.secondary),
  tertiary = AccentColor,
  background = BackgroundColor,
  onBackground = color(ThemeColors.onSurface),
  surface = SurfaceColor,
  onSurface = color(ThemeColors.onSurface),
  surfaceVariant = CardColor,
  onSurfaceVariant = color(ThemeColors.onSurfaceVariant),
  error = color(ThemeColors.error),
)

/** The app's dark Material theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
  MaterialTheme(colorScheme = AppColorScheme, content = content)
}
