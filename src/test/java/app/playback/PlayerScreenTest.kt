package app.playback

import android.os.Looper
import android.support.v4.media.PlayerScreen
import android.view.KeyEvent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.MediaItem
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
import org.junit.Assert.assertEquals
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

    /** The player route's screen on the stub movie, prepared and paused, its controls hidden. */
    private fun open(): PlayerViewModel {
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
        vm.setBuffering(false)
        compose.waitForIdle()
        return vm
    }

    private fun press(code: Int) {
        compose.runOnUiThread { compose.activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)) }
        compose.waitForIdle()
    }

    @Test
    fun aKeyShowsTheHiddenControlsAndPlayPauseThenPlays() {
        val vm = open()
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(vm.uiState.value.showControls)
        press(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
        assertTrue(vm.player.playWhenReady)
    }

    @Test
    fun rightKeyOnTheSliderSeeksForward15sAndLeftBack() {
        val vm = open()
        // The screen polls the duration every 500 ms; with it known, the shown controls move the
        // focus to the slider (its key handler is RouteLambda 6).
        compose.mainClock.advanceTimeBy(600)
        press(KeyEvent.KEYCODE_DPAD_CENTER)
        compose.mainClock.advanceTimeBy(200)
        compose.waitForIdle()
        // The stub's media lasts 2 s: the same file, stopped and not prepared again, leaves the
        // duration unknown so that nothing clamps the seek.
        vm.player.stop()
        vm.player.setMediaItem(MediaItem.fromUri(vm.uiState.value.currentStreamUrl!!))
        press(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(15_000L, vm.player.currentPosition)
        press(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(0L, vm.player.currentPosition)
    }
}
