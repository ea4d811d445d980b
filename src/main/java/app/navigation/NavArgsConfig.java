package app.navigation;

import app.core.Unit;

import app.function.Function1;

import app.lambda.Lambda;

import app.routing.NavArgumentBuilder;
import app.routing.NavArgumentState;
import app.routing.NavOptionsBuilder;
import app.routing.NavType;
import app.routing.NavTypes;
import app.routing.PopUpToBuilder;

import app.strings.StringsKt;

import app.util.CoroutineUtils;

/**
 * One class for nine configuration blocks, chosen by index. invoke casts its argument to match:
 * 0–3 take PopUpToBuilder, 4 takes NavOptionsBuilder, 5–8 take NavArgumentBuilder. Any other type
 * throws ClassCastException.
 */
public final class NavArgsConfig extends Lambda implements Function1 {
	public static final NavArgsConfig POP_UP_TO_ONE = new NavArgsConfig(0);
	public static final NavArgsConfig POP_UP_TO_TWO = new NavArgsConfig(1);
	public static final NavArgsConfig POP_UP_TO_THREE = new NavArgsConfig(2);
	public static final NavArgsConfig PORTALS_POP_UP = new NavArgsConfig(3);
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
	public final void configureNavArgument(NavArgumentBuilder argument) {
		NavType type = NavTypes.STRING;
		switch (this.index){
			case 5: {
				CoroutineUtils.checkNotNullParameter("$this$navArgument", argument);
				argument.setType(NavTypes.LONG);
				Long block = 0L;
				// The default is written both to the builder and to its state, and
				// defaultValuePresent is set, so both copies agree. Indexes 7 and 8 repeat this
				// for a string default.
				argument.defaultValue = block;
				NavArgumentState builder = argument.state;
				builder.defaultValue = block;
				builder.defaultValuePresent = true;
				break;
			}
			case 6:
				CoroutineUtils.checkNotNullParameter("$this$navArgument", argument);
				// Index 6 is the only string argument left without a default value.
				argument.setType(type);
				break;
			case 7: {
				CoroutineUtils.checkNotNullParameter("$this$navArgument", argument);
				argument.setType(type);
				String block = "";
				argument.defaultValue = block;
				NavArgumentState builder = argument.state;
				builder.defaultValue = block;
				builder.defaultValuePresent = true;
				break;
			}
			default: {
				CoroutineUtils.checkNotNullParameter("$this$navArgument", argument);
				argument.setType(type);
				String block = "";
				argument.defaultValue = block;
				NavArgumentState builder = argument.state;
				builder.defaultValue = block;
				builder.defaultValuePresent = true;
				break;
			}
		}
	}
	public final void configurePopUpTo(PopUpToBuilder popUpTo) {
		switch (this.index){
			case 0:
				CoroutineUtils.checkNotNullParameter("$this$popUpTo", popUpTo);
				popUpTo.saveState = true;
				break;
			case 1:
				CoroutineUtils.checkNotNullParameter("$this$popUpTo", popUpTo);
				popUpTo.saveState = true;
				break;
			case 2:
				CoroutineUtils.checkNotNullParameter("$this$popUpTo", popUpTo);
				popUpTo.saveState = true;
				break;
			// Index 3 (PORTALS_POP_UP), and any higher index, sets inclusive instead of saveState.
			default:
				CoroutineUtils.checkNotNullParameter("$this$popUpTo", popUpTo);
				popUpTo.inclusive = true;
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
				CoroutineUtils.checkNotNullParameter("$this$navigate", options);
				NavArgsConfig popUpConfig = PORTALS_POP_UP;
				// A blank route is rejected with IllegalArgumentException before any option is
				// changed.
				if (!StringsKt.isBlank("portals")) {
					options.popUpToRoute = "portals";
					// inclusive is cleared here and then replaced by the builder's value once
					// PORTALS_POP_UP has run. That config sets it to true, so the portals entry
					// itself is popped as well.
					options.popUpToId = -1;
					options.inclusive = false;
					PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
					popUpConfig.invoke(popUpToBuilder);
					options.inclusive = popUpToBuilder.inclusive;
					options.saveState = popUpToBuilder.saveState;
				} else {
					throw new IllegalArgumentException("Cannot pop up to an empty route".toString());
				}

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
