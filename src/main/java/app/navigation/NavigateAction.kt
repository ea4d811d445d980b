package app.navigation

import androidx.navigation.NavHostController

/** A navigation callback of the root graph; the player's onBack (kind 6) goes back one screen. */
class NavigateAction(private val navController: NavHostController, val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
