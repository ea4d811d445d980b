/*
 * Immutable category record with a non-null id and title, an optional alias, and a channel count
 * that the only constructor sets to 0. Equality, hashing and the text form cover all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCategory {
    public final String id;
    public final String title;
    public final String alias;
    public final int channelCount;

    public ChannelCategory(String id, String title, String alias) {
        // Throws when id or title is null; alias may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.alias = alias;
        // Always 0 here, so categories built this way compare by id, title and alias alone.
        channelCount = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelCategory)) {
            return false;
        }
        ChannelCategory other = (ChannelCategory) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(alias, other.alias)) {
            return false;
        }
        return channelCount == other.channelCount;
    }

    @Override
    public final int hashCode() {
        // Folds id, title and alias (0 when null) with 31, then adds channelCount last without a
        // multiply.
        int result = id.hashCode() * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + (alias == null ? 0 : alias.hashCode())) * 31;
        return Integer.hashCode(channelCount) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ChannelCategory(id=").append(id).append(", title=")
                .append(title).append(", alias=").append(alias).append(", channelCount=").append(channelCount)
                .append(")").toString();
    }
}
