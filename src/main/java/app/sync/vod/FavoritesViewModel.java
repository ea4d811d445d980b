package app.sync.vod;

import player.PlayerViewModel;

import collections.EmptyList;

import androidx.lifecycle.ViewModel;

import app.model.Portal;
import auth.AuthManager;
import app.stream.FavoriteRepository;
import app.ui.screens.MutableStateFlow;
import app.ui.screens.ReadOnlyUiStateFlow;
import app.ui.screens.ScreenUtilsKt;

import builders.BuildersKt;

import util.CoroutineUtils;

/**
 * ViewModel for the Favorites screen.
 * Provides favorite data and tab selection state to the UI.
 */
public class FavoritesViewModel extends ViewModel {

  public final FavoriteRepository favoriteRepository;

  public final MutableStateFlow state;

  public final ReadOnlyUiStateFlow stateFlow;

  public FavoritesViewModel(FavoriteRepository favoriteRepository, AuthManager authManager) {
    super();
    CoroutineUtils.checkNotNull("favoriteRepository", favoriteRepository);
    CoroutineUtils.checkNotNull("authManager", authManager);
    this.favoriteRepository = favoriteRepository;
    EmptyList channelsList = EmptyList.INSTANCE;
    EmptyList vodList = EmptyList.INSTANCE;
    // Starts with empty channel and VOD lists on tab 0.
    this.state = ScreenUtilsKt.wrapNullable(new FavoritesState(channelsList, vodList, 0));
    // The UI reads through this read-only view, and updates go through state.
    this.stateFlow = new ReadOnlyUiStateFlow(this.state);

    // The portal is read once, here. With no portal, no collectors are launched.
    final Portal portal = authManager.portal;
    if(portal != null) {
      // Launched only after state is assigned, so the collectors never see it unset.
      BuildersKt.launch(PlayerViewModel.viewModelScope(this), null, null, new ChannelCollector(this, portal, null), 3);
      BuildersKt.launch(PlayerViewModel.viewModelScope(this), null, null, new VodCollector(this, portal, null), 3);
    }
  }

}
