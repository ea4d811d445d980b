package app.model;

import common.StringFormat;
import util.CoroutineUtils;

import java.util.List;

/**
 * Immutable season. The constructor checks id, name, cmd and episodes for null; only poster may be
 * null.
 */
public final class Season {
    public final String id;
    public final String name;
    public final String cmd;
    public final List episodes;
    public final String poster;

    public Season(String id, String name, String cmd, List episodes, String poster) {
        CoroutineUtils.requireNonNullParameter("id", id);
        CoroutineUtils.requireNonNullParameter("name", name);
        CoroutineUtils.requireNonNullParameter("cmd", cmd);
        CoroutineUtils.requireNonNullParameter("episodes", episodes);
        this.id = id;
        this.name = name;
        this.cmd = cmd;
        // The list is stored as passed, so changing the caller's list afterwards changes this
        // season's equals and hashCode.
        this.episodes = episodes;
        this.poster = poster;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Season)) {
            return false;
        }
        Season other = (Season) o;
        if (!CoroutineUtils.areEqual(id, other.id)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(name, other.name)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(cmd, other.cmd)) {
            return false;
        }
        // Episode lists take part in equality, so seasons with the same id but different episodes
        // are not equal.
        if (!CoroutineUtils.areEqual(episodes, other.episodes)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(poster, other.poster)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = StringFormat.hashString(name, result, 31);
        result = StringFormat.hashString(cmd, result, 31);
        result = androidx.media3.datasource.cache.a_2.d(episodes, result, 31);
        return result + (poster == null ? 0 : poster.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat.finishWithString(new StringBuilder("Season(id=").append(id).append(", name=").append(name)
                .append(", cmd=").append(cmd).append(", episodes=").append(episodes).append(", poster="), poster, ")");
    }
}
