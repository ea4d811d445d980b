/*
 * Draws one saved portal as a full-width card and owns the delete confirmation around it. The
 * remembered confirmDelete flag is handed to PortalCard, which can set it. While the flag is true
 * an AlertDialog shows. Dismissing, Cancel and the confirm button all clear the flag, and only the
 * confirm button goes on to call onDelete.
 */
@file:JvmName("SharedKt")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.Portal
import app.portal.PortalCard
import app.portal.PortalDialogLambda
import app.portal.PortalListComposables
import app.ui.theme.SurfaceColor

/**
 * One saved portal (PortalListItems' row): the PortalCard body and, once its Delete icon is pressed,
 * the dialog that asks before onDelete runs.
 */
@Composable
fun ItemCard(
  portal: Portal,
  connected: Boolean,
  loading: Boolean,
  onConnect: () -> Unit,
  onDisconnect: () -> Unit,
  onEdit: () -> Unit,
  onDelete: () -> Unit,
) {
  // Remembered per card so the flag survives recomposition; it starts false, so no dialog shows
  // until PortalCard sets it.
  val confirmDelete = remember { mutableStateOf(false) }
  Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = SurfaceColor)) {
    // PortalCard gets the MutableState itself, not its current value, so a write from its Delete
    // icon reaches the check below.
    PortalCard(connected, loading, onDisconnect, onConnect, onEdit, portal, confirmDelete).invoke(this, currentComposer, 0)
  }
  if (confirmDelete.value) {
    // The confirm button clears the flag before calling onDelete, so the dialog closes in the same
    // click that deletes.
    AlertDialog(
      onDismissRequest = { confirmDelete.value = false },
      confirmButton = {
        TextButton(onClick = {
          confirmDelete.value = false
          onDelete()
        }) { PortalListComposables.deleteButtonLambda.invoke(this, currentComposer, 0) }
      },
      dismissButton = {
        TextButton(onClick = { confirmDelete.value = false }) {
          PortalListComposables.cancelButtonLambda.invoke(this, currentComposer, 0)
        }
      },
      title = { PortalListComposables.deletePortalLambda.invoke(currentComposer, 0) },
      text = { PortalDialogLambda(portal, 1).invoke(currentComposer, 0) },
    )
  }
}
