/*
 * Draws the QR card, the QR and import dialog bodies and the default-category menu of the settings
 * screen. Each composable reads SettingsState through a State during composition. Dialogs open or
 * close only by writes to MutableState holders the caller owns (showQr, scanStatus,
 * importedPortal, expanded). Actions that change data go through a DeferredAction or ScanQrLambda
 * built on each click. Button labels are DialogContents contents, invoked with the receiver scope,
 * the current composer and no change flags.
 */
package app.settings

import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import app.actions.DeferredAction
import app.model.Portal
import app.portal.ScanQrLambda
import app.ui.theme.ThemeColors
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import org.evbenor.app.ui.settings.QrPortalData

// Bodies of the settings screen's merged lambdas (o.i_2 4, v.h_2 6 and 7, G.q_2 4,
// app.components.ItemContentLambdas 18, app.data.watchhistory.ComposeContentLambda 4); the
// button contents are DialogContents'.

/** The QR card: show the connected portal as a QR code, or scan one to import it. */
@Composable
fun QrCard(
    state: State<SettingsState>,
    showQr: MutableState<Boolean>,
    scanLauncher: ManagedActivityResultLauncher<ScanOptions, ScanIntentResult>,
    scanStatus: MutableState<String?>,
) {
    Column(Modifier.padding(16.dp)) {
        Text("QR Code", style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(4.dp))
        // ThemeColors keeps colours as Long values holding packed Color bits, so toULong feeds
        // Color's packed constructor.
        Text(
            "Share this portal with another device, or import one",
            color = Color(ThemeColors.captionColor.toULong()),
            style = MaterialTheme.typography.bodySmall,
        )
        Spacer(Modifier.height(12.dp))
        // The show button only sets showQr; nothing is drawn here for it.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Without a connected portal there is nothing to show.
            OutlinedButton(onClick = { showQr.value = true }, enabled = state.value.connectedPortal != null) {
                // The label content is called directly with the button's RowScope, the current
                // composer and 0 as the change flags.
                DialogContents.showQrContent.invoke(this, currentComposer, 0)
            }
            // A new ScanQrLambda is built and run on each click with the launcher and the status
            // holder.
            OutlinedButton(onClick = { ScanQrLambda(scanLauncher, scanStatus, 1).invoke() }) {
                DialogContents.scanQrContent.invoke(this, currentComposer, 0)
            }
        }
        // A non-null status wins over importSuccess, so the success line is hidden while a scan
        // message is set. Any status text is shown in the error colour.
        val status = scanStatus.value
        if (status != null) {
            Spacer(Modifier.height(8.dp))
            Text(status, color = Color(ThemeColors.error.toULong()), style = MaterialTheme.typography.bodySmall)
        } else if (state.value.importSuccess) {
            Spacer(Modifier.height(8.dp))
            Text("Portal imported", color = Color(ThemeColors.connectedTint.toULong()), style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The QR dialog: the code of [portal] (512 x 512, drawn by SettingsScreen) with its name, URL and MAC. */
@Composable
fun QrDialogContent(bitmap: Bitmap, portal: Portal, showQr: MutableState<Boolean>) {
    Card(colors = CardDefaults.cardColors(containerColor = Color(ThemeColors.surface.toULong()))) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(portal.name, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(12.dp))
            // The bitmap is scaled to 280 dp whatever its pixel size.
            Image(bitmap.asImageBitmap(), "QR code of ${portal.name}", Modifier.size(280.dp))
            Spacer(Modifier.height(12.dp))
            Text(portal.url, style = MaterialTheme.typography.bodySmall)
            Text(portal.macAddress, style = MaterialTheme.typography.bodySmall)
            // Closing only clears showQr.
            TextButton(onClick = { showQr.value = false }) {
                DialogContents.closeButtonContent.invoke(this, currentComposer, 0)
            }
        }
    }
}

/** The import dialog's text: what the scanned code holds. */
@Composable
fun ImportPortalText(imported: QrPortalData) {
    Column {
        Text("Name: ${imported.name}")
        Text("URL: ${imported.url}")
        Text("MAC: ${imported.mac}")
    }
}

/** The import dialog's confirm: adds the portal (DeferredAction kind 10 closes the dialog). */
@Composable
fun ImportConfirmButton(viewModel: PortalViewModel, imported: QrPortalData, importedPortal: MutableState<QrPortalData?>) {
    // The action is built on each click from the scanned data and the holder, so it uses the data
    // this dialog shows.
    Button(onClick = { DeferredAction(viewModel, imported, importedPortal, 10).invoke() }) {
        DialogContents.importButtonContent.invoke(this, currentComposer, 0)
    }
}

/** The import dialog's dismiss: drops the scanned portal. */
@Composable
fun ImportDismissButton(importedPortal: MutableState<QrPortalData?>) {
    // Nothing is stored; clearing the holder is the whole dismissal.
    TextButton(onClick = { importedPortal.value = null }) {
        DialogContents.cancelButtonContent.invoke(this, currentComposer, 0)
    }
}

/** The default-category menu: one item per category; a choice is stored (DeferredAction kind 11). */
@Composable
fun DefaultCategoryItems(state: State<SettingsState>, viewModel: PortalViewModel, expanded: MutableState<Boolean>) {
    // Items follow the order of state.categories, and an empty list leaves the menu without items.
    // Reading state.value here recomposes the menu when the categories change.
    for (category in state.value.categories) {
        // Each click builds its own action from the category name, not an id, and the menu's
        // expanded flag.
        DropdownMenuItem(
            text = { Text(category) },
            onClick = { DeferredAction(viewModel, category, expanded, 11).invoke() },
        )
    }
}
