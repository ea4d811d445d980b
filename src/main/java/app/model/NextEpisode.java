/*
 * Immutable description of the episode to play next: a season index and its cmd, an episode
 * number, that season's episode list, a display label and a resume flag. All six fields take part
 * in equality and hashing, and the list is compared through its own equals.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NextEpisode {
    public final int seasonIndex;
    public final String seasonCmd;
    public final int episode;
    /**
     * Raw List, so the element type is not fixed by this class.
     */
    public final List episodes;
    public final String label;
    public final boolean resume;

    /**
     * seasonCmd, episodes and label must be non-null. The list reference is stored as given, so
     * later changes to that list show through this object and alter its hashCode.
     */
    public NextEpisode(int seasonIndex, String seasonCmd, int episode, List episodes, String label, boolean resume) {
        Intrinsics.checkNotNullParameter(seasonCmd, "seasonCmd");
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        Intrinsics.checkNotNullParameter(label, "label");
        this.seasonIndex = seasonIndex;
        this.seasonCmd = seasonCmd;
        this.episode = episode;
        this.episodes = episodes;
        this.label = label;
        this.resume = resume;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NextEpisode)) {
            return false;
        }
        NextEpisode other = (NextEpisode) o;
        if (seasonIndex != other.seasonIndex) {
            return false;
        }
        if (!Intrinsics.areEqual(seasonCmd, other.seasonCmd)) {
            return false;
        }
        if (episode != other.episode) {
            return false;
        }
        if (!Intrinsics.areEqual(episodes, other.episodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        return resume == other.resume;
    }

    @Override
    public final int hashCode() {
        // The fold follows field order, and resume is added last without a multiply.
        int result = Integer.hashCode(seasonIndex) * 31;
        result = (result + seasonCmd.hashCode()) * 31;
        result = (result + Integer.hashCode(episode)) * 31;
        result = (result + episodes.hashCode()) * 31;
        result = (result + label.hashCode()) * 31;
        return Boolean.hashCode(resume) + result;
    }

    @Override
    public final String toString() {
        return "NextEpisode(seasonIndex=" + seasonIndex + ", seasonCmd=" + seasonCmd + ", episode=" + episode
                + ", episodes=" + episodes + ", label=" + label + ", resume=" + resume + ")";
    }
}
