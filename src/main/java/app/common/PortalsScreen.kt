@file:JvmName("SharedKt")
@file:JvmMultifileClass

package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.watchhistory.RouteLambda
import app.portal.AutoConnectCollector
import app.portal.PortalFieldLambda
import app.portal.PortalListComposables
import app.portal.PortalViewModel
import app.stalker.ConnectionState
import app.ui.theme.BackgroundColor
import kotlinx.coroutines.CoroutineScope

/**
 * The saved portals (start route `portals`): the app bar, one ItemCard per portal (RouteLambda's list
 * body) with the connection error after them, and the Add button. Once the state is CONNECTED,
 * onConnected runs (AutoConnectCollector), whether Connect, the auto-connect at start or a connection
 * still up at a new start got there; a list opened [overHome] (Settings' Manage All Portals) while
 * connected stays until a connect is made on it.
 */
@Composable
fun PortalsScreen(vm: PortalViewModel, onConnected: () -> Unit, onEdit: (Long) -> Unit, onAdd: () -> Unit) =
  PortalsScreen(vm, onConnected, onEdit, onAdd, false)

@Composable
fun PortalsScreen(vm: PortalViewModel, onConnected: () -> Unit, onEdit: (Long) -> Unit, onAdd: () -> Unit, overHome: Boolean) {
  val state = vm.uiState.collectAsState()
  val openedConnected = remember { mutableStateOf(overHome && state.value.connectionState == ConnectionState.CONNECTED) }
  @Suppress("UNCHECKED_CAST")
  val collector = AutoConnectCollector(onConnected, state, null) as suspend CoroutineScope.() -> Unit
  LaunchedEffect(state.value.connectionState) {
    if (!openedConnected.value) collector()
    openedConnected.value = false
  }
  Scaffold(
    topBar = { PortalListComposables.iconContentLambda.invoke(currentComposer, 0) },
    floatingActionButton = { PortalFieldLambda(onAdd, 1).invoke(currentComposer, 0) },
    containerColor = BackgroundColor,
  ) { padding ->
    @Suppress("UNCHECKED_CAST")
    LazyColumn(
      modifier = Modifier.fillMaxSize().padding(padding),
      contentPadding = PaddingValues(16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      content = RouteLambda(state, onEdit, vm, 7) as LazyListScope.() -> Unit,
    )
  }
}
