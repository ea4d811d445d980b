/*
 * Drives PlayerViewModel, built by PlayerViewModelFactory from the app container's repositories,
 * against the stub portal, whose media are 2 s WAV files. Each test opens a view model in one
 * shared ViewModelStore and asks it to play a command. It then spins the main looper with until
 * while ExoPlayer and the network work elsewhere, and asserts on the player, uiState, the watch
 * history rows or the requests the stub saw. Clearing the store ends the view model and is one of
 * the points where progress gets saved.
 */
package app.playback

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.model.Portal
import app.portal.PortalSource
import app.preferences.dataStore
import app.stream.ChannelRepository
import app.stream.VodRepository
import app.stream.WatchHistoryRepository
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubs.PortalServer

/** The player's jobs through PlayerViewModel, ExoPlayer and the stub portal (its media is a 2 s WAV). */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val server = PortalServer.start(0)
    private val app = RuntimeEnvironment.getApplication() as EvbeNorApp
    private val container = app.appContainer
    private val history = container.downloadRepository.value as WatchHistoryRepository
    private val store = ViewModelStore()
    private val movieCmd = server.data().getJSONArray("movies").getJSONObject(0).getString("cmd")
    /**
     * Set by open and read in until's failure message, so until may only run after open.
     */
    private lateinit var vm: PlayerViewModel

    @Before
    fun connect() {
        runBlocking { assertTrue(container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0))) }
    }

    @After
    fun stop() {
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * The auto play preference is written before the view model exists. ViewModelProvider hands
     * back the same instance from store until the store is cleared.
     */
    private fun open(autoPlay: Boolean = true): PlayerViewModel {
        runBlocking { app.dataStore.edit { it[PortalSource.AUTO_PLAY] = autoPlay } }
        val factory = PlayerViewModelFactory(
            app, container.indexRepository.value as ChannelRepository, container.playlistRepository.value as VodRepository,
            container.getSettings(), container.getImageLoader(), history,
        )
        vm = ViewModelProvider(store, factory)[PlayerViewModel::class.java]
        return vm
    }

    /**
     * Advances the main looper 20 ms per round plus a 10 ms real sleep for worker threads, and
     * fails after 10 s of wall time with the current ui state in the message.
     */
    private fun until(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!ok()) {
            check(System.currentTimeMillis() < end) { "never: $what (${vm.uiState.value})" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun media(name: String) = "${server.baseUrl()}/media/$name.wav"

    @Test
    fun vodCommandResolvesTheLinkAndPreparesThePlayerOnIt() {
        open(autoPlay = false).play("vod", movieCmd, "The Brackenvale Letters")
        until("prepared") { vm.player.playbackState == Player.STATE_READY }
        assertEquals(media("vod-1001"), vm.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(media("vod-1001"), vm.uiState.value.currentStreamUrl)
        // The auto play setting is off: prepared, not playing.
        assertFalse(vm.player.playWhenReady)
        assertEquals(2000L, vm.player.duration)
    }

    @Test
    fun savedPositionOffersResumeAndSeeksThere() {
        // Seeds a history row keyed by the command's hash code as a string; its 30 000 value is
        // what resumePositionMs must offer.
        runBlocking { history.saveProgress(movieCmd.hashCode().toString(), 1, "Letters", movieCmd, "vod", 30_000, 120_000) }
        // The stub's media lasts 2 s: refused, its duration stays unknown and nothing clamps the seek.
        server.data().getJSONArray("fail_media").put("vod-1001")
        open(autoPlay = false).play("vod", movieCmd, "Letters")
        until("resume prompt") { vm.uiState.value.showResumePrompt }
        assertEquals(30_000L, vm.uiState.value.resumePositionMs)
        // The action built with 6 must seek to the offered position and close the prompt, as the
        // two assertions check.
        PlayerAction(vm, 6).invoke()
        assertEquals(30_000L, vm.player.currentPosition)
        assertFalse(vm.uiState.value.showResumePrompt)
    }

    @Test
    fun leavingSavesProgressAnd96PercentMarksWatched() {
        open(autoPlay = false).play("vod", movieCmd, "Letters")
        until("prepared") { vm.player.playbackState == Player.STATE_READY }
        // 1 920 of 2 000 ms is 96 %, the share the test name ties to being marked finished.
        vm.player.seekTo(1_920)
        val key = vm.mediaKey
        // The save happens as the view model ends, off this thread, so the row is polled for
        // rather than read at once.
        store.clear()
        until("saved") { runBlocking { history.dao.getHistory(1, key) } != null }
        val row = runBlocking { history.dao.getHistory(1, key) }!!
        assertEquals(1_920L, row.positionMs)
        assertEquals("vod", row.type)
        assertTrue(row.isFinished)
    }

    @Test
    fun chosenTrackReachesTheTrackSelection() {
        open(autoPlay = false).play("vod", movieCmd, "Letters")
        until("audio track") { vm.uiState.value.audioTracks.isNotEmpty() }
        val menu = mutableStateOf(true)
        val audio = vm.uiState.value.audioTracks[0] as TrackOption
        TrackSelectAction(vm, audio, menu, 1).invoke()
        val overrides = vm.player.trackSelectionParameters.overrides
        // Exactly one override, on the audio type, holding only the chosen index; the same action
        // also sets menu to false.
        assertEquals(listOf(audio.trackIndex), overrides.values.single().trackIndices)
        assertEquals(C.TRACK_TYPE_AUDIO, overrides.values.single().type)
        assertFalse(menu.value)
        // Subtitles "Off" disables the text tracks.
        CounterAction(vm, menu, 0).invoke()
        assertTrue(C.TRACK_TYPE_TEXT in vm.player.trackSelectionParameters.disabledTrackTypes)
    }

    @Test
    fun downloadFromThePlayerWritesItsProgressBack() {
        ShadowEnvironment.setExternalStoragePublicDirectory(tmp.root.toPath())
        open(autoPlay = false).play("vod", movieCmd, "Letters")
        until("link") { vm.uiState.value.currentStreamUrl != null }
        // Needs the resolved link waited for above; isDownloading must be true at once, then
        // downloadComplete with progress 1f.
        PlayerAction(vm, 1).invoke()
        assertTrue(vm.uiState.value.isDownloading)
        until("downloaded") { vm.uiState.value.downloadComplete }
        assertFalse(vm.uiState.value.isDownloading)
        assertEquals(1f, vm.uiState.value.downloadProgress)
    }

    @Test
    fun episodeEndOffersTheNextEpisodeAndHistoryOpensItAgain() {
        val season = runBlocking { (container.playlistRepository.value as VodRepository).getSeriesSeasons(server.portalUrl(), "5001") }.getOrThrow()[0]
        // The episode command is the season's command, the episode number and the episode list,
        // joined with |; with auto play on, episode 1 starts.
        open().play("episode", "${season.cmd}|1|1,2,3", "Show")
        until("episode 1") { vm.player.playbackState == Player.STATE_READY }
        assertEquals(media("series-5001-1-e1"), vm.uiState.value.currentStreamUrl)
        assertEquals("Show \u2022 Ep 1", vm.uiState.value.channelName)
        // 1 900 of 2 000 ms lets playback reach the end quickly, which raises the next episode
        // prompt.
        vm.player.seekTo(1_900)
        until("end") { vm.uiState.value.showNextEpisodePrompt }
        assertEquals(2, vm.uiState.value.nextEpisodeNumber)
        // Saved on reaching the end: History reopens it as episode 1 of the season.
        until("saved") { runBlocking { history.dao.getHistory(1, "episode:${season.cmd}:1") } != null }
        val row = runBlocking { history.dao.getHistory(1, "episode:${season.cmd}:1") }!!
        assertEquals("episode" to "${season.cmd}|1|1,2,3", row.type to row.cmd)
        // The action built with 9 must load episode 2's media and rename the title; the wait is on
        // the stream url.
        PlayerAction(vm, 9).invoke()
        until("episode 2") { vm.uiState.value.currentStreamUrl == media("series-5001-1-e2") }
        assertEquals("Show \u2022 Ep 2", vm.uiState.value.channelName)
        // Clearing gives a fresh view model on the next open. Replaying the saved row must land on
        // episode 1 with the row's item id as the media key.
        store.clear()
        open().play(row.type, row.cmd, row.name)
        until("episode 1 again") { vm.uiState.value.currentStreamUrl == media("series-5001-1-e1") }
        assertEquals(row.itemId, vm.mediaKey)
        assertEquals("Show \u2022 Ep 1", vm.uiState.value.channelName)
    }

    @Test
    fun aDownloadedFilePlaysFromItsPathAndAMissingOneIsAnError() {
        // A local path that does not exist must end in the File not found error, not a prepared
        // player.
        open(autoPlay = false).play("local", tmp.root.path + "/gone.wav", "Gone")
        until("error") { vm.uiState.value.error != null }
        assertEquals("File not found", vm.uiState.value.error)

        // Copies the stub's media into a real file so the local case has something to prepare; the
        // same view model plays it.
        val file = tmp.newFile("tone.wav").apply { writeBytes(java.net.URL(media("vod-1001")).readBytes()) }
        vm.play("local", file.path, "Tone")
        until("prepared") { vm.player.playbackState == Player.STATE_READY }
        assertEquals(android.net.Uri.fromFile(file), vm.player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(null, vm.uiState.value.error)
        assertEquals("local:" + file.path, vm.mediaKey)
    }

    @Test
    fun aStreamThatStaysBufferingWithoutProgressFor45sShowsTheError() {
        // Set, not prepared: the position is held at 0.
        open().player.setMediaItem(MediaItem.fromUri(media("vod-1001")))
        val looper = shadowOf(Looper.getMainLooper())
        // A minute paused (not buffering) first: that wait is no stall, the 45 s count from buffering.
        val buffering = { on: Boolean -> vm.uiState.update { PlayerState.copy(it, false, on, null, null, false, false, 0f, false, null, null, 0L, false, null, null, false, false, null, 131069) } }
        buffering(false)
        // 30 steps of 2 s make the minute spent not buffering.
        repeat(30) { looper.idleFor(java.time.Duration.ofSeconds(2)) }
        buffering(true)
        // 20 steps of 2 s is 40 s of buffering, under 45 s, so there is no error yet.
        repeat(20) { looper.idleFor(java.time.Duration.ofSeconds(2)) }
        assertEquals(null, vm.uiState.value.error)
        // Six more steps reach 52 s, past 45 s: the error is set and buffering is cleared.
        repeat(6) { looper.idleFor(java.time.Duration.ofSeconds(2)) }
        assertTrue(vm.uiState.value.error!!.startsWith("Stream unavailable"))
        assertFalse(vm.uiState.value.isBuffering)
    }

    @Test
    fun retryAfterAFailedStreamResolvesANewLinkAndPlays() {
        // Listing the media name in fail_media makes the stub refuse it, so the first attempt ends
        // in an error.
        server.data().getJSONArray("fail_media").put("vod-1001")
        open(autoPlay = false).play("vod", movieCmd, "Letters")
        until("error") { vm.uiState.value.error != null }
        server.data().put("fail_media", org.json.JSONArray())
        val retries = mutableStateOf(0)
        // The action built with 1 must increment retries and request a fresh link, as the final
        // count shows.
        CounterAction(vm, retries, 1).invoke()
        until("prepared") { vm.player.playbackState == Player.STATE_READY }
        assertEquals(1, retries.value)
        assertEquals(null, vm.uiState.value.error)
        // One create_link for the first play and one for the retry.
        assertEquals(2, server.seen().count { it.startsWith("vod/create_link") })
    }
}
