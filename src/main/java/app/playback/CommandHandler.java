/*
 * Turns a playback request, given as a kind string, a command string and a display name, into
 * changes on a PlayerViewModel and, for most kinds, a coroutine launched in the view model's
 * scope. invokeSuspend picks a branch by kind. "episode" parses the command and calls playEpisode,
 * "local" treats the command as a file path, and "series", "vod" and every other kind need a
 * portal from authManager. Branches other than "episode" that proceed write mediaKey,
 * seasonCommand, mediaType and portalId, and put the title in uiState, before the launch call. The
 * launched work is not awaited.
 */
package app.playback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.model.Portal;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Keeps the request in final fields and has no suspension points, so one invokeSuspend call runs
 * the whole dispatch.
 */
public final class CommandHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the branch by exact, case-sensitive text, so "VOD" takes the live path rather than the
     * "vod" one.
     */
    public final String kind;

    /**
     * View model whose fields and uiState every branch except "episode" writes, and whose
     * viewModelScope owns the launched coroutines.
     */
    public final PlayerViewModel session;
    /**
     * Its meaning depends on kind: "id|season|episodes" for "episode", a file path for "local",
     * and otherwise a string passed unchanged to the playback coroutine and hashed into mediaKey.
     */
    public final String command;
    /**
     * Display title written into uiState, or passed to playEpisode for episodes.
     */
    public final String name;

    public CommandHandler(String kind, PlayerViewModel playerViewModel, String command, String name, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.session = playerViewModel;
        this.command = command;
        this.name = name;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores p1 and copies the four request fields into a new instance bound to the
        // continuation p2, so a run never changes this instance.
        CommandHandler create = (CommandHandler) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped; since nothing in it suspends, the dispatch has
        // finished by the time invoke returns.
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is unused; the copy carries the same kind, session, command and name.
        return new CommandHandler(this.kind, this.session, this.command, this.name, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure; invoke always passes Unit, so that path carries on.
        ResultKt.throwOnFailure(result);
        String kind = this.kind;
        String command = this.command;
        String name = this.name;
        PlayerViewModel playerViewModel = this.session;
        // Each finished branch leaves with break block, which skips the live handling; a plain
        // break, taken when the hash matched but the text did not, reaches it.
        block:
        {
            // Unknown kinds fall through to the live ("itv") handling after the switch
            switch (kind.hashCode()) {
                case -1544438277: {
                    // Case labels are string hash codes and different strings can share one, so
                    // this equals test confirms the kind; a mismatch breaks out to the live
                    // handling below.
                    if (!kind.equals("episode")) {
                        break;
                    }
                    // Splits on every "|" with no limit, so "abc|2|1,x,3" yields ["abc", "2",
                    // "1,x,3"].
                    List parts = StringsKt.split(command, new String[]{"|"}, false, 0);
                    // A command with no "|", the empty string included, gives one part and ends
                    // the run with no state change.
                    if (parts.size() < 2) {
                        break block;
                    }
                    // The third part is optional; with exactly two parts the episode list is
                    // empty.
                    String episodeNumbers = (String) CollectionsKt.getOrNull(parts, 2);
                    List episodes;
                    if (episodeNumbers != null) {
                        Iterable pieces = StringsKt.split(episodeNumbers, new String[]{","}, false, 0);
                        ArrayList numbers = new ArrayList<>();
                        for (String piece : (Iterable<String>) pieces) {
                            // Pieces that are not integers are dropped rather than failing:
                            // "1,x,3" gives [1, 3], and the empty piece in "1,,3" is skipped too.
                            Integer number = StringsKt.toIntOrNull(piece);
                            if (number != null) {
                                numbers.add(number);
                            }
                        }
                        episodes = numbers;
                    } else {
                        episodes = CollectionsKt.emptyList();
                    }
                    String id = (String) parts.get(0);
                    // A season that is not an integer, such as the empty text in "abc|", falls
                    // back to 1; parts past the third are ignored.
                    Integer parsedSeason = StringsKt.toIntOrNull((String) parts.get(1));
                    int seasonNum = parsedSeason != null ? parsedSeason.intValue() : 1;
                    // This branch makes no portal check and writes no fields or uiState itself
                    // before calling playEpisode.
                    playerViewModel.playEpisode(seasonNum, id, name, episodes);
                    break block;
                }
                case -905838985: {
                    if (!kind.equals("series")) {
                        break;
                    }
                    // With a null portal the branch exits before touching any view-model field, so
                    // the previous item's values stay in place.
                    Portal portal = playerViewModel.authManager.getPortal();
                    if (portal == null) {
                        break block;
                    }
                    // The key is the decimal text of the command's 32-bit hash and can be
                    // negative, like "-123"; equal commands always give equal keys, but different
                    // commands can collide.
                    playerViewModel.mediaKey = String.valueOf(command.hashCode());
                    playerViewModel.seasonCommand = command;
                    playerViewModel.mediaType = "series";
                    // Records the current portal's id, where the local branch stores 0.
                    playerViewModel.portalId = portal.id;
                    // Retry until the state update wins the compare-and-set
                    MutableStateFlow uiState;
                    Object current;
                    // getValue and compareAndSet must work on the same snapshot; if another writer
                    // changes uiState in between, compareAndSet fails and the copy is rebuilt from
                    // the newer value, so that writer's change is kept.
                    do {
                        uiState = playerViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, PlayerState.copy((PlayerState) current, false, true, null, name, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131057)));
                    // Playback starts in a new coroutine in viewModelScope with the same portal
                    // and command; invokeSuspend does not wait for it, and it is cancelled along
                    // with that scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayStreamCoroutineKt.playStreamCoroutine(playerViewModel, portal, command, null, continuation));
                    break block;
                }
                case 116939: {
                    if (!kind.equals("vod")) {
                        break;
                    }
                    // Same portal guard, field writes and uiState update as "series"; only
                    // mediaType and the started coroutine, playCachedStreamCoroutine, differ.
                    Portal portal = playerViewModel.authManager.getPortal();
                    if (portal == null) {
                        break block;
                    }
                    playerViewModel.mediaKey = String.valueOf(command.hashCode());
                    playerViewModel.seasonCommand = command;
                    playerViewModel.mediaType = "vod";
                    playerViewModel.portalId = portal.id;
                    MutableStateFlow uiState;
                    Object current;
                    do {
                        uiState = playerViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, PlayerState.copy((PlayerState) current, false, true, null, name, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131057)));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayCachedStreamCoroutineKt.playCachedStreamCoroutine(playerViewModel, portal, command, continuation));
                    break block;
                }
                case 103145323: {
                    if (!kind.equals("local")) {
                        break;
                    }
                    // The key is the path with a "local:" prefix, so "/sdcard/a.mp4" becomes
                    // "local:/sdcard/a.mp4" and can never equal a hash-based key from the portal
                    // branches.
                    playerViewModel.mediaKey = "local:".concat(command);
                    playerViewModel.seasonCommand = command;
                    playerViewModel.mediaType = "local";
                    // No portal is needed here, and 0 is stored in place of a portal id.
                    playerViewModel.portalId = 0L;
                    MutableStateFlow uiState;
                    Object current;
                    do {
                        uiState = playerViewModel.uiState;
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, PlayerState.copy((PlayerState) current, false, true, null, name, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131057)));
                    // The title is already in uiState before this check, so a missing file
                    // produces two state updates in order: the title one, then the error one.
                    File file = new File(command);
                    if (!file.exists()) {
                        Object value;
                        // Replaces the state again, this time with the "File not found" message,
                        // retrying the same way on a lost compare-and-set; nothing is launched.
                        while (!uiState.compareAndSet(value = uiState.getValue(), PlayerState.copy((PlayerState) value, false, false, "File not found", null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131065))) {
                        }
                        break block;
                    }
                    // playLocalFile receives the File built above rather than the raw string.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayLocalFileKt.playLocalFile(playerViewModel, file, continuation));
                    break block;
                }
                default:
                    break;
            }
            // A missing portal here ends the run silently with no state change, just as in the
            // "series" and "vod" branches.
            Portal portal = playerViewModel.authManager.getPortal();
            if (portal != null) {
                playerViewModel.mediaKey = String.valueOf(command.hashCode());
                playerViewModel.seasonCommand = command;
                playerViewModel.mediaType = "itv";
                playerViewModel.portalId = portal.id;
                MutableStateFlow uiState;
                Object current;
                do {
                    uiState = playerViewModel.uiState;
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, PlayerState.copy((PlayerState) current, false, true, null, name, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131057)));
                // playHistoryResume receives the portal and command; as with the other launches,
                // its outcome is not awaited here.
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayHistoryResumeKt.playHistoryResume(playerViewModel, portal, command, continuation));
            }
        }
        // Unit on every path, including the early exits that changed nothing.
        return Unit.INSTANCE;
    }
}
