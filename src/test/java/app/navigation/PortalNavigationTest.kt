/*
 * Checks, inside a NavHost with three routes, that PortalNavigation invoked with an id opens the
 * edit route carrying that id. It also checks that the edit route reached without an id reads 0,
 * and that navigating home with the given options leaves home as the only route on the back stack.
 * Each step runs in its own runOnIdle so the previous navigation has settled before the back stack
 * is read.
 */
package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The portal routes' navigation pieces: the edit route with its id argument, and home replacing the portal list. */
@RunWith(RobolectricTestRunner::class)
class PortalNavigationTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun editCarriesTheIdAndHomePopsThePortalList() {
        // lateinit because the controller only exists once setContent composes, and every
        // runOnIdle block below runs after that.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "portals") {
                composable("portals") {}
                composable("portals/edit?id={id}", listOf(navArgument("id", NavArgsConfig.NAV_ARG_FIVE as NavArgumentBuilder.() -> Unit))) {}
                composable("home") {}
            }
        }
        compose.runOnIdle { PortalNavigation(nav, 3).invoke(42L) }
        compose.runOnIdle {
            assertEquals(42L, nav.currentBackStackEntry!!.arguments!!.getLong("id"))
            nav.popBackStack()
            nav.navigate("portals/edit")
        }
        compose.runOnIdle {
            // Add (no id) gets the default 0, which the form takes as a new portal.
            assertEquals(0L, nav.currentBackStackEntry!!.arguments!!.getLong("id"))
            nav.popBackStack()
            // After the pop the stack holds portals below the edit entry's place, so the final
            // check shows these options also remove portals.
            nav.navigate("home", NavArgsConfig.NAV_ARG_FOUR as NavOptionsBuilder.() -> Unit)
        }
        compose.runOnIdle { assertEquals(listOf("home"), nav.currentBackStack.value.mapNotNull { it.destination.route }) }
    }
}
