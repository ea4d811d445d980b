/*
 * Turns a two-string callback from a screen into navigation to a player route, with the route
 * chosen by index. Indexes 0, 1 and 4 go to player/itv, while 2 and any index of 5 or more go to
 * player/vod. These branches take the cmd from the second argument and send an encoded empty name.
 * Index 3 instead takes the cmd and name from the first and second arguments and goes to
 * player/vod. Values are URL-encoded as UTF-8 so that characters such as & or ? cannot split the
 * query; for example cmd "a b&c" is sent as cmd=a+b%26c.
 */
package app.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.net.URLEncoder;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerCommandSender extends Lambda implements Function2 {
	public final int index;
	public final NavController navController;
	public PlayerCommandSender(NavController navController, int index) {
		super(2);
		this.index = index;
		this.navController = navController;
	}
	/**
	 * URLEncoder.encode with a charset name declares a checked exception. Catching everything and
	 * rethrowing through sneakyThrow lets this method avoid a throws clause while passing any
	 * failure on unchanged.
	 */
	public final void sendPlayerCommand(String first, String second) {
		try {
			String encoded;
			NavController controller;
			switch(this.index){
				case 0:
					controller = this.navController;
					// The id is only null-checked; the route carries the cmd and not the id.
					Intrinsics.checkNotNullParameter(first, "id");
					Intrinsics.checkNotNullParameter(second, "cmd");
					encoded = URLEncoder.encode(second, "UTF-8");
					controller.navigate("player/itv?cmd=" + encoded + "&name=" + URLEncoder.encode("", "UTF-8"));
					break;
				case 1:
					controller = this.navController;
					Intrinsics.checkNotNullParameter(first, "id");
					Intrinsics.checkNotNullParameter(second, "cmd");
					encoded = URLEncoder.encode(second, "UTF-8");
					controller.navigate("player/itv?cmd=" + encoded + "&name=" + URLEncoder.encode("", "UTF-8"));
					break;
				case 2:
					controller = this.navController;
					Intrinsics.checkNotNullParameter(first, "id");
					Intrinsics.checkNotNullParameter(second, "cmd");
					encoded = URLEncoder.encode(second, "UTF-8");
					controller.navigate("player/vod?cmd=" + encoded + "&name=" + URLEncoder.encode("", "UTF-8"));
					break;
				case 3:
					controller = this.navController;
					// Unlike the other branches, this one treats the first argument as the cmd and
					// forwards a real name.
					Intrinsics.checkNotNullParameter(first, "cmd");
					Intrinsics.checkNotNullParameter(second, "name");
					encoded = URLEncoder.encode(first, "UTF-8");
					controller.navigate("player/vod?cmd=" + encoded + "&name=" + URLEncoder.encode(second, "UTF-8"));
					break;
				case 4:
					controller = this.navController;
					Intrinsics.checkNotNullParameter(first, "id");
					Intrinsics.checkNotNullParameter(second, "cmd");
					encoded = URLEncoder.encode(second, "UTF-8");
					controller.navigate("player/itv?cmd=" + encoded + "&name=" + URLEncoder.encode("", "UTF-8"));
					break;
				default:
					controller = this.navController;
					Intrinsics.checkNotNullParameter(first, "id");
					Intrinsics.checkNotNullParameter(second, "cmd");
					encoded = URLEncoder.encode(second, "UTF-8");
					controller.navigate("player/vod?cmd=" + encoded + "&name=" + URLEncoder.encode("", "UTF-8"));
			}
		} catch (Throwable thrown) {
			// The throw statement gives the compiler a terminating path. sneakyThrow itself never
			// returns normally.
			throw sneakyThrow(thrown);
		}
	}
	@Override
	public Object invoke(Object first, Object second) {
		Unit unit = Unit.INSTANCE;
		switch(this.index){
			case 0:
				this.sendPlayerCommand((String) first, (String) second);
				return unit;
			case 1:
				this.sendPlayerCommand((String) first, (String) second);
				return unit;
			case 2:
				this.sendPlayerCommand((String) first, (String) second);
				return unit;
			case 3:
				this.sendPlayerCommand((String) first, (String) second);
				return unit;
			case 4:
				this.sendPlayerCommand((String) first, (String) second);
				return unit;
			default:
				this.sendPlayerCommand((String) first, (String) second);
				return unit;
		}
	}
	// Rethrows any throwable, checked ones included, without wrapping it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// After erasure the cast has no runtime effect, so the original throwable object is what
		// propagates.
		throw (T) thrown;
	}
}
