/*
 * Immutable pair of a watched fraction and a finished flag, compared and hashed by both.
 */
package app.model;

public final class EpisodeProgress {
    public final boolean finished;
    public final float fraction;

    /**
     * Parameters come fraction first, while fields are declared finished first. The fraction is
     * stored with no range check.
     */
    public EpisodeProgress(float fraction, boolean finished) {
        this.finished = finished;
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpisodeProgress)) {
            return false;
        }
        EpisodeProgress other = (EpisodeProgress) o;
        if (finished != other.finished) {
            return false;
        }
        // Float.compare makes NaN equal to NaN, consistent with the hash.
        return Float.compare(fraction, other.fraction) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(finished) * 31;
        return Float.hashCode(fraction) + result;
    }

    @Override
    public final String toString() {
        return "EpisodeProgress(finished=" + finished + ", fraction=" + fraction + ")";
    }
}
