package app.playback;

import app.model.Portal;
import app.stalker.StalkerAuthManager;
import app.stream.ChannelRepository;
import app.stream.DownloadManager;
import app.stream.VodRepository;
import app.stream.WatchHistoryRepository;
import app.util.StringFormat;

import android.content.Context;

import androidx.lifecycle.ViewModel;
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

import m2.ImmutableList;
import p3.o0_2;
import p3.v0_2;
import app.ui.screens.S_2;
import app.ui.screens.k0_2;

/**
 * Owns the ExoPlayer and uiState. The player is released in onCleared.
 */
public final class PlayerViewModel extends ViewModel {
    public static final PlayerViewModelCompanion Companion = new PlayerViewModelCompanion();
    public final StalkerAuthManager authManager;
    public final ChannelRepository channelRepository;
    public int episodeIndex;
    public List episodes;
    public final v0_2 historyJob;
    public String mediaKey;
    public String mediaType;
    public final v0_2 positionJob;
    public final DownloadManager downloadRepository;
    public final VodRepository vodRepository;
    public String seasonCommand;
    public long savedPosition;
    public final ExoPlayer player;
    public final WatchHistoryRepository watchHistoryRepository;
    public final S_2 state;
    public final k0_2 uiState;
    public String title;
    public Tracks tracks;

    public PlayerViewModel(Context context, ChannelRepository channelRepository, VodRepository vodRepository, StalkerAuthManager authManager, DownloadManager downloadRepository, WatchHistoryRepository watchHistoryRepository) {
        super();
        this.channelRepository = channelRepository;
        this.vodRepository = vodRepository;
        this.authManager = authManager;
        this.downloadRepository = downloadRepository;
        this.watchHistoryRepository = watchHistoryRepository;

        T2.t_2 emptyList = T2.t_2.j;
        // Starts with the buffering flag set, an empty title and empty track lists.
        this.uiState = s3.X_2.f(new PlayerState(false, true, null, "", false, false, 0.0f, false, null, null, 0L, false, emptyList, emptyList, false, false, null));
        this.state = new S_2(this.uiState);
        this.mediaKey = "";
        this.seasonCommand = "";
        this.mediaType = "";

        Tracks tracksEmpty = Tracks.EMPTY;
        this.tracks = tracksEmpty;
        this.episodes = emptyList;
        this.title = "";

        // HTTP connect and read timeouts are 30 s each. Redirects between http and https are
        // followed. Failed loads are retried with a minimum retry count of 6.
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
                                .setBufferDurationsMs(
                                        15000,
                                        60000,
                                        2500,
                                        5000
                                )
                                .setTargetBufferBytes(32 * 1024 * 1024)
                                .setPrioritizeTimeOverSizeThresholds(false)
                                .build()
                )
                .build();
        // Registered before any media is set, so no early callback is missed.
        exoPlayer.addListener(new PlayerEventListener(this));
        this.player = exoPlayer;
        l2.r_2.p0(I1.G_2.d1(this), null, null, new StartupTask(this, null), 3);
        // Both jobs are kept so onCleared can call b on them.
        this.historyJob = l2.r_2.p0(I1.G_2.d1(this), null, null, new HistoryTask(this, null), 3);
        this.positionJob = l2.r_2.p0(I1.G_2.d1(this), null, null, new PositionTask(this, null), 3);
    }

    // Prefers the track label, then the language's display name, then a numbered fallback.
    public static final String trackLabel(final PlayerViewModel playerViewModel, String language, String label, int index, String fallbackPrefix) {
        // Throws NullPointerException on a null view model.
        playerViewModel.getClass();
        // A blank label falls through to the language rules.
        if (label != null) {
            boolean labelBlank = n3.k_2.J0(label);
            String labelText = label;
            if (!labelBlank) {
                return labelText;
            }
        }
        if (language == null) {
            return fallbackPrefix + " " + (index + 1);
        }
        boolean languageBlank = n3.k_2.J0(language);
        String languageCode = language;
        // "und" is the BCP 47 code for an undetermined language and gets the numbered fallback.
        // Index 0 gives "Subtitle 1".
        if (languageBlank || language.equals("und")) {
            return fallbackPrefix + " " + (index + 1);
        }
        // The display name follows the device's default locale, so the same code can read
        // differently on different devices.
        String displayLanguage = new Locale(language).getDisplayLanguage();
        String upperCase = (n3.k_2.J0(displayLanguage) || n3.k_2.C0(displayLanguage, language)) ? languageCode.toUpperCase(Locale.ROOT) : displayLanguage;
        return upperCase;
    }

    @Override
    public final void onCleared() {
        // Must run before release(), because it reads the live playback position.
        savePosition();
        o0_2 history = this.historyJob;
        if (history != null) {
            history.b(null);
        }
        o0_2 position = this.positionJob;
        if (position != null) {
            position.b(null);
        }
        this.player.release();
    }

    public final void clearError() {
        k0_2 mutableStateFlow;
        Object value;
        PlayerState playerState;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.j(value, PlayerState.copy$default(playerState, false, false, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 98303)));
    }

    public final void playEpisode(int episode, String seasonCmd, String name, List episodes) {
        k0_2 mutableStateFlow;
        Object value;
        PlayerState playerState;
        final Portal portal = this.authManager.portal;
        // Without a portal, nothing is changed.
        if (portal == null) {
            return;
        }
        // For seasonCmd "s1" and episode 3, the key is "episode:s1:3".
        this.mediaKey = "episode:" + seasonCmd + ":" + episode;
        this.seasonCommand = seasonCmd;
        this.mediaType = "vod";
        // savedPosition takes portal.id. Save and end tasks later receive it.
        this.savedPosition = portal.id;
        this.episodeIndex = episode;
        // An empty list keeps the previously known episodes, and a blank name keeps the old title.
        if (!episodes.isEmpty()) {
            this.episodes = episodes;
        }
        if (!n3.k_2.J0(name)) {
            this.title = name;
        }
        // With title "Show" and episode 3, this gives "Show • Ep 3".
        String displayTitle = n3.k_2.J0(this.title) ? StringFormat.concat("Episode ", episode) : this.title + " \u2022 Ep " + episode;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.j(value, PlayerState.copy$default(playerState, false, true, null, displayTitle, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 32753)));
        l2.r_2.p0(I1.G_2.d1(this), null, null, new EpisodeLoadTask(this, portal, seasonCmd, episode, null), 3);
    }

    public final void savePosition() {
        // Nothing is saved with no media key or a position of 0 or less, so a fresh start does not
        // record 0.
        if (this.mediaKey.length() == 0) {
            return;
        }
        Player currentPlayer = this.player;
        long currentPosition = currentPlayer.getCurrentPosition();
        long duration = l2.r_2.B(currentPlayer.getDuration(), 0L);
        if (currentPosition <= 0) {
            return;
        }
        l2.r_2.p0(I1.G_2.d1(this), null, null, new SavePositionTask(this, this.savedPosition, currentPosition, duration, null), 3);
    }

    public final void seekBack() {
        Player currentPlayer = this.player;
        // Steps back 15,000 ms from the current position.
        currentPlayer.seekTo(l2.r_2.B(currentPlayer.getCurrentPosition() - 15000, 0L));
    }

    public final void selectTrack(TrackOption trackOption) {
        Player currentPlayer = this.player;
        TrackSelectionParameters.Builder buildUpon = currentPlayer.getTrackSelectionParameters().buildUpon();
        // A null option turns text tracks off and drops any text override.
        if (trackOption == null) {
            buildUpon.setTrackTypeDisabled(3, true);
            buildUpon.clearOverridesOfType(3);
        } else {
            ImmutableList groups = this.tracks.getGroups();
            // Indexes into the Tracks from the last onTracksChanged. If that group is gone, the
            // parameters are left unchanged.
            Tracks.Group group = (Tracks.Group) T2.r_2.u1(trackOption.groupIndex, groups);
            if (group == null) {
                return;
            }
            buildUpon.setTrackTypeDisabled(3, false);
            // Replaces any existing override for this group's track type.
            buildUpon.setOverrideForType(new TrackSelectionOverride(group.getMediaTrackGroup(), trackOption.trackIndex));
        }
        currentPlayer.setTrackSelectionParameters(buildUpon.build());
    }

    public final void setBuffering(boolean buffering) {
        k0_2 mutableStateFlow;
        Object value;
        PlayerState playerState;
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.j(value, PlayerState.copy$default(playerState, false, false, null, null, buffering, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131055)));
    }

    public final void restart() {
        k0_2 mutableStateFlow;
        Object value;
        PlayerState playerState;
        // Seeks before the state update, so the player is already at 0 when the UI reacts.
        this.player.seekTo(0L);
        do {
            mutableStateFlow = this.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.j(value, PlayerState.copy$default(playerState, false, false, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 129023)));
    }
}
