@file:JvmName("SharedKt")
@file:JvmMultifileClass

package app.common

import actions.CredentialsSubmit
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.portal.CredentialsFormContent
import app.portal.JsonOrPortalSelector
import app.portal.PortalDialogLambda
import app.portal.PortalFieldLambda
import app.portal.PortalScreenComposables
import app.portal.PortalViewModel
import app.portal.ScanQrLambda
import app.portal.portalCreateJob
import app.ui.theme.BackgroundColor
import app.ui.theme.SurfaceColor
import com.journeyapps.barcodescanner.ScanContract
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.evbenor.app.ui.settings.QrPortalData

private val MAC_FORMAT = Regex("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$")

/**
 * The add/edit form of a portal (route `portals/edit?id={id}`; id 0 adds one): top bar with back, a QR
 * scan and a JSON-file import, then CredentialsFormContent. Save is enabled once the URL is set and
 * the MAC is six hex pairs; it stores the portal (portalCreateJob), then goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PortalEditScreen(vm: PortalViewModel, portalId: Long, onBack: () -> Unit) {
  val state by vm.uiState.collectAsState()
  val portal = state.portals.firstOrNull { it.id == portalId }
  // Keyed on the portal, so the fields fill in when the list arrives and edits survive recomposition.
  val name = remember(portal?.id) { mutableStateOf(portal?.name ?: "") }
  val url = remember(portal?.id) { mutableStateOf(portal?.url ?: "") }
  // A new portal starts with the usual MAC prefix, which Save refuses until it is completed.
  val mac = remember(portal?.id) { mutableStateOf(portal?.macAddress ?: "00:1A:79:") }
  val error = remember { mutableStateOf<String?>(null) }
  @Suppress("UNCHECKED_CAST")
  val json = remember { Json(Json.Default, JsonOrPortalSelector.CONFIGURE_JSON as JsonBuilder.() -> Unit) }
  // A scanned code is a QrPortalData (as Settings shows it); a blank URL or another text is refused.
  val scanner = rememberLauncherForActivityResult(ScanContract()) { result ->
    val text = result.contents ?: return@rememberLauncherForActivityResult
    try {
      val data = json.decodeFromString(QrPortalData.serializer(), text)
      if (data.url.isBlank()) {
        error.value = "Invalid QR: missing URL"
      } else {
        name.value = data.name
        url.value = data.url
        mac.value = data.mac
        error.value = null
      }
    } catch (e: Exception) {
      error.value = "Invalid QR code format"
    }
  }
  // An imported file is a JSON object; its name, url and mac replace the fields they are given for.
  val context = LocalContext.current
  val importer = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
    if (uri != null) {
      try {
        val text = context.contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() }
        val obj = json.parseToJsonElement(text).jsonObject
        obj["name"]?.jsonPrimitive?.content?.let { name.value = it }
        obj["url"]?.jsonPrimitive?.content?.let { url.value = it }
        obj["mac"]?.jsonPrimitive?.content?.let { mac.value = it }
        error.value = null
      } catch (e: Exception) {
        error.value = e.message
      }
    }
  }
  val onSave = { n: String, u: String, m: String, id: Long? ->
    vm.viewModelScope.launch {
      vm.portalCreateJob(id ?: 0L, n, u, m)
      onBack()
    }
    Unit
  }
  Scaffold(
    topBar = {
      TopAppBar(
        title = { PortalDialogLambda(portal, 0).invoke(currentComposer, 0) },
        navigationIcon = { PortalFieldLambda(onBack, 0).invoke(currentComposer, 0) },
        actions = {
          @Suppress("UNCHECKED_CAST")
          IconButton(onClick = ScanQrLambda(scanner, error, 0) as () -> Unit, modifier = Modifier.size(48.dp)) {
            PortalScreenComposables.scanQrLambda.invoke(currentComposer, 0)
          }
          TextButton(onClick = {
            error.value = null
            importer.launch(arrayOf("application/json", "text/plain"))
          }) { Text("Import") }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = SurfaceColor),
      )
    },
    containerColor = BackgroundColor,
  ) { padding ->
    val valid = url.value.isNotBlank() && MAC_FORMAT.matches(mac.value)
    CredentialsFormContent(name, url, mac, onSave, portal, valid, error).invoke(padding, currentComposer, 0)
  }
}
