/*
 * Connects portal 1 on a stub server and builds LiveTvViewModel from the container's repositories.
 * It then renders ChannelsScreen with a PlayerCommandSender that wraps a test nav controller. A
 * click on the Amberlow News row must navigate to the player route with type itv and that
 * channel's cmd.
 */
package app.livetv

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.common.awaitMain
import app.common.playerNav
import androidx.datastore.preferences.core.edit
import app.model.Portal
import app.portal.PortalSource
import app.preferences.dataStore
import app.navigation.PlayerCommandSender
import app.stream.ChannelRepository
import app.stream.EpgRepository
import app.stream.FavoriteRepository
import app.ui.screens2.MainScreensKt
import java.net.URLDecoder
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer

/** The Live TV screen (MainScreensKt.ChannelsScreen) on the real view model and the stub portal. */
@RunWith(RobolectricTestRunner::class)
class ChannelsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer

    @After
    fun stop() = server.stop()

    @Test
    fun aChannelClickOpensThePlayerRouteWithItvAndTheChannelsCmd() {
        runBlocking {
            // The preferences DataStore outlives a test: no favourite category, so the list opens on all channels.
            container.getFileStorage().context.dataStore.edit { it.remove(PortalSource.FAVORITE_CATEGORIES) }
            // The portal is connected before the view model is built, so the model starts on the
            // stub portal.
            container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:02", 0))
        }
        val vm = LiveTvViewModelFactory(
            container.indexRepository.value as ChannelRepository, container.favoritesRepository.value as EpgRepository,
            container.historyRepository.value as FavoriteRepository, container.getSettings(), container.getFileStorage(),
        ).create(LiveTvViewModel::class.java)
        val nav = playerNav()
        compose.setContent { MainScreensKt.ChannelsScreen(vm, PlayerCommandSender(nav, 0), currentComposer, 8) }
        // Channels load asynchronously, so this waits until the row's text has been composed.
        awaitMain({ compose.onAllNodesWithText("Amberlow News").fetchSemanticsNodes().size }) { it > 0 }
        compose.onNodeWithText("Amberlow News").performClick()
        // Lets the main looper finish the work the click started before the back stack is read.
        shadowOf(Looper.getMainLooper()).idle()
        val args = nav.currentBackStackEntry!!.arguments!!
        // The player route decodes cmd as ScreenRoute does.
        assertEquals(listOf("itv", "ffmpeg http://localhost/ch/101"), listOf(args.getString("type"), URLDecoder.decode(args.getString("cmd"), "UTF-8")))
    }
}
