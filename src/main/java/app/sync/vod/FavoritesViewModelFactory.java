/*
 * Builds FavoritesViewModel instances for the lifecycle view model provider, passing in the
 * repository and auth manager it was given.
 */
package app.sync.vod;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.stalker.AuthManager;
import app.stream.FavoriteRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Factory to create FavoritesViewModel with dependencies.
 */
public class FavoritesViewModelFactory implements ViewModelProvider.Factory {
  public final FavoriteRepository favoriteRepository;

  public final AuthManager authManager;

  public FavoritesViewModelFactory(FavoriteRepository favoriteRepository, AuthManager authManager) {
    Intrinsics.checkNotNullParameter(favoriteRepository, "favoriteRepository");
    Intrinsics.checkNotNullParameter(authManager, "authManager");
    this.favoriteRepository = favoriteRepository;
    this.authManager = authManager;
  }

  @Override
  public ViewModel create(Class modelClass) {
    return new FavoritesViewModel(this.favoriteRepository, this.authManager);
  }
}
