/*
 * Builds two levels of Compose navigation. AppNavigation hosts the root graph, which starts at
 * "portals". DrawerContent holds a second, nested NavHost for the home sections, with a bottom bar
 * over it. RouteLambda fills both graphs, and in the section graph it receives both the root and
 * the section controllers. While DrawerContent is composed, it puts a handler in the shared
 * keyHandler variable and clears it on disposal. moveFocus moves the section controller through
 * routes, wrapping at both ends.
 */
@file:JvmName("NavigationMenu")

package app.navigation

import android.content.Context

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Theaters
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

import app.data.watchhistory.RouteLambda
import app.di.AppContainer
import app.ui.theme.BackgroundColor

import org.evbenor.app.EvbeNorApp

/** The TV remote's key hook: MainActivity offers each key press; true consumes it. DrawerContent sets it. */
@JvmField
var keyHandler: ((Int) -> Boolean)? = null

/**
 * The eight bottom-bar entries, in display order. Each route is the navigation target on tap and
 * the value compared with the current destination, both to mark the selected item and to decide
 * whether the bar shows at all.
 */
@JvmField
val sections: List<BottomNavItem> = listOf(
    BottomNavItem("Movies",     Icons.Default.Theaters,       "vod"),
    BottomNavItem("Series",     Icons.Default.Tv,             "series"),
    BottomNavItem("Live TV",    Icons.Default.LiveTv,         "livetv"),
    BottomNavItem("History",    Icons.Default.History,        "history"),
    BottomNavItem("Guide",      Icons.Default.CalendarMonth,  "epg"),
    BottomNavItem("Favorites",  Icons.Default.Bookmark,       "favorites"),
    BottomNavItem("Downloads",  Icons.Default.CloudDownload,  "downloads"),
    BottomNavItem("Settings",   Icons.Default.Settings,       "settings"),
)

/**
 * The three sections that moveFocus cycles through. Their order sets the cycle order, and the list
 * size is the modulus, so adding a route here makes the cycle longer.
 */
val routes: List<String> = listOf("vod", "series", "livetv")

@Composable
fun AppNavigation() {
    val context = LocalContext.current
    // The cast throws ClassCastException unless the manifest's application class is
    // EvbeNorApp.
    val appContainer = (context.applicationContext as EvbeNorApp).appContainer
    // Remembered across recompositions, so the root back stack lasts as long as AppNavigation
    // stays composed.
    val navController = rememberNavController()
    NavHost(navController, startDestination = "portals") {
        appNavGraph(appContainer, navController, context)
    }
}

@Composable
fun DrawerContent(
    appContainer: AppContainer,
    navController: NavController,
) {
    // Kept apart from the root controller, so switching sections changes only this inner back
    // stack and leaves the root one as it is.
    val sectionNavController = rememberNavController()
    val backStack by sectionNavController.currentBackStackEntryAsState()
    val currentRoute = backStack?.destination?.route
    // The bottom bar is shown only on the top-level section routes
    val isSectionRoute = currentRoute in sections.map { it.route }
    // Wrapped in State so the handler, built once inside the effect below, always reads the newest
    // route without restarting the effect.
    val latestRoute = rememberUpdatedState(currentRoute)
    // Keyed on a remembered controller, so the effect runs once while the drawer stays composed,
    // not on every route change.
    DisposableEffect(sectionNavController) {
        val listener = NavController.OnDestinationChangedListener { _, _, _ -> }
        sectionNavController.addOnDestinationChangedListener(listener)
        // While home shows, the remote's channel/page keys move over routes from latestRoute.
        @Suppress("UNCHECKED_CAST")
        keyHandler = RouteLambda(routes, latestRoute, sectionNavController, 2) as (Int) -> Boolean
        // Clearing the handler on disposal stops key presses that come after home leaves the
        // screen from being routed to this controller.
        onDispose {
            keyHandler = null
            sectionNavController.removeOnDestinationChangedListener(listener)
        }
    }

    // Download notification: the paused-downloads prompt (Resume / Not now).
    ResumeDownloadsPrompt(appContainer.getImageLoader())

    // The Scaffold's padding goes to SectionNavHost, which keeps section content clear of the
    // bottom bar when the bar shows.
    Scaffold(
        bottomBar = {
            if (isSectionRoute) {
                NavigationBar {
                    sections.forEach { section ->
                        NavigationBarItem(
                            selected = currentRoute == section.route,
                            onClick = {
                                sectionNavController.navigate(section.route) {
                                    // Tapping the section that is already on top does not stack a
                                    // second copy of it.
                                    launchSingleTop = true
                                    restoreState = true
                                    // Popping up to the start destination ("vod") with saveState,
                                    // together with restoreState, leaves only the start and the
                                    // new section on the stack. Each section's own stack comes
                                    // back when that section is tapped again.
                                    popUpTo(sectionNavController.graph.findStartDestination().id) { saveState = true }
                                }
                            },
                            icon = { Icon(section.icon, contentDescription = null) },
                            label = { Text(section.label) },
                        )
                    }
                }
            }
        },
        containerColor = BackgroundColor,
    ) { padding ->
        SectionNavHost(sectionNavController, appContainer, navController, Modifier.padding(padding))
    }
}

/** The root graph: portals, the portal form, home and the player (RouteLambda variant 4). */
fun NavGraphBuilder.appNavGraph(appContainer: AppContainer, navController: NavHostController, context: Context) {
    // The builder passes itself in, so the destinations RouteLambda adds go into the root
    // NavHost's graph.
    RouteLambda(appContainer, navController, context, 4).invoke(this)
}

/** The sections of home (RouteLambda variant 3); Movies, the first section, opens first. */
@Composable
fun SectionNavHost(
    sectionNavController: NavHostController,
    appContainer: AppContainer,
    navController: NavController,
    modifier: Modifier,
) {
    NavHost(sectionNavController, startDestination = "vod", modifier = modifier) {
        // Receives the root and the section controllers along with this builder, so its
        // destinations go into the section graph.
        RouteLambda(appContainer, navController, sectionNavController, 3).invoke(this)
    }
}

/** Moves home to the section [step] places from the current one in [routes], wrapping around. */
fun moveFocus(current: State<String?>, navController: NavHostController, step: Int) {
    // floorMod keeps the index in range for negative steps. From "vod" (index 0) with step -1,
    // floorMod(-1, 3) is 2, giving "livetv". From "livetv" with step 1, floorMod(3, 3) is 0,
    // giving "vod". A route outside the list, such as "history", has indexOf -1, so step 1 lands
    // on "vod".
    val next = routes[Math.floorMod(routes.indexOf(current.value) + step, routes.size)]
    navController.navigate(next) { PortalNavigation(navController, 1).invoke(this) }
}
