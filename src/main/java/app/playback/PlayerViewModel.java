/*
 * Owns one ExoPlayer for the player screen and publishes what the screen shows through uiState,
 * exposed read-only as state. play stores a CommandHandler request that reload launches, while
 * playEpisode sets mediaKey, mediaType, portalId, episodeIndex and title itself and launches
 * playStreamCoroutine. The PlayerEventListener added in the constructor feeds player callbacks
 * back into uiState and reads these same fields. The constructor also starts three coroutines on
 * viewModelScope, and onCleared saves the position, cancels the two jobs it keeps and then
 * releases the player. The remaining methods are screen actions: seeking, restarting, choosing
 * subtitle tracks and changing flags in uiState.
 */
package app.playback;

import app.model.Portal;
import app.portal.PortalSource;
import app.stalker.AuthManager;
import app.stream.ChannelRepository;
import app.stream.DownloadManager;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

import java.util.List;
import java.util.Locale;

import com.google.common.collect.ImmutableList;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlayerViewModel extends ViewModel {
    public final AuthManager authManager;
    public final ChannelRepository channelRepository;
    /**
     * The current episode number; at the end of playback PlayerEventListener looks for the first
     * entry of episodes above it.
     */
    public int episodeIndex;
    public List episodes;
    public final Job historyJob;
    /**
     * Empty until something is loaded; savePosition and the end-of-playback handler do nothing
     * while it is empty. Episode keys have the form "episode:" + season command + ":" + number.
     */
    public String mediaKey;
    public String mediaType;
    public final Job positionJob;
    public final DownloadManager downloadRepository;
    public final VodRepository vodRepository;
    public String seasonCommand;
    // The portal id (0 for local files); save and end tasks receive it.
    public long portalId;
    /**
     * Built once in the constructor and released in onCleared; nothing here builds a new one.
     */
    public final ExoPlayer player;
    public final WatchHistoryRepository watchHistoryRepository;
    public final StateFlow<PlayerState> state;
    /**
     * Every writer here and in PlayerEventListener reads the value and retries compareAndSet until
     * it succeeds, because the listener and the coroutines write to it as well.
     */
    public final MutableStateFlow<PlayerState> uiState;
    public String title;
    /**
     * Starts as Tracks.EMPTY, so a selectTrack call with an option before the first
     * onTracksChanged finds no group and returns.
     */
    public Tracks tracks;
    // The Playback settings, read where the player is built (awaitDispatchCoroutine).
    public int bufferSizeMs;
    public boolean autoPlay;
    // The open request of the player route; reload runs it again.
    public CommandHandler request;

    public PlayerViewModel(Context context, ChannelRepository channelRepository, VodRepository vodRepository, AuthManager authManager, DownloadManager downloadRepository, WatchHistoryRepository watchHistoryRepository) {
        super();
        this.channelRepository = channelRepository;
        this.vodRepository = vodRepository;
        this.authManager = authManager;
        this.downloadRepository = downloadRepository;
        this.watchHistoryRepository = watchHistoryRepository;

        List emptyList = CollectionsKt.emptyList();
        // The second field, which onPlaybackStateChanged sets while buffering, starts true, and
        // both track lists start empty, so the screen has a full state before the player reports
        // anything.
        this.uiState = StateFlowKt.MutableStateFlow(new PlayerState(false, true, null, "", false, false, 0.0f, false, null, null, 0L, false, emptyList, emptyList, false, false, null));
        // The screen gets the read-only view, so only this class and its listener can write the
        // state.
        this.state = FlowKt.asStateFlow(this.uiState);
        this.mediaKey = "";
        this.seasonCommand = "";
        this.mediaType = "";

        Tracks tracksEmpty = Tracks.EMPTY;
        this.tracks = tracksEmpty;
        this.episodes = emptyList;
        this.title = "";

        // The player is built on the application context, so the view model holds no activity.
        context = context.getApplicationContext();
        // Runs before bufferSizeMs is read on the next line; the load control is built with
        // whatever value the field holds when this call returns.
        AwaitDispatchCoroutineKt.awaitDispatchCoroutine(this, new PortalSource(context));
        // Worked values: with bufferMs 60000 the durations are min 15000, max 60000, playback 2500
        // and rebuffer 5000; with bufferMs 10000 they are 10000, 10000, 2500 and 5000, so no
        // threshold exceeds the maximum.
        int bufferMs = this.bufferSizeMs;
        ExoPlayer exoPlayer = new ExoPlayer.Builder(context)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(
                        new DefaultDataSource.Factory(
                                context,
                                new DefaultHttpDataSource.Factory()
                                        .setConnectTimeoutMs(30000)
                                        .setReadTimeoutMs(30000)
                                        .setAllowCrossProtocolRedirects(true)
                        )
                ).setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy(6)))
                .setLoadControl(
                        new DefaultLoadControl.Builder()
                                // The buffer size setting is the most buffered ahead; the other
                                // thresholds may not exceed it.
                                .setBufferDurationsMs(
                                        Math.min(15000, bufferMs),
                                        bufferMs,
                                        Math.min(2500, bufferMs),
                                        Math.min(5000, bufferMs)
                                )
                                .setTargetBufferBytes(32 * 1024 * 1024)
                                .setPrioritizeTimeOverSizeThresholds(false)
                                .build()
                )
                .build();
        exoPlayer.addListener(new PlayerEventListener(this));
        this.player = exoPlayer;
        // The startup job is not stored, so onCleared does not cancel it directly; it ends with
        // viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StartupTaskKt.startupTask(this, continuation));
        // Both jobs read the player, so onCleared cancels them before it is released.
        this.historyJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PositionPollCoroutineKt.positionPollCoroutine(scope, this, continuation));
        this.positionJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StallWatchCoroutineKt.stallWatchCoroutine(scope, this, continuation));
    }

    // Prefers the track label, then the language's display name, then a numbered fallback.
    public static final String trackLabel(final PlayerViewModel playerViewModel, String language, String label, int index, String fallbackPrefix) {
        playerViewModel.getClass();
        // A label that is not blank is returned unchanged, for example "English (SDH)", ahead of
        // any language.
        if (label != null) {
            boolean labelBlank = StringsKt.isBlank(label);
            String labelText = label;
            if (!labelBlank) {
                return labelText;
            }
        }
        if (language == null) {
            // Example: a track with no label and no language, index 0 and prefix "Audio", gives
            // "Audio 1".
            return fallbackPrefix + " " + (index + 1);
        }
        boolean languageBlank = StringsKt.isBlank(language);
        String languageCode = language;
        // "und" is the ISO 639 code for an undetermined language and is treated like a missing
        // one.
        if (languageBlank || language.equals("und")) {
            return fallbackPrefix + " " + (index + 1);
        }
        // The name is given in the device's default locale, for example "French" for "fr" on an
        // English device.
        String displayLanguage = new Locale(language).getDisplayLanguage();
        // When Java has no name for the code, getDisplayLanguage returns the code itself, so "xx"
        // becomes "XX"; Locale.ROOT keeps the upper-casing the same on every device locale.
        String upperCase = (StringsKt.isBlank(displayLanguage) || StringsKt.equals(displayLanguage, language, true)) ? languageCode.toUpperCase(Locale.ROOT) : displayLanguage;
        return upperCase;
    }

    @Override
    public final void onCleared() {
        // Runs first, while the player can still report its position and duration; viewModelScope
        // is already closed here, so savePosition launches on MainScope.
        savePosition();
        Job history = this.historyJob;
        if (history != null) {
            history.cancel(null);
        }
        Job position = this.positionJob;
        if (position != null) {
            position.cancel(null);
        }
        // Released last, after the save above has read the position and both jobs have been
        // cancelled.
        this.player.release();
    }

    /**
     * Despite its name, hides the next-episode prompt ("Not now"); the error is cleared by retry
     * (PlayerAction 0) and by each new request.
     */
    public final void clearError() {
        MutableStateFlow mutableStateFlow;
        Object value;
        PlayerState playerState;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.compareAndSet(value, PlayerState.copy(playerState, false, false, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 98303)));
    }

    public final void playEpisode(int episode, String seasonCmd, String name, List episodes) {
        MutableStateFlow mutableStateFlow;
        Object value;
        PlayerState playerState;
        // When authManager has no portal the call returns with nothing changed: no fields, no
        // state and no stream.
        final Portal portal = this.authManager.getPortal();
        if (portal == null) {
            return;
        }
        // Example: seasonCmd "s1" and episode 3 give "episode:s1:3", the key that savePosition and
        // the end-of-playback handler use.
        this.mediaKey = "episode:" + seasonCmd + ":" + episode;
        this.seasonCommand = seasonCmd;
        // "episode" and the route cmd of this episode are saved to history, so History opens it
        // again as an episode, under this key.
        this.mediaType = "episode";
        // portalId takes portal.id. Save and end tasks later receive it.
        this.portalId = portal.id;
        this.episodeIndex = episode;
        // An empty argument keeps the previous list, so the next-episode search still works when
        // the caller has no list to pass.
        if (!episodes.isEmpty()) {
            this.episodes = episodes;
        }
        // A name from History is a title shown before ("Show • Ep 3"): the show is the part before
        // the episode.
        if (!StringsKt.isBlank(name)) {
            // A name without the separator is kept whole, so "Show" stays "Show"; a blank name
            // keeps the previous title.
            this.title = StringsKt.substringBefore(name, " \u2022 Ep ", name);
        }
        // Example: title "Show" and episode 4 give "Show • Ep 4"; a blank title gives "Episode 4".
        String displayTitle = StringsKt.isBlank(this.title) ? "Episode " + episode : this.title + " \u2022 Ep " + episode;
        // Writes the new title and true for the buffering flag before the stream coroutine starts,
        // so the screen shows the title while loading.
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.compareAndSet(value, PlayerState.copy(playerState, false, true, null, displayTitle, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 32753)));
        // The portal is captured here; the coroutine runs after this method returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PlayStreamCoroutineKt.playStreamCoroutine(this, portal, seasonCmd, episode, continuation));
    }

    public final void savePosition() {
        if (this.mediaKey.length() == 0) {
            return;
        }
        Player currentPlayer = this.player;
        long currentPosition = currentPlayer.getCurrentPosition();
        // getDuration is negative when the duration is unknown (C.TIME_UNSET), so it is clamped to
        // 0 and such a save carries duration 0.
        long duration = RangesKt.coerceAtLeast(currentPlayer.getDuration(), 0L);
        // A position of 0 or less is not saved, so pausing before playback has advanced writes
        // nothing.
        if (currentPosition <= 0) {
            return;
        }
        // Read now, so a playEpisode call before the coroutine runs cannot move this save to
        // another portal.
        final long portalId = this.portalId;
        // The view model's scope is closed before onCleared runs, so the save on leaving runs on
        // its own scope.
        CoroutineScope saveScope = ViewModelKt.getViewModelScope(this);
        if (!CoroutineScopeKt.isActive(saveScope)) {
            // A new MainScope, which nothing here cancels, lets the save finish after the view
            // model is gone.
            saveScope = CoroutineScopeKt.MainScope();
        }
        BuildersKt.launch(saveScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveProgressCoroutineKt.saveProgressCoroutine(this, portalId, currentPosition, duration, continuation));
    }

    public final void seekBack() {
        Player currentPlayer = this.player;
        // Jumps 15 seconds back, clamped at the start: from 10000 ms the player seeks to 0.
        currentPlayer.seekTo(RangesKt.coerceAtLeast(currentPlayer.getCurrentPosition() - 15000, 0L));
    }

    public final void selectTrack(TrackOption trackOption) {
        Player currentPlayer = this.player;
        TrackSelectionParameters.Builder buildUpon = currentPlayer.getTrackSelectionParameters().buildUpon();
        // A null option turns subtitles off: the text track type is disabled and any text override
        // is removed.
        if (trackOption == null) {
            buildUpon.setTrackTypeDisabled(3, true);
            buildUpon.clearOverridesOfType(3);
        } else {
            ImmutableList groups = this.tracks.getGroups();
            // getOrNull returns null for an out-of-range groupIndex, for example one from an older
            // Tracks, and then nothing is applied.
            Tracks.Group group = (Tracks.Group) CollectionsKt.getOrNull(groups, trackOption.groupIndex);
            if (group == null) {
                return;
            }
            buildUpon.setTrackTypeDisabled(3, false);
            // setOverrideForType replaces any earlier override for this group's track type, so
            // only one chosen track of that type stays in force.
            buildUpon.setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackOption.trackIndex));
        }
        // The player changes only here, when the built parameters are set; the early return above
        // leaves them as they were.
        currentPlayer.setTrackSelectionParameters(buildUpon.build());
    }

    // Despite its name, shows or hides the controls (showControls).
    public final void setBuffering(boolean buffering) {
        MutableStateFlow mutableStateFlow;
        Object value;
        PlayerState playerState;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.compareAndSet(value, PlayerState.copy(playerState, false, false, null, null, buffering, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131055)));
    }

    public final void restart() {
        MutableStateFlow mutableStateFlow;
        Object value;
        PlayerState playerState;
        // Restart only seeks; it does not call play, so a paused player stays paused at position
        // 0.
        this.player.seekTo(0L);
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.compareAndSet(value, PlayerState.copy(playerState, false, false, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 129023)));
    }

    // The player route's request (type, cmd, name). The screen calls it on each new composition;
    // the request that is open already keeps playing.
    public final void play(String type, String cmd, String name) {
        CommandHandler open = this.request;
        // A match on type and cmd returns even when name differs, so a new name alone never
        // reloads the stream.
        if (open != null && open.kind.equals(type) && open.command.equals(cmd)) {
            return;
        }
        // The new request is stored before reload, which launches whatever request it reads.
        this.request = new CommandHandler(type, this, cmd, name, null);
        reload(false);
    }

    // Runs the open request again, which resolves a new link (portal links expire). With stop, the
    // stalled stream stops loading first.
    public final void reload(boolean stop) {
        CommandHandler open = this.request;
        // Before any play call there is no request, so reload does nothing; playEpisode does not
        // set one.
        if (open == null) {
            return;
        }
        if (stop) {
            // Stopping first ends the old stream's loading before the request runs again.
            this.player.stop();
        }
        // The CommandHandler itself is the coroutine body passed to launch.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, open);
    }
}
