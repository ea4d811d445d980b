/*
 * Provides navigation callbacks bound to one NavHostController. Indexes 0 to 2 are navigate-option
 * blocks that pop back to the graph's start destination while saving state, then launch single top
 * and restore state. Switching between top-level destinations therefore keeps each one's stack
 * instead of stacking copies. Index 3 and above take a numeric portal id and navigate straight to
 * the edit route.
 */
package app.navigation;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PortalNavigation extends Lambda implements Function1 {
	public final int index;
	public final NavHostController navController;
	public PortalNavigation(NavHostController navController, int index) {
		super(1);
		this.index = index;
		this.navController = navController;
	}
	/**
	 * The start destination is looked up from the controller's current graph each time, so the
	 * graph must already be set when navigate runs.
	 */
	public final void navigateTo(NavOptionsBuilder options) {
		NavController controller = this.navController;
		switch(this.index){
			case 0:
				Intrinsics.checkNotNullParameter(options, "$this$navigate");
				// Single top stops a repeated tap from pushing a duplicate entry, and restoreState
				// brings back the state that saveState kept during the pop.
				options.popUpTo(NavGraph.Companion.findStartDestination(controller.getGraph()).getId(), NavArgsConfig.POP_UP_TO_ONE);
				options.setLaunchSingleTop(true);
				options.setRestoreState(true);
				break;
			case 1:
				Intrinsics.checkNotNullParameter(options, "$this$navigate");
				options.popUpTo(NavGraph.Companion.findStartDestination(controller.getGraph()).getId(), NavArgsConfig.POP_UP_TO_TWO);
				options.setLaunchSingleTop(true);
				options.setRestoreState(true);
				break;
			default:
				Intrinsics.checkNotNullParameter(options, "$this$navigate");
				options.popUpTo(NavGraph.Companion.findStartDestination(controller.getGraph()).getId(), NavArgsConfig.POP_UP_TO_THREE);
				options.setLaunchSingleTop(true);
				options.setRestoreState(true);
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
				// The value must be a Number. For example, 42 becomes "portals/edit?id=42", and a
				// fractional value is truncated by longValue.
				long portalId = ((Number) value).longValue();
				this.navController.navigate("portals/edit?id=" + portalId);
				return unit;
		}
	}
}
