/*
 * Runs PortalEditScreen with a PortalViewModel from PortalFixture, typing through each field's
 * SetText semantics action. One test fills an empty form (id 0, add mode) and checks that Save
 * stays disabled until the MAC is valid, then that saving calls onBack once and lists one
 * normalized row. The other opens an existing portal and feeds scanner results back through
 * Robolectric's activity shadow. It then saves the scanned values over that same row.
 */
package app.portal

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import app.common.PortalEditScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The add/edit form (SharedKt.PortalEditScreen) on the real view model: its validation, saving and the QR import. */
@RunWith(RobolectricTestRunner::class)
class PortalEditScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()
    private val f = PortalFixture()
    /**
     * Counts onBack calls; each save must call it exactly once.
     */
    private var backs = 0

    @After
    fun stop() = f.stop()

    /**
     * Matches the editable node whose text, including its label, contains label, so fields are
     * found by their labels.
     */
    private fun field(label: String) = compose.onNode(hasSetTextAction() and hasText(label, substring = true))
    private val save get() = compose.onNodeWithText("Save Portal")

    // The field's SetText action (what performTextReplacement does; that helper of ui-test 1.7 needs ui 1.7).
    private fun type(label: String, text: String) =
        field(label).performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }

    @Test
    fun anInvalidMacIsRefusedAndAValidPortalIsAdded() {
        val vm = f.viewModel()
        compose.setContent { PortalEditScreen(vm, 0, onBack = { backs++ }) }
        compose.onNodeWithText("Add Portal").assertExists()
        type("Portal Name", "Home")
        type("Portal URL", f.server.portalUrl())
        save.assertIsNotEnabled()
        // G is not a hex digit, so Save stays disabled and the format hint appears.
        type("MAC Address", "00:1A:79:0G:00:01")
        save.assertIsNotEnabled()
        compose.onNodeWithText("Format: XX:XX:XX:XX:XX:XX").assertExists()

        // Lowercase hex is accepted and stored upper-cased, as the final row check shows.
        type("MAC Address", "00:1a:79:00:00:0a")
        save.assertIsEnabled().performClick()
        waitFor("saved and back") { backs == 1 }
        waitFor("listed") { vm.uiState.value.portals.size == 1 }
        val row = vm.uiState.value.portals.single()
        assertEquals("Home" to "00:1A:79:00:00:0A", row.name to row.macAddress)
    }

    @Test
    fun aScannedQrCodeFillsTheFormAndSavingChangesTheRow() {
        val old = f.add("Old")
        val vm = f.viewModel()
        // A nonzero id opens edit mode; rows load asynchronously, hence the wait before asserting
        // the prefilled name.
        compose.setContent { PortalEditScreen(vm, old.id, onBack = { backs++ }) }
        waitFor("the portal") { vm.uiState.value.portals.isNotEmpty() }
        compose.onNodeWithText("Edit Portal").assertExists()
        field("Portal Name").assert(hasText("Old", substring = true))

        scan("not a portal")
        compose.onNodeWithText("Invalid QR code format").assertExists()
        // A JSON object with name, url and mac fills the form, and the earlier error message is
        // cleared.
        scan("""{"name":"New","url":"${f.server.portalUrl()}","mac":"00:1A:79:00:00:0B"}""")
        compose.onNodeWithText("Invalid QR code format").assertDoesNotExist()
        save.performClick()
        waitFor("saved and back") { backs == 1 }
        waitFor("row changed") { vm.uiState.value.portals.single().name == "New" }
        // The id is unchanged, so the existing row was updated rather than a new one added.
        assertEquals(old.id to "00:1A:79:00:00:0B", vm.uiState.value.portals.single().let { it.id to it.macAddress })
    }

    /** The camera is a device: the scanner activity's answer is handed back as it would return it. */
    private fun scan(contents: String) {
        compose.onNodeWithContentDescription("Scan QR code").performClick()
        val activity = shadowOf(compose.activity)
        val request = activity.nextStartedActivityForResult
        // The request must be the ZXing scan intent; receiveResult answers it with SCAN_RESULT,
        // the extra the form reads.
        assertEquals("com.google.zxing.client.android.SCAN", request.intent.action)
        activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", contents))
        compose.waitForIdle()
    }
}
