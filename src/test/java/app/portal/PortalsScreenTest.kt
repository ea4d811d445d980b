/*
 * Adds a portal whose MAC is the stub's first blocked one, shows the portals screen on the real
 * view model and clicks Connect. The test passes only if the model's state gets an error and the
 * "Account is blocked" text appears on screen. The fixture is stopped after each test.
 */
package app.portal

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.common.PortalsScreen
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The portals screen (SharedKt.PortalsScreen, its list body RouteLambda 7) on the real view model and the stub portal. */
@RunWith(RobolectricTestRunner::class)
class PortalsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val f = PortalFixture()

    @After
    fun stop() = f.stop()

    @Test
    fun aBlockedPortalsErrorShowsUnderTheList() {
        f.add("Blocked", f.server.data().getJSONArray("blocked_macs").getString(0))
        val vm = f.viewModel()
        compose.setContent { PortalsScreen(vm, {}, {}, {}) }
        // Connect is clicked only once the list holds its single row; clicking earlier would find
        // no node to click.
        waitFor("row") { vm.uiState.value.portals.size == 1 }
        compose.onNodeWithText("Connect").performClick()
        waitFor("error") { vm.uiState.value.error != null }
        compose.onNodeWithText("Account is blocked", substring = true).assertExists()
    }
}
