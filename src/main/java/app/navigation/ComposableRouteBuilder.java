/*
 * Supplies the content for six navigation destinations, with the branch picked by the index given
 * at construction. Index 0 is the channels screen, 1 EPG, 2 continue watching, 3 favorites, 4
 * downloads, and any other value settings. Each branch except downloads builds a factory from
 * dependencies held in the AppContainer. It then looks up the viewmodel in the current
 * ViewModelStoreOwner and hands it, with callbacks bound to the shared NavController, to a screen
 * function. invoke is the Function4 entry point and delegates to buildRoute.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;

import app.common.SharedKt;
import app.data.watchhistory.HistoryViewModel;
import app.data.watchhistory.HistoryViewModelFactory;
import app.di.AppContainer;
import app.epg.EpgViewModel;
import app.epg.EpgViewModelFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.livetv.LiveTvViewModel;
import app.livetv.LiveTvViewModelFactory;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.settings.PortalViewModel;
import app.settings.SettingsViewModelFactory;
import app.stream.ChannelRepository;
import app.stream.ContentSyncer;
import app.stream.EpgRepository;
import app.stream.FavoriteRepository;
import app.stream.PortalRepository;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;
import app.sync.SyncEngine;
import app.sync.vod.FavoritesViewModel;
import app.sync.vod.FavoritePlayer;
import app.sync.vod.FavoritesViewModelFactory;
import app.ui.ContentLambda;
import app.ui.screens.ScreenUtilsKt;
import app.ui.screens2.MainScreensKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.routing.NavControllerAction;

import kotlin.jvm.internal.Intrinsics;

public final class ComposableRouteBuilder extends Lambda implements Function4 {
	/**
	 * Fixed for the lifetime of the instance. Every value other than 0 to 4 reaches the settings
	 * branch.
	 */
	public final int index;
	/**
	 * Repositories are read through getValue each time a branch composes, and the casts assume
	 * each holder yields the type named in the cast.
	 */
	public final AppContainer dependencies;
	/**
	 * Captured by every navigation callback this class creates, so all screens navigate on the
	 * same controller.
	 */
	public final NavController navController;
	public ComposableRouteBuilder(AppContainer dependencies, NavController navController, int index) {
		super(4);
		this.index = index;
		this.dependencies = dependencies;
		this.navController = navController;
	}
	/**
	 * The scope and entry are only null-checked, not read, so no branch takes values from the back
	 * stack entry's arguments.
	 */
	public final void buildRoute(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer) {
		NavController navController = this.navController;
		AppContainer dependencies = this.dependencies;
		switch(this.index){
			case 0: {
				Intrinsics.checkNotNullParameter(scope, "$this$composable");
				Intrinsics.checkNotNullParameter(entry, "it");
				// A new factory is built on every composition. The viewModel lookup uses the
				// factory only when the owner does not yet hold a LiveTvViewModel, so the existing
				// instance survives recomposition.
				LiveTvViewModelFactory factory = new LiveTvViewModelFactory((ChannelRepository) dependencies.indexRepository.getValue(), (EpgRepository) dependencies.favoritesRepository.getValue(), (FavoriteRepository) dependencies.historyRepository.getValue(), dependencies.getSettings(), dependencies.getFileStorage());
				Composer composerImpl = composer;
				// startReplaceableGroup and endReplaceableGroup must stay paired around the viewmodel lookup. Every
				// branch uses the same group number.
				composerImpl.startReplaceableGroup(1729797275);
				// A null owner means this content is composed outside any owner. The branch then
				// fails at once instead of creating a viewmodel with no scope.
				ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				// Extras come from the owner when it has default extras. Otherwise the empty instance is
				// passed, so extras is never null.
				CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				// The key is null, so the default class-based key applies and each owner keeps at
				// most one LiveTvViewModel.
				ViewModel viewModel = ViewModelKt.viewModel(LiveTvViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl, 0, 0);
				composerImpl.endReplaceableGroup();
				// Sender index 0 maps the screen's (id, cmd) callback to the player/itv route.
				MainScreensKt.ChannelsScreen((LiveTvViewModel) viewModel, new PlayerCommandSender(navController, 0), composerImpl, 8);
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(scope, "$this$composable");
				Intrinsics.checkNotNullParameter(entry, "it");
				EpgViewModelFactory factory = new EpgViewModelFactory((ChannelRepository) dependencies.indexRepository.getValue(), (EpgRepository) dependencies.favoritesRepository.getValue(), dependencies.getSettings());
				Composer composerImpl = composer;
				composerImpl.startReplaceableGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				ViewModel viewModel = ViewModelKt.viewModel(EpgViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl, 0, 0);
				composerImpl.endReplaceableGroup();
				// Sender index 1 also navigates to player/itv with the encoded cmd.
				android.support.v4.media.t_2.c((EpgViewModel) viewModel, new PlayerCommandSender(navController, 1), composerImpl, 8);
				break;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(scope, "$this$composable");
				Intrinsics.checkNotNullParameter(entry, "it");
				// The history factory takes the holder named downloadRepository, cast to
				// WatchHistoryRepository, together with the settings.
				HistoryViewModelFactory factory = new HistoryViewModelFactory((WatchHistoryRepository) dependencies.downloadRepository.getValue(), dependencies.getSettings());
				Composer composerImpl = composer;
				composerImpl.startReplaceableGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				ViewModel viewModel = ViewModelKt.viewModel(HistoryViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl, 0, 0);
				composerImpl.endReplaceableGroup();
				SharedKt.ContinueWatchingScreen((HistoryViewModel) viewModel, new ContentLambda(12, navController), composerImpl, 8);
				break;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(scope, "$this$composable");
				Intrinsics.checkNotNullParameter(entry, "it");
				FavoritesViewModelFactory factory = new FavoritesViewModelFactory((FavoriteRepository) dependencies.historyRepository.getValue(), dependencies.getSettings());
				Composer composerImpl = composer;
				composerImpl.startReplaceableGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				ViewModel viewModel = ViewModelKt.viewModel(FavoritesViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl, 0, 0);
				composerImpl.endReplaceableGroup();
				// The two FavoritePlayer callbacks differ only in the "itv" or "vod" string they
				// carry, which gives the screen a separate callback for each kind of favorite.
				ScreenUtilsKt.FavoritesScreen((FavoritesViewModel) viewModel, new FavoritePlayer(navController, "itv"), new FavoritePlayer(navController, "vod"), composerImpl, 8);
				break;
			}
			case 4:
				Intrinsics.checkNotNullParameter(scope, "$this$composable");
				Intrinsics.checkNotNullParameter(entry, "it");
				// No viewmodel is looked up here, so this branch opens no replaceable group. The
				// screen gets the image loader and a NavControllerAction with index 2.
				MainScreensKt.DownloadsScreen(dependencies.getImageLoader(), new NavControllerAction(navController, 2), composer, 8, 0);
				break;
			// Reached by index 5 and by any other value outside 0 to 4.
			default: {
				Intrinsics.checkNotNullParameter(scope, "$this$composable");
				Intrinsics.checkNotNullParameter(entry, "it");
				// The settings factory gathers six dependencies, including the sync engine, so
				// building it touches more holders than any other branch.
				SettingsViewModelFactory factory = new SettingsViewModelFactory(dependencies.getFileStorage(), dependencies.getSettings(), (PortalRepository) dependencies.libraryDao.getValue(), (VodRepository) dependencies.playlistRepository.getValue(), (ContentSyncer) dependencies.sourceRepository.getValue(), (SyncEngine) dependencies.syncManager.getValue());
				Composer composerImpl = composer;
				composerImpl.startReplaceableGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
				ViewModel viewModel = ViewModelKt.viewModel(PortalViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl, 0, 0);
				composerImpl.endReplaceableGroup();
				MainScreensKt.SettingsScreen((PortalViewModel) viewModel, new NavigateAction(navController, 1), composerImpl, 8);
			}
		}
	}
	@Override
	public Object invoke(Object first, Object second, Object third, Object fourth) {
		Unit unit = Unit.INSTANCE;
		AnimatedContentScope scope = (AnimatedContentScope) first;
		NavBackStackEntry entry = (NavBackStackEntry) second;
		Composer composer = (Composer) third;
		((Number) fourth).intValue();
		switch(this.index){
			case 0:
				this.buildRoute(scope, entry, composer);
				return unit;
			case 1:
				this.buildRoute(scope, entry, composer);
				return unit;
			case 2:
				this.buildRoute(scope, entry, composer);
				return unit;
			case 3:
				this.buildRoute(scope, entry, composer);
				return unit;
			case 4:
				this.buildRoute(scope, entry, composer);
				return unit;
			default:
				this.buildRoute(scope, entry, composer);
				return unit;
		}
	}
}
