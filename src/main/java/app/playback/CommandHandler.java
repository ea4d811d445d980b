package app.playback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.collections.EmptyItemList;
import app.collections.Lists;
import app.continuation.Continuation;
import app.coroutines.SuspendLambda;
import app.flow.ObservableState;
import app.function.Function2;
import app.internal.CoroutineUtils;
import app.lang.UnitValue;
import app.launch.CoroutineLauncher;
import app.model.Portal;
import app.support.Helpers;
import app.text.Numbers;
import app.text.Strings;

/**
 * Routes a play request by kind. command is parsed or passed on depending on kind; name is passed
 * into the state copy or to playEpisode.
 */
public final class CommandHandler extends SuspendLambda implements Function2 {

    public final String kind;

    public final PlayerViewModel session;
    public final String command;
    public final String name;

    public CommandHandler(String str, PlayerViewModel playerViewModel, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.kind = str;
        this.session = playerViewModel;
        this.command = str2;
        this.name = str3;
    }

    @Override
    public final Object call2(Object p1, Object p2) {
        // Runs the body at once on a fresh copy and always returns Unit.
        CommandHandler create = (CommandHandler) create(p1, (Continuation) p2);
        UnitValue unit = UnitValue.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String str = this.kind;
        String str2 = this.command;
        String str3 = this.name;
        return new CommandHandler(str, this.session, str2, str3, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        String str = this.kind;
        String str2 = this.command;
        String str3 = this.name;
        PlayerViewModel playerViewModel = this.session;
        block:
        {
            // Unknown kinds fall through to the live ("itv") handling after the switch
            switch (str.hashCode()) {
                // The case value is the hashCode of the literal; equals still decides, so a
                // mismatched string breaks to the fallback after the switch.
                case -1544438277: {
                    if (!str.equals("episode")) {
                        break;
                    }
                    // Format "id|season[|numbers]", e.g. "abc|2|5,x,7" gives id "abc", season 2
                    // and [5, 7]. Fewer than two parts does nothing, and does not reach the
                    // fallback.
                    List parts = Strings.split(str2, new String[]{"|"});
                    if (parts.size() < 2) {
                        break block;
                    }
                    // A missing third part yields an empty list; entries that do not parse as
                    // integers are dropped.
                    String portalId = (String) Lists.getOrNull(2, parts);
                    List serverCommands;
                    if (portalId != null) {
                        Iterable pieces = Strings.split(portalId, new String[]{","});
                        ArrayList numbers = new ArrayList<>();
                        for (String piece : (Iterable<String>) pieces) {
                            Integer number = Numbers.toIntOrNull(piece);
                            if (number != null) {
                                numbers.add(number);
                            }
                        }
                        serverCommands = numbers;
                    } else {
                        serverCommands = EmptyItemList.INSTANCE;
                    }
                    String id = (String) parts.get(0);
                    Integer parsedSeason = Numbers.toIntOrNull((String) parts.get(1));
                    // An unparsable season falls back to 1.
                    int seasonNum = parsedSeason != null ? parsedSeason.intValue() : 1;
                    playerViewModel.playEpisode(seasonNum, id, str3, serverCommands);
                    break block;
                }
                case -905838985: {
                    if (!str.equals("series")) {
                        break;
                    }
                    Portal portal = playerViewModel.authManager.currentPortal;
                    // With no current portal the request is dropped without touching state.
                    if (portal == null) {
                        break block;
                    }
                    // The key is the command's String hashCode in decimal, so it can be negative
                    // and different commands can share it.
                    playerViewModel.mediaKey = String.valueOf(str2.hashCode());
                    playerViewModel.seasonCommand = str2;
                    playerViewModel.mediaType = "series";
                    playerViewModel.savedPosition = portal.id;
                    // Retry until the state update wins the compare-and-set
                    ObservableState uiState;
                    Object current;
                    do {
                        uiState = playerViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, PlayerState.copy((PlayerState) current, false, true, null, str3, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131057)));
                    CoroutineLauncher.launch(Helpers.viewModelScope(playerViewModel), null, null, new PlayStreamCoroutine(playerViewModel, portal, str2, null), 3);
                    break block;
                }
                case 116939: {
                    if (!str.equals("vod")) {
                        break;
                    }
                    Portal portal = playerViewModel.authManager.currentPortal;
                    if (portal == null) {
                        break block;
                    }
                    playerViewModel.mediaKey = String.valueOf(str2.hashCode());
                    playerViewModel.seasonCommand = str2;
                    playerViewModel.mediaType = "vod";
                    playerViewModel.savedPosition = portal.id;
                    ObservableState uiState;
                    Object current;
                    do {
                        uiState = playerViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, PlayerState.copy((PlayerState) current, false, true, null, str3, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131057)));
                    CoroutineLauncher.launch(Helpers.viewModelScope(playerViewModel), null, null, new PlayCachedStreamCoroutine(playerViewModel, portal, str2, null), 3);
                    break block;
                }
                case 103145323: {
                    if (!str.equals("local")) {
                        break;
                    }
                    // The key keeps the full path, e.g. "/sdcard/a.mp4" gives
                    // "local:/sdcard/a.mp4"; no portal is needed.
                    playerViewModel.mediaKey = "local:".concat(str2);
                    playerViewModel.seasonCommand = str2;
                    playerViewModel.mediaType = "local";
                    playerViewModel.savedPosition = 0L;
                    ObservableState uiState;
                    Object current;
                    do {
                        uiState = playerViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, PlayerState.copy((PlayerState) current, false, true, null, str3, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131057)));
                    File file = new File(str2);
                    // A missing file gets a second compare-and-set that stores "File not found",
                    // and no playback is launched.
                    if (!file.exists()) {
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(), PlayerState.copy((PlayerState) value, false, false, "File not found", null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131065))) {
                        }
                        break block;
                    }
                    CoroutineLauncher.launch(Helpers.viewModelScope(playerViewModel), null, null, new PlayLocalFile(playerViewModel, file, null), 3);
                    break block;
                }
                default:
                    break;
            }
            // Also reached when a kind's hash matches a case but equals fails.
            Portal portal = playerViewModel.authManager.currentPortal;
            if (portal != null) {
                playerViewModel.mediaKey = String.valueOf(str2.hashCode());
                playerViewModel.seasonCommand = str2;
                playerViewModel.mediaType = "itv";
                playerViewModel.savedPosition = portal.id;
                ObservableState uiState;
                Object current;
                do {
                    uiState = playerViewModel.uiState;
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, PlayerState.copy((PlayerState) current, false, true, null, str3, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131057)));
                CoroutineLauncher.launch(Helpers.viewModelScope(playerViewModel), null, null, new PlayHistoryResume(playerViewModel, portal, str2, null), 3);
            }
        }
        return UnitValue.INSTANCE;
    }
}
