/*
 * Compose content for the root graph's portal and home destinations, with one instance per route
 * and the screen picked by index. The NavHost calls invoke with the animated scope, the back-stack
 * entry and the Composer, and the matching screen is rendered. The portal list and the portal form
 * share one PortalViewModel, because the form requests it with the "portals" back-stack entry as
 * owner rather than its own entry.
 */
package app.navigation;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.common.SharedKt;
import app.di.AppContainer;
import app.portal.PortalViewModel;
import app.stream.ContentSyncer;
import app.stream.PortalRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds a root route's screen, chosen by index: 0 the portal list, 1 the portal form of
 * portals/edit?id={id} (id 0 adds a portal), 2 home, the sections with their bottom bar.
 */
public final class RootRouteBuilder extends Lambda implements Function4 {
	public final int index;
	public final AppContainer dependencies;
	public final NavHostController navController;
	public RootRouteBuilder(AppContainer dependencies, NavHostController navController, int index) {
		super(4);
		this.index = index;
		this.dependencies = dependencies;
		this.navController = navController;
	}
	/** The portal list's view model, kept by owner: the form shares the list's. */
	public final PortalViewModel portalViewModel(ViewModelStoreOwner owner, Composer composer) {
		AppContainer dependencies = this.dependencies;
		ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
			@Override
			public <T extends ViewModel> T create(Class<T> cls) {
				// The factory runs only when the owner's store holds no PortalViewModel yet;
				// otherwise the existing one is returned.
				return (T) new PortalViewModel((PortalRepository) dependencies.libraryDao.getValue(), dependencies.getSettings(), dependencies.getFileStorage(), (ContentSyncer) dependencies.sourceRepository.getValue());
			}
		};
		// Start and end of this fixed-key group must stay paired around the viewModel call, or the
		// composition's group structure breaks.
		composer.startReplaceableGroup(1729797275);
		// Navigation back-stack entries supply default creation extras, which are passed on; any
		// other owner gets empty extras.
		CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
		ViewModel viewModel = ViewModelKt.viewModel(PortalViewModel.class, owner, null, factory, extras, composer, 0, 0);
		composer.endReplaceableGroup();
		return (PortalViewModel) viewModel;
	}
	@Override
	public Object invoke(Object first, Object second, Object third, Object fourth) {
		AnimatedContentScope scope = (AnimatedContentScope) first;
		NavBackStackEntry entry = (NavBackStackEntry) second;
		Composer composer = (Composer) third;
		Intrinsics.checkNotNullParameter(scope, "$this$composable");
		Intrinsics.checkNotNullParameter(entry, "it");
		NavHostController navController = this.navController;
		switch (this.index) {
			case 0: {
				// Once connected, home replaces the portal list (NAV_ARG_FOUR pops "portals").
				Function0 onConnected = () -> { navController.navigate("home", NavArgsConfig.NAV_ARG_FOUR); return Unit.INSTANCE; };
				Function0 onAdd = () -> { navController.navigate("portals/edit?id=0"); return Unit.INSTANCE; };
				// Over home (Settings' Manage All Portals), the connection already up does not send it home.
				boolean overHome = navController.getPreviousBackStackEntry() != null;
				SharedKt.PortalsScreen(portalViewModel(entry, composer), onConnected, new PortalNavigation(navController, 3), onAdd, overHome, composer, 8);
				break;
			}
			case 1: {
				Bundle arguments = entry.getArguments();
				// With no arguments the id falls back to 0, the add case. Bundle.getLong also
				// yields 0 when the key is absent.
				long portalId = arguments == null ? 0L : arguments.getLong("id");
				// getBackStackEntry throws IllegalArgumentException if "portals" is not on the
				// back stack, so the form has to be reached from the list.
				PortalViewModel viewModel = portalViewModel(navController.getBackStackEntry("portals"), composer);
				// NavigateAction 6 pops the back stack, which returns to the list.
				SharedKt.PortalEditScreen(viewModel, portalId, new NavigateAction(navController, 6), composer, 8);
				break;
			}
			default:
				// Every index other than 0 and 1 renders home.
				NavigationMenu.DrawerContent(this.dependencies, navController, composer, 0);
		}
		return Unit.INSTANCE;
	}
}
