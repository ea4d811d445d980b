/*
 * Provides nine fixed configuration blocks for navigation builders, with the block picked by
 * index. Indexes 0 to 3 configure a popUpTo, 4 configures a whole navigate call, and 5 to 8
 * describe a route argument. invoke casts its argument to the builder type that the index expects,
 * so each constant must be handed to the matching builder; a mismatch fails with
 * ClassCastException. PortalNavigation uses the first three constants when popping to the start
 * destination.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

public final class NavArgsConfig extends Lambda implements Function1 {
	public static final NavArgsConfig POP_UP_TO_ONE = new NavArgsConfig(0);
	public static final NavArgsConfig POP_UP_TO_TWO = new NavArgsConfig(1);
	public static final NavArgsConfig POP_UP_TO_THREE = new NavArgsConfig(2);
	public static final NavArgsConfig PORTALS_POP_UP = new NavArgsConfig(3);
	/**
	 * Index 4 is handled in invoke as a NavOptionsBuilder block, so it belongs in a navigate call,
	 * not in navArgument.
	 */
	public static final NavArgsConfig NAV_ARG_FOUR = new NavArgsConfig(4);
	public static final NavArgsConfig NAV_ARG_FIVE = new NavArgsConfig(5);
	public static final NavArgsConfig NAV_ARG_SIX = new NavArgsConfig(6);
	public static final NavArgsConfig NAV_ARG_SEVEN = new NavArgsConfig(7);
	public static final NavArgsConfig NAV_ARG_EIGHT = new NavArgsConfig(8);
	public final int index;
	public NavArgsConfig(int index) {
		super(1);
		this.index = index;
	}
	/**
	 * invoke reaches this method only for indexes 5 to 8. Index 5 gives a Long argument defaulting
	 * to 0, 6 gives a string with no default, and 7 and 8 give a string with an empty default.
	 */
	public final void configureNavArgument(NavArgumentBuilder argument) {
		NavType type = NavType.StringType;
		switch (this.index){
			case 5: {
				Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
				argument.setType(NavType.LongType);
				Long block = 0L;
				// The default goes to the builder, which also marks it present, so the argument is
				// optional. Indexes 7 and 8 repeat this for a string default.
				argument.setDefaultValue(block);
				break;
			}
			// No default is set, so the route must supply this string argument itself.
			case 6:
				Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
				argument.setType(type);
				break;
			case 7: {
				Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
				argument.setType(type);
				String block = "";
				argument.setDefaultValue(block);
				break;
			}
			// invoke reaches this branch only with index 8.
			default: {
				Intrinsics.checkNotNullParameter(argument, "$this$navArgument");
				argument.setType(type);
				String block = "";
				argument.setDefaultValue(block);
				break;
			}
		}
	}
	/**
	 * Indexes 0 to 2 save the state of the popped entries, so a later navigate with restoreState
	 * can bring them back. Every other index, which from invoke means only 3, makes the popUpTo
	 * inclusive so that the target entry is removed too.
	 */
	public final void configurePopUpTo(PopUpToBuilder popUpTo) {
		switch (this.index){
			case 0:
				Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
				popUpTo.setSaveState(true);
				break;
			case 1:
				Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
				popUpTo.setSaveState(true);
				break;
			case 2:
				Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
				popUpTo.setSaveState(true);
				break;
			default:
				Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
				popUpTo.setInclusive(true);
				break;
		}

	}
	@Override
	public Object invoke(Object value) {
		Unit unit = Unit.INSTANCE;
		switch (this.index){
			case 0:
				this.configurePopUpTo((PopUpToBuilder) value);
				return unit;
			case 1:
				this.configurePopUpTo((PopUpToBuilder) value);
				return unit;
			case 2:
				this.configurePopUpTo((PopUpToBuilder) value);
				return unit;
			case 3:
				this.configurePopUpTo((PopUpToBuilder) value);
				return unit;
			case 4:
				NavOptionsBuilder options = (NavOptionsBuilder) value;
				Intrinsics.checkNotNullParameter(options, "$this$navigate");
				NavArgsConfig popUpConfig = PORTALS_POP_UP;
				// PORTALS_POP_UP sets inclusive, so the portals entry itself is popped as well.
				options.popUpTo("portals", popUpConfig);

				return unit;
			case 5:
				this.configureNavArgument((NavArgumentBuilder) value);
				return unit;
			case 6:
				this.configureNavArgument((NavArgumentBuilder) value);
				return unit;
			case 7:
				this.configureNavArgument((NavArgumentBuilder) value);
				return unit;
			default:
				this.configureNavArgument((NavArgumentBuilder) value);
				return unit;
		}
	}
}
