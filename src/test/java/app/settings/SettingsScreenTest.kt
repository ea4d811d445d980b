/*
 * Shows the settings screen on its real model, built through the factory on the app's container,
 * with a portal connected to the stub. One test opens the portal's QR dialog, draws the dialog
 * window into a bitmap and decodes it with ZXing, expecting the portal's name, URL and MAC as
 * JSON. The other feeds a scan result back to the activity and expects the scanned portal to be
 * stored after Import. Native graphics mode is needed so the drawn pixels are real.
 */
package app.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.viewModelScope
import app.common.awaitMain
import app.model.Portal
import app.stream.ContentSyncer
import app.stream.PortalRepository
import app.stream.VodRepository
import app.sync.SyncEngine
import app.ui.screens2.MainScreensKt
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.client.android.Intents
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.evbenor.app.EvbeNorApp
import org.evbenor.app.ui.settings.QrPortalData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.PortalServer

/** The settings screen (MainScreensKt.SettingsScreen) on its real model, connected to the stub portal. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the QR code is read off the drawn screen
class SettingsScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val server = PortalServer.start(0)
    private val container = (RuntimeEnvironment.getApplication() as EvbeNorApp).appContainer
    private val portals = container.libraryDao.value as PortalRepository
    /**
     * Encodes and decodes QR payloads through the same QrPortalData serializer, configured by
     * JsonSettingsInit.
     */
    private val json = Json { JsonSettingsInit.INSTANCE.invoke(this) }
    private val vm = SettingsViewModelFactory(
        container.getFileStorage(), container.getSettings(), portals,
        container.playlistRepository.value as VodRepository, container.sourceRepository.value as ContentSyncer,
        container.syncManager.value as SyncEngine,
    ).create(PortalViewModel::class.java) as PortalViewModel

    @After
    fun stop() {
        // Cancel and disconnect may post work to the main looper; the idle runs it before the
        // server is stopped.
        vm.viewModelScope.coroutineContext[Job]?.cancel()
        container.getSettings().disconnect()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * The screen counts as ready once the portal's URL is shown, so every test starts with the
     * connected portal on screen.
     */
    private fun open(): Portal {
        val portal = runBlocking {
            val id = portals.insertPortal(Portal(0, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0))
            Portal(id, "Stub", server.portalUrl(), "00:1A:79:00:00:01", 0).also { assertTrue(container.getSettings().connect(it)) }
        }
        compose.setContent { MainScreensKt.SettingsScreen(vm, {}, currentComposer, 0) }
        await(server.portalUrl())
        return portal
    }

    /**
     * Waits through awaitMain until at least one node shows the text.
     */
    private fun await(text: String) = awaitMain({ compose.onAllNodesWithText(text).fetchSemanticsNodes().size }) { it > 0 }

    @Test
    fun shownQrOfThePortalDecodesToItsNameUrlAndMac() {
        val portal = open()
        // Scrolls the button into view first so the click lands on it.
        compose.onNodeWithText("Show QR").performScrollTo().performClick()
        compose.onNodeWithContentDescription("QR code of Stub").assertExists()
        // The dialog's window, drawn as the screen shows it.
        val view = ShadowDialog.getLatestDialog().window!!.decorView
        // Draws the dialog's decor view into an ARGB bitmap the size of the window, and reads
        // those pixels back as ints for ZXing.
        val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))).text
        // The decoded text must parse as a QrPortalData equal to the portal's name, URL and MAC.
        assertEquals(QrPortalData(portal.name, portal.url, portal.macAddress), json.decodeFromString(QrPortalData.serializer(), text))
    }

    @Test
    fun scannedPortalIsAddedOnImport() {
        open()
        compose.onNodeWithText("Scan QR").performScrollTo().performClick()
        val activity = shadowOf(compose.activity)
        // The Scan QR click starts an activity for result; the shadow returns that launch so the
        // test can answer it.
        val scan = activity.nextStartedActivityForResult
        val payload = json.encodeToString(QrPortalData.serializer(), QrPortalData("Scanned", server.portalUrl(), "00:1A:79:00:00:09"))
        // A newer app's payload: unknown keys are ignored.
        compose.runOnUiThread {
            // dropLast(1) removes the closing brace and a "v":2 key is added, so {"name":…}
            // becomes {"name":…,"v":2}. The result is delivered on the UI thread as a successful
            // scan.
            activity.receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, payload.dropLast(1) + ",\"v\":2}"))
        }
        // An "Import Portal" prompt has to appear before Import can be clicked.
        await("Import Portal")
        compose.onNodeWithText("Import").performClick()
        // Import has worked once the stored portals include one named Scanned with the scanned
        // MAC.
        awaitMain({ runBlocking { portals.portalsFlow.first() } }) { list -> list.any { it.name == "Scanned" && it.macAddress == "00:1A:79:00:00:09" } }
    }
}
