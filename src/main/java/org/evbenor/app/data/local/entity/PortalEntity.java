/*
 * Immutable record of one portal connection: id, name, url, macAddress and last-connected time,
 * all five used in equality and hashing. The four-argument constructor fixes lastConnected at 0
 * and delegates to the five-argument one. The five-argument constructor takes name before id.
 */
package org.evbenor.app.data.local.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Portal entity - stores portal connections.
 */
public final class PortalEntity {
   public final long id;
   @NonNull
   public final String name;
   @NonNull
   public final String url;
   @NonNull
   public final String macAddress;
   public final long lastConnected;

   public PortalEntity(long id, @NonNull String name, @NonNull String url, @NonNull String macAddress) {
      // The arguments are reordered because the full constructor expects name, id, lastConnected,
      // url, macAddress. Passing them in field order would not compile, since name is a String and
      // id a long.
      this(name, id, 0L, url, macAddress);
   }

   public PortalEntity(@NonNull String name, long id, long lastConnected, @NonNull String url, @NonNull String macAddress) {
      // A null name, url or macAddress is rejected before any field is assigned.
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(macAddress, "macAddress");
      this.id = id;
      this.name = name;
      this.url = url;
      this.macAddress = macAddress;
      this.lastConnected = lastConnected;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PortalEntity)) {
         return false;
      } else {
         PortalEntity entity = (PortalEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, entity.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.macAddress, entity.macAddress)) {
            return false;
         } else {
            return this.lastConnected == entity.lastConnected;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Worked example: id 5 hashes to 5 by Long.hashCode, and each string is then folded in with
      // multiplier 31 before lastConnected.
      int result = Long.hashCode(this.id);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.url.hashCode();
      result = result * 31 + this.macAddress.hashCode();
      return result * 31 + Long.hashCode(this.lastConnected);
   }

   @Override
   public final String toString() {
      return "PortalEntity(id=" + this.id + ", name=" + this.name + ", url=" + this.url + ", macAddress="
            + this.macAddress + ", lastConnected=" + this.lastConnected + ")";
   }
}
