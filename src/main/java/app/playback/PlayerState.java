/*
 * Immutable record of a player screen's state: playback and buffering flags, error texts, download
 * progress, resume and next-episode prompts, and the subtitle and audio track lists. No field can
 * be changed after construction. To change any value, copy builds a new instance in which each
 * field comes either from the old state or from a supplied value, chosen per field by a bit mask.
 * equals, hashCode and toString all cover all seventeen fields, so two states holding the same
 * values compare equal and hash alike.
 */
package app.playback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerState {
    public final boolean isPlaying;
    public final boolean isBuffering;
    /**
     * May be null, as may downloadError, currentStreamUrl and nextEpisodeNumber; hashCode counts a
     * null in any of them as 0. channelName and the two track lists are rejected when null.
     */
    public final String error;
    public final String channelName;
    public final boolean showControls;
    public final boolean isDownloading;
    public final float downloadProgress;
    public final boolean downloadComplete;
    public final String downloadError;
    public final String currentStreamUrl;
    public final long resumePositionMs;
    public final boolean showResumePrompt;
    public final List subtitleTracks;
    public final List audioTracks;
    public final boolean subtitlesEnabled;
    public final boolean showNextEpisodePrompt;
    public final Integer nextEpisodeNumber;

    /**
     * Throws through Intrinsics when channelName or either track list is null. The lists are
     * stored by reference, so later changes to them show up in this state, in equals and in
     * hashCode.
     */
    public PlayerState(boolean isPlaying, boolean isBuffering, String error, String channelName, boolean showControls, boolean isDownloading, float downloadProgress, boolean downloadComplete, String downloadError, String currentStreamUrl, long resumePositionMs, boolean showResumePrompt, List subtitleTracks, List audioTracks, boolean subtitlesEnabled, boolean showNextEpisodePrompt, Integer nextEpisodeNumber) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(subtitleTracks, "subtitleTracks");
        Intrinsics.checkNotNullParameter(audioTracks, "audioTracks");
        this.isPlaying = isPlaying;
        this.isBuffering = isBuffering;
        this.error = error;
        this.channelName = channelName;
        this.showControls = showControls;
        this.isDownloading = isDownloading;
        this.downloadProgress = downloadProgress;
        this.downloadComplete = downloadComplete;
        this.downloadError = downloadError;
        this.currentStreamUrl = currentStreamUrl;
        this.resumePositionMs = resumePositionMs;
        this.showResumePrompt = showResumePrompt;
        this.subtitleTracks = subtitleTracks;
        this.audioTracks = audioTracks;
        this.subtitlesEnabled = subtitlesEnabled;
        this.showNextEpisodePrompt = showNextEpisodePrompt;
        this.nextEpisodeNumber = nextEpisodeNumber;
    }

    // Each set bit in mask keeps the matching value of playerState instead of the given one.
    public static PlayerState copy(PlayerState playerState, boolean isPlaying, boolean isBuffering, String error, String channelName, boolean showControls, boolean isDownloading, float downloadProgress, boolean downloadComplete, String downloadError, String currentStreamUrl, long resumePositionMs, boolean showResumePrompt, ArrayList subtitleTracks, ArrayList audioTracks, boolean subtitlesEnabled, boolean showNextEpisodePrompt, Integer nextEpisodeNumber, int mask) {
        // Bits run from 1 for isPlaying up to 65536 for nextEpisodeNumber, in field order. To
        // change only isPlaying, pass mask 131070 (all seventeen bits, 131071, minus 1): every
        // other argument is ignored and taken from playerState.
        boolean newIsPlaying = (mask & 1) != 0 ? playerState.isPlaying : isPlaying;
        boolean newIsBuffering = (mask & 2) != 0 ? playerState.isBuffering : isBuffering;
        String newError = (mask & 4) != 0 ? playerState.error : error;
        String newChannelName = (mask & 8) != 0 ? playerState.channelName : channelName;
        boolean newShowControls = (mask & 16) != 0 ? playerState.showControls : showControls;
        boolean newIsDownloading = (mask & 32) != 0 ? playerState.isDownloading : isDownloading;
        float newDownloadProgress = (mask & 64) != 0 ? playerState.downloadProgress : downloadProgress;
        boolean newDownloadComplete = (mask & 128) != 0 ? playerState.downloadComplete : downloadComplete;
        String newDownloadError = (mask & 256) != 0 ? playerState.downloadError : downloadError;
        String newCurrentStreamUrl = (mask & 512) != 0 ? playerState.currentStreamUrl : currentStreamUrl;
        long newResumePositionMs = (mask & 1024) != 0 ? playerState.resumePositionMs : resumePositionMs;
        boolean newShowResumePrompt = (mask & 2048) != 0 ? playerState.showResumePrompt : showResumePrompt;
        List newSubtitleTracks = (mask & 4096) != 0 ? playerState.subtitleTracks : subtitleTracks;
        List newAudioTracks = (mask & 8192) != 0 ? playerState.audioTracks : audioTracks;
        boolean newSubtitlesEnabled = (mask & 16384) != 0 ? playerState.subtitlesEnabled : subtitlesEnabled;
        boolean newShowNextEpisodePrompt = (mask & 32768) != 0 ? playerState.showNextEpisodePrompt : showNextEpisodePrompt;
        Integer newNextEpisodeNumber = (mask & 65536) != 0 ? playerState.nextEpisodeNumber : nextEpisodeNumber;
        // Throws NullPointerException for a null playerState even when mask is 0 and no field of
        // it was read above.
        playerState.getClass();
        // The null checks run after masking. An argument whose bit is set may therefore be null,
        // but a null that is actually chosen still throws here.
        Intrinsics.checkNotNullParameter(newChannelName, "channelName");
        Intrinsics.checkNotNullParameter(newSubtitleTracks, "subtitleTracks");
        Intrinsics.checkNotNullParameter(newAudioTracks, "audioTracks");
        return new PlayerState(newIsPlaying, newIsBuffering, newError, newChannelName, newShowControls, newIsDownloading, newDownloadProgress, newDownloadComplete, newDownloadError, newCurrentStreamUrl, newResumePositionMs, newShowResumePrompt, newSubtitleTracks, newAudioTracks, newSubtitlesEnabled, newShowNextEpisodePrompt, newNextEpisodeNumber);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerState)) {
            return false;
        }
        PlayerState playerState = (PlayerState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode below. The track lists are compared with their own equals.
        return this.isPlaying == playerState.isPlaying && this.isBuffering == playerState.isBuffering && Intrinsics.areEqual(this.error, playerState.error) && Intrinsics.areEqual(this.channelName, playerState.channelName) && this.showControls == playerState.showControls && this.isDownloading == playerState.isDownloading && Float.compare(this.downloadProgress, playerState.downloadProgress) == 0 && this.downloadComplete == playerState.downloadComplete && Intrinsics.areEqual(this.downloadError, playerState.downloadError) && Intrinsics.areEqual(this.currentStreamUrl, playerState.currentStreamUrl) && this.resumePositionMs == playerState.resumePositionMs && this.showResumePrompt == playerState.showResumePrompt && Intrinsics.areEqual(this.subtitleTracks, playerState.subtitleTracks) && Intrinsics.areEqual(this.audioTracks, playerState.audioTracks) && this.subtitlesEnabled == playerState.subtitlesEnabled && this.showNextEpisodePrompt == playerState.showNextEpisodePrompt && Intrinsics.areEqual(this.nextEpisodeNumber, playerState.nextEpisodeNumber);
    }

    public final int hashCode() {
        // Each field's hash is added and the total multiplied by 31, in field order, so swapping
        // two boolean values changes the result.
        int result = Boolean.hashCode(this.isPlaying) * 31;
        result = (result + Boolean.hashCode(this.isBuffering)) * 31;
        String error = this.error;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (result + this.channelName.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.showControls)) * 31;
        result = (result + Boolean.hashCode(this.isDownloading)) * 31;
        result = (result + Float.hashCode(this.downloadProgress)) * 31;
        result = (result + Boolean.hashCode(this.downloadComplete)) * 31;
        String downloadError = this.downloadError;
        result = (result + (downloadError == null ? 0 : downloadError.hashCode())) * 31;
        String currentStreamUrl = this.currentStreamUrl;
        result = (result + (currentStreamUrl == null ? 0 : currentStreamUrl.hashCode())) * 31;
        result = (result + Long.hashCode(this.resumePositionMs)) * 31;
        result = (result + Boolean.hashCode(this.showResumePrompt)) * 31;
        result = (result + this.subtitleTracks.hashCode()) * 31;
        result = (result + this.audioTracks.hashCode()) * 31;
        result = (result + Boolean.hashCode(this.subtitlesEnabled)) * 31;
        result = (result + Boolean.hashCode(this.showNextEpisodePrompt)) * 31;
        Integer num = this.nextEpisodeNumber;
        return result + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        // Lists print through their own toString, and null fields print as "null".
        return "PlayerState(isPlaying=" + this.isPlaying + ", isBuffering=" + this.isBuffering + ", error=" + this.error + ", channelName=" + this.channelName
                + ", showControls=" + this.showControls + ", isDownloading=" + this.isDownloading + ", downloadProgress=" + this.downloadProgress + ", downloadComplete=" + this.downloadComplete
                + ", downloadError=" + this.downloadError + ", currentStreamUrl=" + this.currentStreamUrl + ", resumePositionMs=" + this.resumePositionMs + ", showResumePrompt="
                + this.showResumePrompt + ", subtitleTracks=" + this.subtitleTracks + ", audioTracks=" + this.audioTracks + ", subtitlesEnabled=" + this.subtitlesEnabled
                + ", showNextEpisodePrompt=" + this.showNextEpisodePrompt + ", nextEpisodeNumber=" + this.nextEpisodeNumber + ")";
    }
}
