/*
 * Compose content for the Movies and Series destinations, with one builder serving both routes.
 * invoke unpacks the NavHost's arguments and passes them to buildRoute. buildRoute picks the
 * content mode from the route and assembles a factory from the app container. It then gets or
 * creates a BrowseViewModel keyed by that mode and renders LibraryScreen. The play and episode
 * callbacks are bound to rootNavController, not to navController.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.actions.TaskInvoker;
import app.browse.BrowseViewModel;
import app.browse.BrowseViewModelFactory;
import app.browse.ContentType;
import app.browse.ResetAction;
import app.di.AppContainer;
import app.screen.LibraryScreenKt;
import app.stream.ContentSyncer;
import app.stream.FavoriteRepository;
import app.stream.VideoIdResolver;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;
import app.sync.SyncEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.evbenor.app.data.repository.SeriesRatingRepository;

/**
 * Builds the Movies ("vod") or Series ("series") tab, told apart by the entry's route: the browse
 * view model of that mode, then LibraryScreen. Plays go to the root graph's player routes
 * (PlayerCommandSender 2 and 3, TaskInvoker 3 for episodes); Back closes the open item.
 */
public final class VodRouteBuilder extends Lambda implements Function4 {
	public final AppContainer dependencies;
	public final NavHostController rootNavController;
	public final NavHostController navController;

	public VodRouteBuilder(AppContainer dependencies, NavHostController rootNavController, NavHostController navController) {
		super(4);
		this.dependencies = dependencies;
		this.rootNavController = rootNavController;
		this.navController = navController;
	}

	public final void buildRoute(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer) {
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(entry, "it");
		AppContainer dependencies = this.dependencies;
		String route = entry.getDestination().getRoute();
		// Any route other than "series", null included, gives Vod. For example, "vod" maps to
		// ContentType.Vod and "series" to ContentType.Series.
		ContentType mode = "series".equals(route) ? ContentType.Series : ContentType.Vod;
		// The container's fields are named after other products; each is cast to what it holds.
		BrowseViewModelFactory factory = new BrowseViewModelFactory(
				(VodRepository) dependencies.playlistRepository.getValue(),
				(FavoriteRepository) dependencies.historyRepository.getValue(),
				dependencies.getImageLoader(),
				dependencies.getSettings(),
				dependencies.getFileStorage(),
				(ContentSyncer) dependencies.sourceRepository.getValue(),
				(SyncEngine) dependencies.syncManager.getValue(),
				(WatchHistoryRepository) dependencies.downloadRepository.getValue(),
				(SeriesRatingRepository) dependencies.dataRepository.getValue(),
				(VideoIdResolver) dependencies.cacheRepository.getValue(),
				mode);
		// This group must stay paired with endReplaceableGroup around the view model lookup.
		composer.startReplaceableGroup(1729797275);
		// The owner is whatever the composition provides for this destination, so the view model
		// lives as long as that owner's store.
		ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
		if (viewModelStoreOwner == null) {
			// Without an owner there is no store to keep the view model in, so composition stops
			// here.
			throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
		}
		CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
		// The key is the mode's name, "Vod" or "Series", so the two tabs keep separate view models
		// even when they share one store. The factory runs only when that key has none yet.
		ViewModel viewModel = ViewModelKt.viewModel(BrowseViewModel.class, viewModelStoreOwner, mode.name(), factory, extras, composer, 0, 0);
		composer.endReplaceableGroup();
		// The player callbacks use the root controller, so their routes resolve against the root
		// graph.
		NavHostController root = this.rootNavController;
		LibraryScreenKt.LibraryScreen((BrowseViewModel) viewModel, new PlayerCommandSender(root, 2), new PlayerCommandSender(root, 3),
				new ResetAction((BrowseViewModel) viewModel, 2), true, (Function4) new TaskInvoker(3, root), composer, 8, 0);
	}

	@Override
	public Object invoke(Object first, Object second, Object third, Object fourth) {
		((Number) fourth).intValue();
		// The NavHost passes its arguments in this order: scope, back-stack entry, Composer.
		this.buildRoute((AnimatedContentScope) first, (NavBackStackEntry) second, (Composer) third);
		return Unit.INSTANCE;
	}
}
