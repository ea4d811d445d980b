package app.navigation;

import androidx.navigation.NavController;

import app.stream.DownloadStatus;
import app.stream.DownloadTask;

import java.net.URLEncoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation callbacks on the root controller, by index: 1 opens the portals screen (Settings'
 * Portal Management), 2 plays a downloaded file (a DownloadTask) in the player, 6 goes back.
 * Also called NavControllerAction (2) and PlayerState (1) by its callers.
 */
public final class NavigateAction extends Lambda implements Function0, Function1 {
	public final int index;
	public final NavController navController;
	public NavigateAction(NavController navController, int index) {
		super(index == 2 ? 1 : 0);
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
	@Override
	public Object invoke(Object task) {
		DownloadTask download = (DownloadTask) task;
		// Only a finished file is played.
		if (download.status == DownloadStatus.COMPLETED && download.filePath != null) {
			try {
				this.navController.navigate("player/local?cmd=" + URLEncoder.encode(download.filePath, "UTF-8") + "&name=" + URLEncoder.encode(download.name, "UTF-8"));
			} catch (java.io.UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
		return Unit.INSTANCE;
	}
}
