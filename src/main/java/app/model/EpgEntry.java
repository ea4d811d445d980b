/*
 * Immutable guide entry for one programme on one channel, holding keys, title, optional
 * description, start and end times, duration and progress percentage. The constructor null-checks
 * only the three string keys. It stores the numbers as given and never checks startTime, endTime,
 * duration or progressPercent against each other. Equality and hashing use all eight fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EpgEntry {
    public final String id;
    public final String channelId;
    public final String title;
    public final String description;
    public final long startTime;
    public final long endTime;
    public final int duration;
    public final float progressPercent;

    public EpgEntry(String id, String channelId, String title, String description, long startTime, long endTime,
            int duration, float progressPercent) {
        // Throws when id, channelId or title is null; description may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.channelId = channelId;
        this.title = title;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.progressPercent = progressPercent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpgEntry)) {
            return false;
        }
        EpgEntry other = (EpgEntry) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(channelId, other.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        // Times and duration must match exactly; there is no tolerance.
        if (startTime != other.startTime) {
            return false;
        }
        if (endTime != other.endTime) {
            return false;
        }
        if (duration != other.duration) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and keeps 0.0f distinct from -0.0f, which
        // matches Float.hashCode below. Equal entries therefore always hash alike.
        return Float.compare(progressPercent, other.progressPercent) == 0;
    }

    @Override
    public final int hashCode() {
        int result = id.hashCode() * 31;
        result = (result + channelId.hashCode()) * 31;
        result = (result + title.hashCode()) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        // Long.hashCode mixes the high and low 32 bits of each timestamp into one int.
        result = (result + Long.hashCode(startTime)) * 31;
        result = (result + Long.hashCode(endTime)) * 31;
        result = (result + Integer.hashCode(duration)) * 31;
        return Float.hashCode(progressPercent) + result;
    }

    @Override
    public final String toString() {
        return "EpgEntry(id=" + id + ", channelId=" + channelId + ", title=" + title + ", description=" + description
                + ", startTime=" + startTime + ", endTime=" + endTime + ", duration=" + duration
                + ", progressPercent=" + progressPercent + ")";
    }
}
