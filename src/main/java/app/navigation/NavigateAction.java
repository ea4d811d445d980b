package app.navigation;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation callbacks on the root controller, by index: 1 opens the portals screen (Settings'
 * Portal Management; its callers also call it PlayerState), 6 goes back.
 */
public final class NavigateAction extends Lambda implements Function0 {
	public final int index;
	public final NavController navController;
	public NavigateAction(NavController navController, int index) {
		super(0);
		this.index = index;
		this.navController = navController;
	}
	@Override
	public Object invoke() {
		if (this.index == 1) {
			this.navController.navigate("portals");
		} else {
			this.navController.popBackStack();
		}
		return Unit.INSTANCE;
	}
}
