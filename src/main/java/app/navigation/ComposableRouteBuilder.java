package app.navigation;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import app.viewmodels.ViewModelLoader;

import app.core.Unit;

import app.common.SharedKt;
import app.data.watchhistory.HistoryViewModel;
import app.data.watchhistory.HistoryViewModelFactory;
import app.di.AppContainer;
import app.epg.EpgViewModel;
import app.epg.EpgViewModelFactory;
import app.extras.EmptyViewModelExtras;
import app.extras.ViewModelExtras;
import app.function.Function4;
import app.lambda.Lambda;
import app.livetv.LiveTvViewModel;
import app.livetv.LiveTvViewModelFactory;
import app.owners.LocalStoreOwner;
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
import app.sync.vod.FavoritesViewModelFactory;
import app.ui.AnimatedScope;
import app.ui.ContentLambda;
import app.ui.screens.ScreenUtilsKt;
import app.ui.screens2.MainScreensKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.routing.NavBackStackEntry;
import app.routing.NavController;
import app.routing.NavControllerAction;
import app.routing.PlayerState;

import app.util.CoroutineUtils;

/**
 * Builds the screen for one route, chosen by index: 0 ChannelsScreen, 1 an EpgViewModel screen, 2
 * ContinueWatchingScreen, 3 FavoritesScreen, 4 DownloadsScreen, and 5 or above SettingsScreen.
 * Every viewmodel-backed branch follows the same order: build the factory, look up the owner, pick
 * the extras, then get the viewmodel.
 */
public final class ComposableRouteBuilder extends Lambda implements Function4 {
	public final int index;
	public final AppContainer dependencies;
	public final NavController navController;
	public ComposableRouteBuilder(AppContainer dependencies, NavController navController, int index) {
		super(4);
		this.index = index;
		this.dependencies = dependencies;
		this.navController = navController;
	}
	public final void buildRoute(AnimatedScope scope, NavBackStackEntry entry, Composer composer) {
		NavController navController = this.navController;
		AppContainer dependencies = this.dependencies;
		switch(this.index){
			case 0: {
				CoroutineUtils.checkNotNullParameter("$this$composable", scope);
				CoroutineUtils.checkNotNullParameter("it", entry);
				// The dependency fields are chosen by type, not by name. indexRepository supplies
				// the ChannelRepository, favoritesRepository the EpgRepository, and
				// historyRepository the FavoriteRepository.
				LiveTvViewModelFactory factory = new LiveTvViewModelFactory((ChannelRepository) dependencies.indexRepository.getValue(), (EpgRepository) dependencies.favoritesRepository.getValue(), (FavoriteRepository) dependencies.historyRepository.getValue(), dependencies.getSettings(), dependencies.getFileStorage());
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// startGroup and endGroup must stay paired around the viewmodel lookup. Every
				// branch uses the same group number.
				composerImpl.startGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalStoreOwner.current(composerImpl);
				// Without a ViewModelStoreOwner in scope the viewmodel cannot be obtained. The
				// route then fails with IllegalStateException while the group is still open, which
				// aborts this composition.
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				// Extras come from the owner when it is an m_2. Otherwise the empty instance is
				// passed, so extras is never null.
				ViewModelExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) viewModelStoreOwner).d() : EmptyViewModelExtras.INSTANCE;
				ViewModel viewModel = ViewModelLoader.viewModel(LiveTvViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl);
				composerImpl.endGroup(false);
				// Sender index 0 sends this screen's callbacks to player/itv, with the second
				// argument as cmd. Changing the index changes the player route.
				MainScreensKt.ChannelsScreen((LiveTvViewModel) viewModel, new PlayerCommandSender(navController, 0), composerImpl, 8);
				break;
			}
			case 1: {
				CoroutineUtils.checkNotNullParameter("$this$composable", scope);
				CoroutineUtils.checkNotNullParameter("it", entry);
				EpgViewModelFactory factory = new EpgViewModelFactory((ChannelRepository) dependencies.indexRepository.getValue(), (EpgRepository) dependencies.favoritesRepository.getValue(), dependencies.getSettings());
				ComposerImpl composerImpl = (ComposerImpl) composer;
				composerImpl.startGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalStoreOwner.current(composerImpl);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				ViewModelExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) viewModelStoreOwner).d() : EmptyViewModelExtras.INSTANCE;
				ViewModel viewModel = ViewModelLoader.viewModel(EpgViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl);
				composerImpl.endGroup(false);
				// Index 1 also opens player/itv.
				android.support.v4.media.t_2.c((EpgViewModel) viewModel, new PlayerCommandSender(navController, 1), composerImpl, 8);
				break;
			}
			case 2: {
				CoroutineUtils.checkNotNullParameter("$this$composable", scope);
				CoroutineUtils.checkNotNullParameter("it", entry);
				// downloadRepository supplies the WatchHistoryRepository here.
				HistoryViewModelFactory factory = new HistoryViewModelFactory((WatchHistoryRepository) dependencies.downloadRepository.getValue(), dependencies.getSettings());
				ComposerImpl composerImpl = (ComposerImpl) composer;
				composerImpl.startGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalStoreOwner.current(composerImpl);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				ViewModelExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) viewModelStoreOwner).d() : EmptyViewModelExtras.INSTANCE;
				ViewModel viewModel = ViewModelLoader.viewModel(HistoryViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl);
				composerImpl.endGroup(false);
				SharedKt.ContinueWatchingScreen((HistoryViewModel) viewModel, new ContentLambda(12, navController), composerImpl, 8);
				break;
			}
			case 3: {
				CoroutineUtils.checkNotNullParameter("$this$composable", scope);
				CoroutineUtils.checkNotNullParameter("it", entry);
				FavoritesViewModelFactory factory = new FavoritesViewModelFactory((FavoriteRepository) dependencies.historyRepository.getValue(), dependencies.getSettings());
				ComposerImpl composerImpl = (ComposerImpl) composer;
				composerImpl.startGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalStoreOwner.current(composerImpl);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				ViewModelExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) viewModelStoreOwner).d() : EmptyViewModelExtras.INSTANCE;
				ViewModel viewModel = ViewModelLoader.viewModel(FavoritesViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl);
				composerImpl.endGroup(false);
				// This screen receives two senders: index 4 opens player/itv and index 5 opens
				// player/vod.
				ScreenUtilsKt.FavoritesScreen((FavoritesViewModel) viewModel, new PlayerCommandSender(navController, 4), new PlayerCommandSender(navController, 5), composerImpl, 8);
				break;
			}
			case 4:
				CoroutineUtils.checkNotNullParameter("$this$composable", scope);
				CoroutineUtils.checkNotNullParameter("it", entry);
				// No viewmodel is needed here, so this branch opens no group and passes the
				// composer on without casting it.
				MainScreensKt.DownloadsScreen(dependencies.getImageLoader(), new NavControllerAction(navController, 2), composer, 8, 0);
				break;
			default: {
				CoroutineUtils.checkNotNullParameter("$this$composable", scope);
				CoroutineUtils.checkNotNullParameter("it", entry);
				// Each getValue result is cast to the type the factory expects. A mismatch throws
				// ClassCastException before any group is started.
				SettingsViewModelFactory factory = new SettingsViewModelFactory(dependencies.getFileStorage(), dependencies.getSettings(), (PortalRepository) dependencies.libraryDao.getValue(), (VodRepository) dependencies.playlistRepository.getValue(), (ContentSyncer) dependencies.sourceRepository.getValue(), (SyncEngine) dependencies.syncManager.getValue());
				ComposerImpl composerImpl = (ComposerImpl) composer;
				composerImpl.startGroup(1729797275);
				ViewModelStoreOwner viewModelStoreOwner = LocalStoreOwner.current(composerImpl);
				if (viewModelStoreOwner == null) {
					throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
				}

				ViewModelExtras extras = viewModelStoreOwner instanceof androidx.lifecycle.m_2 ? ((androidx.lifecycle.m_2) viewModelStoreOwner).d() : EmptyViewModelExtras.INSTANCE;
				ViewModel viewModel = ViewModelLoader.viewModel(PortalViewModel.class, viewModelStoreOwner, null, factory, extras, composerImpl);
				composerImpl.endGroup(false);
				MainScreensKt.SettingsScreen((PortalViewModel) viewModel, new PlayerState(navController, 1), composerImpl, 8);
			}
		}
	}
	@Override
	public Object call4(Object first, Object second, Object third, Object fourth) {
		Unit unit = Unit.INSTANCE;
		AnimatedScope scope = (AnimatedScope) first;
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
