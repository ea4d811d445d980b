package app.ui

import androidx.compose.runtime.Composable
import app.navigation.AppNavigation
import app.ui.theme.AppTheme

/** MainActivity's content: the app's theme around the root navigation. */
object MainContent {
    @JvmField
    val content: @Composable () -> Unit = { AppTheme { AppNavigation() } }
}
