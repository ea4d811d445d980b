/*
 * Holds one audio or subtitle track as onTracksChanged lists it: the group's position in the
 * Tracks group list, the track's index inside that group, a display label and whether the player
 * has it selected. selectTrack reads groupIndex and trackIndex back to build a
 * TrackSelectionOverride, so they hold only for the Tracks the option came from. Equality and
 * hashing cover all four fields.
 */
package app.playback;

import java.util.Objects;

public final class TrackOption {
    public final int groupIndex;
    public final String label;
    /**
     * Fixed when the option is built; onTracksChanged builds new options when the selection
     * changes.
     */
    public final boolean selected;
    public final int trackIndex;

    public TrackOption(int groupIndex, int trackIndex, String label, boolean selected) {
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.label = label;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackOption)) {
            return false;
        }
        TrackOption trackOption = (TrackOption) other;
        if (this.groupIndex != trackOption.groupIndex) {
            return false;
        }
        if (this.trackIndex != trackOption.trackIndex) {
            return false;
        }
        if (!Objects.equals(this.label, trackOption.label)) {
            return false;
        }
        return this.selected == trackOption.selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected) + (((Integer.hashCode(this.groupIndex) * 31 + Integer.hashCode(this.trackIndex)) * 31 + Objects.hashCode(this.label)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TrackOption(groupIndex=");
        sb.append(this.groupIndex);
        sb.append(", trackIndex=");
        sb.append(this.trackIndex);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(')');
        return sb.toString();
    }
}
