/*
 * Immutable video-on-demand category with a required id and title, an optional alias, and a count
 * that the sole constructor fixes at 0. All four fields define equality, hashing and the text
 * form.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VodCategory {
    public final String id;
    public final String title;
    public final String alias;
    public final int count;

    public VodCategory(String id, String title, String alias) {
        // Throws when id or title is null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.alias = alias;
        // Always 0, so equality between constructed categories depends only on id, title and
        // alias.
        count = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodCategory)) {
            return false;
        }
        VodCategory other = (VodCategory) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(alias, other.alias)) {
            return false;
        }
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        // A 31-based fold of id, title and alias (0 when null), with count added last.
        int result = id.hashCode() * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + (alias == null ? 0 : alias.hashCode())) * 31;
        return Integer.hashCode(count) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("VodCategory(id=").append(id).append(", title=")
                .append(title).append(", alias=").append(alias).append(", count=").append(count)
                .append(")").toString();
    }
}
