package app.common

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (view model scopes) until [read] gives a value that is [ok], for up to 10 s. */
fun <T> awaitMain(read: () -> T, ok: (T) -> Boolean): T {
  val end = System.currentTimeMillis() + 10_000
  while (System.currentTimeMillis() < end) {
    shadowOf(Looper.getMainLooper()).idle()
    read().let { if (ok(it)) return it }
    Thread.sleep(20)
  }
  fail("never reached: ${read()}")
  throw AssertionError()
}

@Navigator.Name("screen")
class ScreenNavigator : Navigator<NavDestination>() {
  override fun createDestination() = NavDestination(this)
}

/** A NavController that knows the app's player route, to see where a callback navigates. */
fun playerNav(): NavController = NavController(RuntimeEnvironment.getApplication()).apply {
  navigatorProvider.addNavigator(ScreenNavigator())
  val screens = navigatorProvider.getNavigator(ScreenNavigator::class.java)
  graph = createGraph(startDestination = "home") {
    destination(NavDestinationBuilder(screens, "home"))
    destination(NavDestinationBuilder(screens, "player/{type}?cmd={cmd}&name={name}").apply {
      argument("type") { type = NavType.StringType }
      argument("cmd") { type = NavType.StringType; defaultValue = "" }
      argument("name") { type = NavType.StringType; defaultValue = "" }
    })
  }
}
