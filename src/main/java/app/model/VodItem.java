/*
 * Immutable video-on-demand title with required id, name and cmd, optional logo, description and
 * metadata strings, and a favourite flag. Year, rating, duration and the other metadata are kept
 * as plain strings and never parsed. The second constructor feeds the main one and nulls chosen
 * metadata fields by mask bits. equals, hashCode and toString walk all twelve fields in
 * declaration order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class VodItem {
    public final String id;
    public final String name;
    public final String cmd;
    public final String logo;
    public final String description;
    public final String year;
    public final String genre;
    public final String rating;
    public final String duration;
    public final String director;
    public final String actors;
    public final boolean isFavorite;

    public VodItem(String id, String name, String cmd, String logo, String description, String year, String genre,
            String rating, String duration, String director, String actors, boolean isFavorite) {
        // Throws on a null id, name or cmd before any field is assigned; every other string may be
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(cmd, "cmd");
        this.id = id;
        this.name = name;
        this.cmd = cmd;
        this.logo = logo;
        this.description = description;
        this.year = year;
        this.genre = genre;
        this.rating = rating;
        this.duration = duration;
        this.director = director;
        this.actors = actors;
        this.isFavorite = isFavorite;
    }

    // Description is always null; mask bits 0x20 to 0x400 replace year through actors with null.
    public VodItem(String id, String name, String cmd, String logo, String year, String genre, String rating,
            String duration, String director, String actors, boolean isFavorite, int mask) {
        // Each bit maps to one field: 0x20 year, 0x40 genre, 0x80 rating, 0x100 duration, 0x200
        // director and 0x400 actors. Example: mask 0x60 drops year and genre but keeps rating
        // through actors. Bits below 0x20 have no effect.
        this(id, name, cmd, logo, null, (mask & 0x20) != 0 ? null : year, (mask & 0x40) != 0 ? null : genre,
                (mask & 0x80) != 0 ? null : rating, (mask & 0x100) != 0 ? null : duration,
                (mask & 0x200) != 0 ? null : director, (mask & 0x400) != 0 ? null : actors, isFavorite);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VodItem)) {
            return false;
        }
        VodItem other = (VodItem) o;
        // Checks run in declaration order and stop at the first mismatch. Nullable fields use
        // null-safe comparison.
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(cmd, other.cmd)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, other.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(genre, other.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, other.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(duration, other.duration)) {
            return false;
        }
        if (!Intrinsics.areEqual(director, other.director)) {
            return false;
        }
        if (!Intrinsics.areEqual(actors, other.actors)) {
            return false;
        }
        return isFavorite == other.isFavorite;
    }

    @Override
    public final int hashCode() {
        // Each nullable string counts as 0 when null, so a null field hashes like any string whose
        // hashCode is 0. equals still tells the two apart.
        int result = id.hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = (result + cmd.hashCode()) * 31;
        result = (result + (logo == null ? 0 : logo.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
        result = (result + (director == null ? 0 : director.hashCode())) * 31;
        result = (result + (actors != null ? actors.hashCode() : 0)) * 31;
        // isFavorite is added last without a multiply, using the fixed hash values of
        // Boolean.hashCode.
        return Boolean.hashCode(isFavorite) + result;
    }

    @Override
    public final String toString() {
        // Nulls print as the word null, so here a missing field looks the same as a field holding
        // that text.
        return "VodItem(id=" + id + ", name=" + name + ", cmd=" + cmd + ", logo=" + logo + ", description="
                + description + ", year=" + year + ", genre=" + genre + ", rating=" + rating + ", duration="
                + duration + ", director=" + director + ", actors=" + actors + ", isFavorite=" + isFavorite + ")";
    }
}
