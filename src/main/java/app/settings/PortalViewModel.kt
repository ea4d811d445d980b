package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.portal.PortalSource
import app.stalker.AuthManager
import app.stalker.ConnectionState
import app.stream.ContentSyncer
import app.stream.PortalRepository
import app.stream.VodRepository
import app.sync.SyncEngine
import app.sync.SyncType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The Settings screen's model (not app.portal.PortalViewModel, the portal list). [state] is fed by
 * the collectors started here: the playback and content preferences (slots 0, 1, 2 and 4 of
 * SettingsStateUpdater), the connection (3, and the categories through ObserveConnection), the
 * index counts (5, 6) and the index sync states (7, 8). The screen's edits run the jobs of this
 * package (SettingsActionLambda, PortalFieldCallback, DeferredAction kinds 10 and 11).
 */
class PortalViewModel(
    @JvmField val preferences: PortalSource,
    @JvmField val authManager: AuthManager,
    @JvmField val portalRepository: PortalRepository,
    @JvmField val vodRepository: VodRepository,
    @JvmField val mediaIndexRepository: ContentSyncer,
    @JvmField val syncEngine: SyncEngine,
) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(
        SettingsState(
            PortalSource.DEFAULT_BUFFER_SIZE_MS, true, "", emptyList(), null, "", "", "", false, false, false,
            ConnectionState.DISCONNECTED, true, 0, 0, "IDLE", "IDLE", 0L,
        )
    )

    init {
        viewModelScope.launch { RefreshFirstSource(this@PortalViewModel)() }
        viewModelScope.launch { RefreshSecondSource(this@PortalViewModel)() }
        viewModelScope.launch { RefreshThirdSource(this@PortalViewModel)() }
        viewModelScope.launch { RefreshFourthSource(this@PortalViewModel)() }
        viewModelScope.launch { RefreshFifthSource(this@PortalViewModel)() }
        viewModelScope.launch { SyncMovies(this@PortalViewModel)() }
        viewModelScope.launch { SyncSeries(this@PortalViewModel)() }
        viewModelScope.launch { RefreshMovieIndex(this@PortalViewModel)() }
        viewModelScope.launch { syncEngine.observeSync(SyncType.SERIES).collect(SettingsStateUpdater(this@PortalViewModel, 8)) }
        viewModelScope.launch { ObserveConnection(this@PortalViewModel)() }
    }
}
