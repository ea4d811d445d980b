/*
 * Holds one bottom navigation entry as an immutable value made of a label, an icon and a route,
 * with equality, hashing and text form built from all three fields.
 */
package app.navigation;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class BottomNavItem {

	public final String label;

	public final ImageVector icon;

	public final String route;

	public BottomNavItem(String label, ImageVector icon, String route) {
		this.label = label;
		this.icon = icon;
		this.route = route;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BottomNavItem)) {
			return false;
		}
		BottomNavItem item = (BottomNavItem) other;
		if (!Intrinsics.areEqual(this.label, item.label)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.icon, item.icon)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.route, item.route)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each field's hashCode is called directly, so all three must be non-null here, even
		// though equals tolerates nulls. The result is (label·31 + icon)·31 + route; for hash
		// values 1, 2 and 3 that gives (31 + 2)·31 + 3 = 1026.
		return (this.label.hashCode() * 31 + this.icon.hashCode()) * 31 + this.route.hashCode();
	}

	@Override
	public final String toString() {
		return new StringBuilder("BottomNavItem(label=").append(this.label).append(", icon=").append(this.icon).append(", route=").append(this.route).append(")").toString();
	}

}
