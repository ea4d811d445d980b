/*
 * Immutable value object for one live channel: identifiers, a playback cmd, logo and genre data,
 * optional current and next guide entries, and a favourite flag. No field ever changes after
 * construction. To get new guide entries or a new favourite state, copy builds a fresh instance
 * and leaves the seven descriptive fields as they were. equals, hashCode and toString cover all
 * ten fields in declaration order, so two channels that differ only in guide data or favourite
 * flag are unequal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Channel {
    public final String id;
    public final String name;
    public final int number;
    public final String cmd;
    public final String logo;
    public final String genre;
    public final String genreId;
    /**
     * Both guide entries may be null, and the shorter constructor always leaves them null.
     */
    public final EpgEntry nowPlaying;
    public final EpgEntry upNext;
    public final boolean isFavorite;

    public Channel(String id, String name, int number, String cmd, String logo, String genre, String genreId,
            EpgEntry nowPlaying, EpgEntry upNext, boolean isFavorite) {
        // id, name and cmd must be non-null, and each check throws before any field is assigned.
        // logo, genre, genreId and both guide entries may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        this.id = id;
        this.name = name;
        this.number = number;
        this.cmd = cmd;
        this.logo = logo;
        this.genre = genre;
        this.genreId = genreId;
        this.nowPlaying = nowPlaying;
        this.upNext = upNext;
        this.isFavorite = isFavorite;
    }

    /**
     * The argument order runs logo then genreId, skipping genre, so genre, nowPlaying and upNext
     * all start as null here.
     */
    public Channel(String id, String name, int number, String cmd, String logo, String genreId, boolean isFavorite) {
        this(id, name, number, cmd, logo, null, genreId, null, null, isFavorite);
    }

    // Mask bits 0x80, 0x100 and 0x200 keep the channel's own nowPlaying, upNext and isFavorite.
    public static Channel copy(Channel channel, EpgEntry nowPlaying, EpgEntry upNext, boolean isFavorite, int mask) {
        // The first seven fields are always taken from the source channel; only the last three can
        // come from the arguments.
        String id = channel.id;
        String name = channel.name;
        int number = channel.number;
        String cmd = channel.cmd;
        String logo = channel.logo;
        String genre = channel.genre;
        String genreId = channel.genreId;
        // Example: mask 0x80 | 0x200 = 0x280 keeps the channel's nowPlaying and isFavorite but
        // takes the upNext argument, while mask 0 takes all three arguments.
        EpgEntry newNowPlaying = (mask & 0x80) != 0 ? channel.nowPlaying : nowPlaying;
        EpgEntry newUpNext = (mask & 0x100) != 0 ? channel.upNext : upNext;
        boolean newIsFavorite = (mask & 0x200) != 0 ? channel.isFavorite : isFavorite;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        return new Channel(id, name, number, cmd, logo, genre, genreId, newNowPlaying, newUpNext, newIsFavorite);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Channel)) {
            return false;
        }
        Channel other = (Channel) o;
        // Reference fields are compared with null-safe equality, and the checks stop at the first
        // mismatch.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (number != other.number) {
            return false;
        }
        if (!Intrinsics.areEqual(cmd, other.cmd)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, other.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(genre, other.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(genreId, other.genreId)) {
            return false;
        }
        if (!Intrinsics.areEqual(nowPlaying, other.nowPlaying)) {
            return false;
        }
        if (!Intrinsics.areEqual(upNext, other.upNext)) {
            return false;
        }
        return isFavorite == other.isFavorite;
    }

    @Override
    public final int hashCode() {
        // The hash folds the same fields equals uses, multiplying by 31 at each step and wrapping
        // on int overflow. Each null optional field counts as 0, and the final isFavorite term is
        // added without a further multiply.
        int result = id.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + Integer.hashCode(number)) * 31;
        result = (result + cmd.hashCode()) * 31;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        result = (result + (genreId == null ? 0 : genreId.hashCode())) * 31;
        result = (result + (nowPlaying == null ? 0 : nowPlaying.hashCode())) * 31;
        result = (result + (upNext == null ? 0 : upNext.hashCode())) * 31;
        return Boolean.hashCode(isFavorite) + result;
    }

    @Override
    public final String toString() {
        // Nested guide entries print through EpgEntry.toString, and null fields print as the word
        // null.
        return "Channel(id=" + id + ", name=" + name + ", number=" + number + ", cmd=" + cmd + ", logo=" + logo
                + ", genre=" + genre + ", genreId=" + genreId + ", nowPlaying=" + nowPlaying + ", upNext=" + upNext
                + ", isFavorite=" + isFavorite + ")";
    }
}
