/*
 * Owns the favorites screen state: a mutable state flow that the updater classes write through
 * compareAndSet, exposed read-only as stateFlow. When the auth manager returns a portal at
 * construction, two coroutines are started in the view model scope, which cancels them when the
 * model is cleared.
 */
package app.sync.vod;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModel;

import app.model.Portal;
import app.stalker.AuthManager;
import app.stream.FavoriteRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the Favorites screen.
 * Provides favorite data and tab selection state to the UI.
 */
public class FavoritesViewModel extends ViewModel {

  public final FavoriteRepository favoriteRepository;

  /**
   * Updaters replace its value whole with new FavoritesState snapshots.
   */
  public final MutableStateFlow state;

  public final StateFlow stateFlow;

  public FavoritesViewModel(FavoriteRepository favoriteRepository, AuthManager authManager) {
    super();
    Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
    Intrinsics.checkNotNullParameter(authManager, "authManager");
    this.favoriteRepository = favoriteRepository;
    EmptyList channelsList = EmptyList.INSTANCE;
    EmptyList vodList = EmptyList.INSTANCE;
    // Starts with empty channel and VOD lists and tab 0, so the UI has a value before any
    // collector emits.
    this.state = StateFlowKt.MutableStateFlow(new FavoritesState(channelsList, vodList, 0));
    this.stateFlow = FlowKt.asStateFlow(this.state);

    final Portal portal = authManager.getPortal();
    // The portal is read only once; if there is none, nothing is launched and the lists stay
    // empty.
    if(portal != null) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelCollector(this, portal));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VodCollector(this, portal));
    }
  }

}
