/*
 * Holds one saved channel for a portal as an immutable value: channel id, portal id, display name,
 * optional logo, cmd, type and the time it was added. The six-argument constructor stamps the
 * current time and delegates to the seven-argument one. The seven-argument constructor rejects
 * null required strings before any field is stored. Equality and hashing cover all seven fields.
 * Two records for the same channel and portal added at different milliseconds are therefore not
 * equal.
 */
package org.evbenor.app.data.local.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Favorite entity - stores the user's favorite channels.
 */
public final class FavoriteEntity {
   @NonNull
   public final String channelId;
   public final long portalId;
   @NonNull
   public final String name;
   @Nullable
   public final String logo;
   @NonNull
   public final String cmd;
   @NonNull
   public final String type;
   public final long addedAt;

   /**
    * Takes addedAt from System.currentTimeMillis() at the moment of construction. Rebuilding a
    * stored record through this constructor would replace its original time, so the seven-argument
    * form keeps a known value.
    */
   public FavoriteEntity(@NonNull String channelId, long portalId, @NonNull String name, @Nullable String logo, @NonNull String cmd, @NonNull String type) {
      this(channelId, portalId, name, logo, cmd, type, System.currentTimeMillis());
   }

   public FavoriteEntity(@NonNull String channelId, long portalId, @NonNull String name, @Nullable String logo, @NonNull String cmd, @NonNull String type, long addedAt) {
      // Only channelId, name, cmd and type are checked. The logo may be null, and portalId and
      // addedAt are primitives that cannot be.
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(cmd, "cmd");
      Intrinsics.checkNotNullParameter(type, "type");
      this.channelId = channelId;
      this.portalId = portalId;
      this.name = name;
      this.logo = logo;
      this.cmd = cmd;
      this.type = type;
      this.addedAt = addedAt;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoriteEntity)) {
         return false;
      } else {
         FavoriteEntity entity = (FavoriteEntity)other;
         // Fields are compared in declaration order and the first mismatch returns false.
         // Intrinsics.areEqual is a null-safe equals, which matters only for logo.
         if (!Intrinsics.areEqual(this.channelId, entity.channelId)) {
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
         } else {
            return this.addedAt == entity.addedAt;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. A null logo adds 0, so two
      // records that equals treats as equal, including both-null logos, always hash alike.
      int result = this.channelId.hashCode();
      result = result * 31 + Long.hashCode(this.portalId);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
      result = result * 31 + this.cmd.hashCode();
      result = result * 31 + this.type.hashCode();
      return result * 31 + Long.hashCode(this.addedAt);
   }

   @Override
   public final String toString() {
      return "FavoriteEntity(channelId=" + this.channelId + ", portalId=" + this.portalId + ", name=" + this.name
            + ", logo=" + this.logo + ", cmd=" + this.cmd + ", type=" + this.type + ", addedAt=" + this.addedAt + ")";
   }
}
