package app.sync.vod;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import auth.AuthManager;
import app.stream.FavoriteRepository;

import util.CoroutineUtils;

/**
 * Factory to create FavoritesViewModel with dependencies.
 */
public class FavoritesViewModelFactory implements ViewModelProvider.Factory {
  public final FavoriteRepository favoriteRepository;

  public final AuthManager authManager;

  public FavoritesViewModelFactory(FavoriteRepository favoriteRepository, AuthManager authManager) {
    // Null dependencies fail here, before any view model is built.
    CoroutineUtils.checkNotNull("favoriteRepository", favoriteRepository);
    CoroutineUtils.checkNotNull("authManager", authManager);
    this.favoriteRepository = favoriteRepository;
    this.authManager = authManager;
  }

  @Override
  public ViewModel create(Class modelClass) {
    return new FavoritesViewModel(this.favoriteRepository, this.authManager);
  }
}
