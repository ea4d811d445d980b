/*
 * Turns each Media3 player callback into an update of one PlayerViewModel's uiState: playing and
 * buffering flags, the error message, the audio and subtitle lists, and at the end of an episode
 * the next episode number. The listener keeps nothing of its own and reads and writes the view
 * model's fields directly. It also starts side work on the view model: savePosition on a pause or
 * stop, and markWatchedCoroutine when a loaded stream ends. onTracksChanged stores the latest
 * Tracks on the view model so that selectTrack resolves a TrackOption's group index against the
 * same group list the option was built from.
 */
package app.playback;

import androidx.media3.common.Format;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Mirrors Media3 player callbacks into the view model's uiState and triggers position saves. Every
 * state write below rereads uiState and repeats until compareAndSet returns true, so each update builds on the
 * latest value.
 */
public final class PlayerEventListener implements Player.Listener {
    /**
     * The view model whose uiState, mediaKey, portalId, episodes, episodeIndex and tracks every
     * callback reads or writes; PlayerViewModel creates this listener with itself and adds it to
     * its own player.
     */
    public final PlayerViewModel viewModel;

    public PlayerEventListener(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        MutableStateFlow mutableStateFlow;
        Object value;
        PlayerState playerState;
        PlayerViewModel playerViewModel = this.viewModel;
        do {
            mutableStateFlow = playerViewModel.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.compareAndSet(value, PlayerState.copy(playerState, isPlaying, false, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131070)));
        // Only a change to not playing reaches the save; savePosition itself still skips the save
        // when mediaKey is empty or the position is zero.
        if (isPlaying) {
            return;
        }
        playerViewModel.savePosition();
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MutableStateFlow mutableStateFlow;
        Object value;
        PlayerState playerState;
        Object value2;
        MutableStateFlow mutableStateFlow3;
        PlayerViewModel playerViewModel = this.viewModel;
        // The second state field is true only in STATE_BUFFERING and is cleared by every other
        // state.
        do {
            mutableStateFlow = playerViewModel.uiState;
            value = mutableStateFlow.getValue();
            playerState = (PlayerState) value;
        } while (!mutableStateFlow.compareAndSet(value, PlayerState.copy(playerState, false, playbackState == Player.STATE_BUFFERING, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131069)));
        // Everything below runs only for STATE_ENDED.
        if (playbackState != Player.STATE_ENDED) {
            return;
        }
        // With no mediaKey nothing is loaded, so PlaybackEndedTask is skipped. It receives the
        // portalId value read at this moment.
        boolean mediaKeyEmpty = playerViewModel.mediaKey.length() == 0;
        // Holds the first later episode number found below; it stays null when no episode
        // qualifies, and then the state is left alone.
        Object match = null;
        if (!mediaKeyEmpty) {
            final long portalId = playerViewModel.portalId;
            // launch returns at once and the coroutine runs later on viewModelScope, so the
            // next-episode search below never waits for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MarkWatchedCoroutineKt.markWatchedCoroutine(playerViewModel, portalId, continuation));
        }
        // The prefix test is case-sensitive and matches the keys playEpisode builds, such as
        // "episode:s1:3"; other media end with no next-episode update.
        if (StringsKt.startsWith(playerViewModel.mediaKey, "episode:", false)) {
            // Find the first episode after the current one
            Iterator it = playerViewModel.episodes.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    // The first number in list order that is greater than episodeIndex wins, not
                    // the smallest greater one; for episodes [1, 2, 5, 3] and episodeIndex 2 the
                    // match is 5. Each element must be a Number or the cast throws.
                    if (((Number) next).intValue() > playerViewModel.episodeIndex) {
                        match = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            Integer nextEpisode = (Integer) match;
            // A null match, which includes an empty episodes list, leaves uiState as the buffering
            // update above left it.
            if (nextEpisode != null) {
                // Passes true together with the found episode number in a single update, so the
                // screen never sees one without the other.
                do {
                    mutableStateFlow3 = playerViewModel.uiState;
                    value2 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value2, PlayerState.copy((PlayerState) value2, false, false, null, null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, true, nextEpisode, 32767)));
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException playbackException) {
        PlayerViewModel playerViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = playerViewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            PlaybackException currentException = playbackException;
            // getMessage is read on every attempt and written as it is, so a null message puts
            // null into the state.
            if (mutableStateFlow.compareAndSet(value, PlayerState.copy((PlayerState) value, false, false, currentException.getMessage(), null, false, false, 0.0f, false, null, null, 0L, false, null, null, false, false, null, 131067))) {
                return;
            } else {
                playbackException = currentException;
            }
        }
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        PlayerState playerState;
        PlayerViewModel playerViewModel = this.viewModel;
        // Stored before the lists are built, so selectTrack resolves each TrackOption's groupIndex
        // against this same Tracks instance; against an older one the positions could point at
        // other groups.
        playerViewModel.tracks = tracks;
        ArrayList<TrackOption> subtitleTracks = new ArrayList<TrackOption>();
        ArrayList<TrackOption> audioTracks = new ArrayList<TrackOption>();
        Iterable<Tracks.Group> groups = tracks.getGroups();
        // Counts every group, including unsupported, video and other groups, so groupIndex is the
        // position in tracks.getGroups() that selectTrack later looks up.
        int groupIndex = 0;
        for (Tracks.Group group : groups) {
            int nextIndex = groupIndex + 1;
            // Guards the count against wrapping negative after Integer.MAX_VALUE groups and throws
            // in that case.
            if (groupIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Tracks.Group group2 = group;
            int length = group2.length;
            int currentGroup = groupIndex;
            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                // Unsupported tracks are left out, so a list can hold fewer entries than the group
                // has tracks.
                if (group2.isTrackSupported(trackIndex)) {
                    Format trackFormat = group2.getTrackFormat(trackIndex);
                    boolean isTrackSelected = group2.isTrackSelected(trackIndex);
                    int type = group2.getType();
                    // In Media3, type 1 is C.TRACK_TYPE_AUDIO and type 3 is C.TRACK_TYPE_TEXT;
                    // tracks of any other type are not listed.
                    if (type == 1) {
                        // The list size before the add is the zero-based fallback index, so
                        // unnamed tracks are numbered across all groups: the third unnamed audio
                        // track becomes "Audio 3" even if it sits in a new group.
                        audioTracks.add(new TrackOption(currentGroup, trackIndex, PlayerViewModel.trackLabel(playerViewModel, trackFormat.language, trackFormat.label, audioTracks.size(), "Audio"), isTrackSelected));
                    } else if (type == 3) {
                        subtitleTracks.add(new TrackOption(currentGroup, trackIndex, PlayerViewModel.trackLabel(playerViewModel, trackFormat.language, trackFormat.label, subtitleTracks.size(), "Subtitle"), isTrackSelected));
                    }
                }
            }
            currentGroup = nextIndex;
            groupIndex = currentGroup;
        }
        MutableStateFlow mutableStateFlow = playerViewModel.uiState;
        while (true) {
            Object value = mutableStateFlow.getValue();
            // The lists are built once, before the loop; a failed compareAndSet retries with the
            // same lists and only derives subtitlesEnabled again.
            ArrayList<TrackOption> audio = audioTracks;
            ArrayList<TrackOption> subtitles = subtitleTracks;
            playerState = (PlayerState) value;
            // Subtitles count as enabled when any subtitle track is selected
            boolean subtitlesEnabled = false;
            for (TrackOption option : subtitles) {
                if (option.selected) {
                    subtitlesEnabled = true;
                    break;
                }
            }
            // Both lists and the subtitle flag go into one update, so the screen never sees the
            // lists from one Tracks and the flag from another.
            if (mutableStateFlow.compareAndSet(value, PlayerState.copy(playerState, false, false, null, null, false, false, 0.0f, false, null, null, 0L, false, subtitles, audio, subtitlesEnabled, false, null, 102399))) {
                return;
            } else {
                audioTracks = audio;
                subtitleTracks = subtitles;
            }
        }
    }
}
