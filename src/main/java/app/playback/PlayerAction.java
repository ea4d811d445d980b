/*
 * Zero-argument callback for player controls, where caseId selects one action on the captured
 * PlayerViewModel. The actions are play, download, seek back, play/pause toggle, 15 s forward,
 * restart, resume, clear error and play next episode. invoke always delegates to execute. Changes
 * to uiState go through compareAndSet loops that rebuild the new PlayerState from the value just
 * read, so a change made by another writer in between is retried rather than overwritten. Cases 5
 * and 7 both restart, and case 8 and the default both clear the error.
 */
package app.playback;

import androidx.media3.common.Player;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PlayerAction extends Lambda implements Function0 {
    public final int caseId;
    public final PlayerViewModel viewModel;

    public PlayerAction(PlayerViewModel playerViewModel, int i5) {
        super(0);
        this.caseId = i5;
        this.viewModel = playerViewModel;
    }

    public final void execute() {
        int i5 = this.caseId;
        PlayerViewModel playerViewModel = this.viewModel;
        switch (i5) {
            case 0:
                // prepare is called before play, so playback can start even if the player was not
                // prepared yet.
                Player player = playerViewModel.player;
                player.prepare();
                player.play();
                MutableStateFlow mutableStateFlow = playerViewModel.uiState;
                // retry until the state swap succeeds
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(value, PlayerState.copy((PlayerState) value, false, false, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131067))) {
                        return;
                    }
                }
            case 1:
                MutableStateFlow mutableStateFlow3 = playerViewModel.uiState;
                // Without a stream URL there is nothing to download, and the action returns
                // without touching the state.
                String str2 = ((PlayerState) mutableStateFlow3.getValue()).currentStreamUrl;
                if (str2 != null) {
                    String str3 = ((PlayerState) mutableStateFlow3.getValue()).channelName;
                    // An empty channel name is replaced by a generated one, e.g. a clock reading
                    // of T gives download_T.
                    if (str3.length() == 0) {
                        str3 = "download_" + System.currentTimeMillis();
                    }
                    // Each pass rebuilds the copy from a fresh read until compareAndSet wins, so
                    // fields changed meanwhile by other writers are kept.
                    while (true) {
                        Object value3 = mutableStateFlow3.getValue();
                        // The state is updated before the download is queued. The sixth argument
                        // (isDownloading) is passed as true here.
                        if (mutableStateFlow3.compareAndSet(value3, PlayerState.copy((PlayerState) value3, false, false, null, null, false, true, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 130655))) {
                            break;
                        }
                    }
                    // The first enqueue argument is the name, an underscore and a second clock
                    // reading, e.g. News read at 5000 gives News_5000. A generated name gives
                    // download_T1_T2, because the clock is read twice.
                    StringBuilder sb = new StringBuilder();
                    sb.append(str3);
                    sb.append('_');
                    sb.append(System.currentTimeMillis());
                    playerViewModel.downloadRepository.enqueue(sb.toString(), str3, str2, null, null);
                    return;
                }
                return;
            case 2:
                playerViewModel.seekBack();
                return;
            case 3:
                Player player3 = playerViewModel.player;
                // A player that is playing is paused; in every other state play is called.
                if (player3.isPlaying()) {
                    player3.pause();
                    return;
                } else {
                    player3.play();
                    return;
                }
            case 4:
                Player player4 = playerViewModel.player;
                // Seeks 15000 ms past the current position, e.g. 60000 becomes 75000.
                player4.seekTo(player4.getCurrentPosition() + 15000);
                return;
            case 5:
                playerViewModel.restart();
                return;
            case 6:
                MutableStateFlow mutableStateFlow2 = playerViewModel.uiState;
                long j5 = ((PlayerState) mutableStateFlow2.getValue()).resumePositionMs;
                // A stored resume position of zero or less leaves the playback position as it is;
                // the state update below runs either way.
                if (j5 > 0) {
                    playerViewModel.player.seekTo(j5);
                }
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value2, PlayerState.copy((PlayerState) value2, false, false, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 129023))) {
                        return;
                    }
                }
            case 7:
                playerViewModel.restart();
                return;
            case 8:
                // clearError hides the next-episode prompt ("Not now").
                playerViewModel.clearError();
                return;
            case 9:
                // Without a next episode number the action does nothing; otherwise the episode is
                // played with the view model's stored season command, title and episode list.
                Integer num = ((PlayerState) playerViewModel.uiState.getValue()).nextEpisodeNumber;
                if (num != null) {
                    playerViewModel.playEpisode(num.intValue(), playerViewModel.seasonCommand, playerViewModel.title, playerViewModel.episodes);
                    return;
                }
                return;
            default:
                playerViewModel.clearError();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls execute and returns Unit.
        switch (this.caseId) {
            case 0:
                execute();
                return Unit.INSTANCE;
            case 1:
                execute();
                return Unit.INSTANCE;
            case 2:
                execute();
                return Unit.INSTANCE;
            case 3:
                execute();
                return Unit.INSTANCE;
            case 4:
                execute();
                return Unit.INSTANCE;
            case 5:
                execute();
                return Unit.INSTANCE;
            case 6:
                execute();
                return Unit.INSTANCE;
            case 7:
                execute();
                return Unit.INSTANCE;
            case 8:
                execute();
                return Unit.INSTANCE;
            case 9:
                execute();
                return Unit.INSTANCE;
            default:
                execute();
                return Unit.INSTANCE;
        }
    }
}
