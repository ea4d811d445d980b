package app.navigation;

import app.core.Unit;

import androidx.lifecycle.Y_2;

import app.function.Function1;

import app.lambda.Lambda;

import app.routing.NavController;
import app.routing.NavGraph;
import app.routing.NavHostController;
import app.routing.NavOptionsBuilder;

import app.util.CoroutineUtils;

/**
 * Indexes 0–2 configure a tab navigation and take a NavOptionsBuilder. Index 3 and above take a
 * Number portal id and open its edit screen.
 */
public final class PortalNavigation extends Lambda implements Function1 {
	public final int index;
	public final NavHostController navController;
	public PortalNavigation(NavHostController navController, int index) {
		super(1);
		this.index = index;
		this.navController = navController;
	}
	public final void navigateTo(NavOptionsBuilder options) {
		int value = this.index;
		NavController controller = this.navController;
		switch(value){
			case 0:
				CoroutineUtils.checkNotNullParameter("$this$navigate", options);
				value = NavGraph.STABLE;
				// Each index is paired with the POP_UP_TO_ config of the same number. Each of
				// those sets saveState, so the popped state is kept for restoreState to use.
				options.popUpTo(Y_2.f(controller.getGraph()).p, NavArgsConfig.POP_UP_TO_ONE);
				options.launchSingleTop = true;
				options.restoreState = true;
				break;
			case 1:
				CoroutineUtils.checkNotNullParameter("$this$navigate", options);
				value = NavGraph.STABLE;
				options.popUpTo(Y_2.f(controller.getGraph()).p, NavArgsConfig.POP_UP_TO_TWO);
				options.launchSingleTop = true;
				options.restoreState = true;
				break;
			default:
				CoroutineUtils.checkNotNullParameter("$this$navigate", options);
				value = NavGraph.STABLE;
				options.popUpTo(Y_2.f(controller.getGraph()).p, NavArgsConfig.POP_UP_TO_THREE);
				options.launchSingleTop = true;
				options.restoreState = true;
				break;
		}
	}
	@Override
	public Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;
		switch(this.index){
			case 0:
				this.navigateTo((NavOptionsBuilder) value);
				return unit;
			case 1:
				this.navigateTo((NavOptionsBuilder) value);
				return unit;
			case 2:
				this.navigateTo((NavOptionsBuilder) value);
				return unit;
			default:
				// Example: id 42 gives the route portals/edit?id=42.
				long portalId = ((Number) value).longValue();
				NavController.navigate(this.navController, "portals/edit?id=" + portalId, null, 6);
				return unit;
		}
	}
}
