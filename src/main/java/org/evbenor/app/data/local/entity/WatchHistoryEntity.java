/*
 * Records one item's playback state for a portal as an immutable value: identity and display data
 * (itemId, portalId, name, optional logo, cmd, type) plus position, duration, progress percent,
 * finished flag and last-watched time. The single constructor stores every value exactly as given.
 * Equality and hashing cover all eleven fields.
 */
package org.evbenor.app.data.local.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Watch history entity - tracks playback position.
 */
public final class WatchHistoryEntity {
   @NonNull
   public final String itemId;
   public final long portalId;
   @NonNull
   public final String name;
   @Nullable
   public final String logo;
   @NonNull
   public final String cmd;
   @NonNull
   public final String type;
   /**
    * positionMs, durationMs, progressPercent and isFinished are independent inputs. Nothing here
    * derives one from another or checks that they agree, for example that the position stays
    * within the duration.
    */
   public final long positionMs;
   public final long durationMs;
   /**
    * No range is enforced, so its scale is set by whatever code builds the record.
    */
   public final float progressPercent;
   public final boolean isFinished;
   /**
    * Always supplied by the caller. There is no constructor that defaults it to the current time.
    */
   public final long lastWatched;

   public WatchHistoryEntity(@NonNull String itemId, long portalId, @NonNull String name, @Nullable String logo, @NonNull String cmd, @NonNull String type, long positionMs, long durationMs, float progressPercent, boolean isFinished, long lastWatched) {
      // itemId, name, cmd and type must be non-null; logo alone among the strings may be null.
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(cmd, "cmd");
      Intrinsics.checkNotNullParameter(type, "type");
      this.itemId = itemId;
      this.portalId = portalId;
      this.name = name;
      this.logo = logo;
      this.cmd = cmd;
      this.type = type;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.progressPercent = progressPercent;
      this.isFinished = isFinished;
      this.lastWatched = lastWatched;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WatchHistoryEntity)) {
         return false;
      } else {
         WatchHistoryEntity entity = (WatchHistoryEntity)other;
         if (!Intrinsics.areEqual(this.itemId, entity.itemId)) {
            return false;
         } else if (this.portalId != entity.portalId) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logo, entity.logo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cmd, entity.cmd)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, entity.type)) {
            return false;
         } else if (this.positionMs != entity.positionMs) {
            return false;
         } else if (this.durationMs != entity.durationMs) {
            return false;
         } else if (Float.compare(this.progressPercent, entity.progressPercent) != 0) {
            return false;
         } else if (this.isFinished != entity.isFinished) {
            return false;
         } else {
            return this.lastWatched == entity.lastWatched;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds all eleven fields in declaration order with multiplier 31. A null logo adds 0 and
      // isFinished adds 1231 or 1237.
      int result = this.itemId.hashCode();
      result = result * 31 + Long.hashCode(this.portalId);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
      result = result * 31 + this.cmd.hashCode();
      result = result * 31 + this.type.hashCode();
      result = result * 31 + Long.hashCode(this.positionMs);
      result = result * 31 + Long.hashCode(this.durationMs);
      result = result * 31 + Float.hashCode(this.progressPercent);
      result = result * 31 + Boolean.hashCode(this.isFinished);
      return result * 31 + Long.hashCode(this.lastWatched);
   }

   @Override
   public final String toString() {
      return "WatchHistoryEntity(itemId=" + this.itemId + ", portalId=" + this.portalId + ", name=" + this.name
            + ", logo=" + this.logo + ", cmd=" + this.cmd + ", type=" + this.type + ", positionMs=" + this.positionMs
            + ", durationMs=" + this.durationMs + ", progressPercent=" + this.progressPercent
            + ", isFinished=" + this.isFinished + ", lastWatched=" + this.lastWatched + ")";
   }
}
