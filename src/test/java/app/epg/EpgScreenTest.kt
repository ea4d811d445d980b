/*
 * Renders EpgScreen with a real EpgViewModel built from the container's repositories, after portal
 * 1 on a stub server is connected, and records what the channel callback receives. The first test
 * works out which programme should be on now for the first channel from the stub's programme list
 * and the clock. It then checks that the view model and the screen agree and that a click passes
 * the channel's id and cmd. The second test makes the first live channel page fail and checks that
 * the error is shown. It also checks that a model made with no portal ends loading at once.
 */
package app.epg

import android.os.Looper
import android.support.v4.media.EpgScreen
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.Channel
import app.model.EpgEntry
import app.model.Portal
import kotlinx.coroutines.runBlocking
import org.evbenor.app.EvbeNorApp
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.PortalServer
import java.time.Duration

/** The Guide (t_2.c, rows EpgContent kind 0) on the real view model and the stub portal's EPG. */
@RunWith(RobolectricTestRunner::class)
class EpgScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    private val clicked = mutableListOf<Pair<String, String>>()

    @After
    fun stop() = server.stop()

    /**
     * The portal is connected before the model is built, so the model starts on portal 1.
     */
    private fun show(): EpgViewModel {
        runBlocking { assertTrue(container.getSettings().connect(Portal(1, "Stub", server.portalUrl(), "00:1A:79:00:00:03", 0))) }
        val vm = model()
        compose.setContent { EpgScreen(vm) { id, cmd -> clicked += id to cmd } }
        return vm
    }

    private fun model() = EpgViewModelFactory(
        container.indexRepository.value as app.stream.ChannelRepository,
        container.favoritesRepository.value as app.stream.EpgRepository,
        container.getSettings(),
    ).create(EpgViewModel::class.java)

    private fun state(vm: EpgViewModel) = vm.state.value as EpgState

    /**
     * Polls for up to 15 seconds. Each round advances the main looper by 50 ms so posted and
     * delayed work runs, then sleeps briefly so background threads progress. At the end Compose
     * settles, so the nodes reflect the state.
     */
    private fun await(what: String, ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!ok()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        compose.waitForIdle()
    }

    /** The stub lays the shared programme list end to end from today's UTC midnight (rotated by channel position 0: not at all). */
    private fun programmeOnNow(): String {
        val progs = server.data().getJSONArray("programmes").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
        // Each programme's length in seconds, from its minutes, with 30 as the default and 1 as
        // the minimum.
        val lengths = progs.map { maxOf(1, it.optInt("minutes", 30)) * 60L }
        // Epoch seconds modulo 86400 give the seconds since UTC midnight, which are then reduced
        // by the cycle length because the list repeats through the day. Example: lengths 1800 and
        // 3600 sum to 5400, and at 11:00 UTC, 39600 % 5400 = 1800, which skips the first programme
        // and lands at the start of the second.
        var t = Math.floorMod(System.currentTimeMillis() / 1000, 86400L) % lengths.sum()
        var j = 0
        while (t >= lengths[j]) t -= lengths[j++]
        return progs[j].getString("name")
    }

    @Test
    fun theGuideShowsTheProgrammeOnNowAndOpensTheChannel() {
        val vm = show()
        val first = server.data().getJSONArray("channels").getJSONObject(0)
        await("first row's programmes") { state(vm).epgData.containsKey(first.getString("id")) }
        val onNow = (state(vm).epgData[first.getString("id")] as List<*>).first() as EpgEntry
        assertEquals(programmeOnNow(), onNow.title)
        assertTrue(onNow.progressPercent > 0f)
        // The title may appear in more than one node, so only the first is required.
        compose.onAllNodesWithText(onNow.title).onFirst().assertExists()

        val channel = state(vm).channels.first() as Channel
        compose.onNodeWithText(channel.name).performClick()
        assertEquals(listOf(first.getString("id") to first.getString("cmd")), clicked)
    }

    @Test
    fun aFailingChannelListShowsTheError() {
        // Marks the first itv page as failing, so the channel request made by show() fails.
        server.data().getJSONArray("fail_pages").put(JSONObject().put("type", "itv").put("p", 1))
        val vm = show()
        await("error") { state(vm).error != null }
        assertFalse(state(vm).isLoading)
        compose.onNodeWithText(state(vm).error!!).assertExists()

        // Opened with no portal (the connected one was deleted), loading ends at once with an error.
        container.getSettings().disconnect()
        // A fresh model made after disconnect reports no loading and this error straight away.
        assertEquals(false to "No portal configured", state(model()).let { it.isLoading to it.error })
    }
}
