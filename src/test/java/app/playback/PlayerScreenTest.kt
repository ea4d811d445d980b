package app.playback

import android.os.Looper
import android.support.v4.media.PlayerScreen
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.Player
import androidx.datastore.preferences.core.edit
import app.model.Portal
import app.portal.PortalSource
import app.preferences.dataStore
import app.stream.ChannelRepository
import app.stream.VodRepository
import app.stream.WatchHistoryRepository
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer

/** The player screen (t_2.g) on the real view model and the stub's 2 s WAV: the remote's keys (RouteLambda 5). */
@RunWith(RobolectricTestRunner::class)
class PlayerScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val server = PortalServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as EvbeNorApp
    private val container = app.appContainer
    private val store = ViewModelStore()

    @After
    fun stop() {
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    private fun until(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!ok()) {
            check(System.currentTimeMillis() < end) { "never: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun aKeyShowsTheHiddenControlsAndPlayPauseThenPlays() {
        runBlocking {
            container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0))
            app.dataStore.edit { it[PortalSource.AUTO_PLAY] = false }
        }
        val vm = ViewModelProvider(store, PlayerViewModelFactory(
            app, container.indexRepository.value as ChannelRepository, container.playlistRepository.value as VodRepository,
            container.getSettings(), container.getImageLoader(), container.downloadRepository.value as WatchHistoryRepository,
        ))[PlayerViewModel::class.java]
        val cmd = server.data().getJSONArray("movies").getJSONObject(0).getString("cmd")
        compose.setContent { PlayerScreen(vm, "vod", cmd, "Letters") {} }
        until("prepared") { vm.player.playbackState == Player.STATE_READY }
        fun press(code: Int) {
            compose.runOnUiThread { compose.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) }
            compose.waitForIdle()
        }
        vm.setBuffering(false)
        compose.waitForIdle()
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(vm.uiState.value.showControls)
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(vm.player.playWhenReady)
    }
}
