/*
 * Immutable season record with id, name and cmd strings, the season's episode list and an optional
 * poster. Every field except the poster is null-checked on construction. Equality and hashing
 * include all five fields, and the list is compared through its own equals.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Season {
    public final String id;
    public final String name;
    public final String cmd;
    public final List episodes;
    public final String poster;

    public Season(String id, String name, String cmd, List episodes, String poster) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        // The list is stored by reference, so changing it afterwards alters this season's equality
        // and hash.
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        this.id = id;
        this.name = name;
        this.cmd = cmd;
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
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(cmd, other.cmd)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, although only poster can be null once the
        // constructor's checks pass.
        if (!Intrinsics.areEqual(episodes, other.episodes)) {
            return false;
        }
        if (!Intrinsics.areEqual(poster, other.poster)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + cmd.hashCode()) * 31;
        result = (result + episodes.hashCode()) * 31;
        // poster is the last term, added without a final multiply, and it counts as 0 when null.
        return result + (poster == null ? 0 : poster.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("Season(id=").append(id).append(", name=").append(name)
                .append(", cmd=").append(cmd).append(", episodes=").append(episodes).append(", poster=").append(poster)
                .append(")").toString();
    }
}
