/*
 * Holds the progress of one sync kind as an immutable value: status, remote and indexed item
 * counts, crawl cursor page, last full and delta sync times, sync epoch and last error. The
 * one-argument constructor produces a fresh state. copy builds each updated state by choosing,
 * field by field, between the current value and a new argument. Equality and hashing cover all
 * nine fields, so any change made through copy yields a state unequal to the old one.
 */
package org.evbenor.app.data.local.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyncStateEntity {
   @NotNull
   public final String kind;
   @NotNull
   public final String status;
   public final int totalItemsRemote;
   public final int itemsIndexed;
   public final int crawlCursorPage;
   public final long lastFullSyncAt;
   public final long lastDeltaSyncAt;
   public final long syncEpoch;
   @Nullable
   public final String lastError;

   public SyncStateEntity(@NotNull String kind) {
      // A fresh state has status "IDLE", every count, page, time and epoch at 0, and no error.
      this(kind, "IDLE", 0, 0, 0, 0L, 0L, 0L, null);
   }

   /**
    * Returns a copy of {@code entity}. Each bit set in {@code mask} keeps the entity's own value
    * instead of the matching argument (0x2 status, 0x4 totalItemsRemote, 0x8 itemsIndexed,
    * 0x10 crawlCursorPage, 0x20 lastFullSyncAt, 0x40 lastDeltaSyncAt, 0x80 syncEpoch, 0x100 lastError).
    * The kind is always kept.
    */
   @NotNull
   public static SyncStateEntity copy(@NotNull SyncStateEntity entity, String status, int totalItemsRemote, int itemsIndexed, int crawlCursorPage, long lastFullSyncAt, long lastDeltaSyncAt, long syncEpoch, String lastError, int mask) {
      // kind always comes from entity, so copy can never move a state to another kind. Bit 0x1 is
      // never read, so setting it has no effect.
      String kind = entity.kind;
      // A clear bit means the argument wins. With 0x2 clear, a null status reaches the constructor
      // and is rejected there. Arguments whose bit is set are ignored whatever they hold.
      String newStatus = (mask & 0x2) != 0 ? entity.status : status;
      int newTotalItemsRemote = (mask & 0x4) != 0 ? entity.totalItemsRemote : totalItemsRemote;
      int newItemsIndexed = (mask & 0x8) != 0 ? entity.itemsIndexed : itemsIndexed;
      int newCrawlCursorPage = (mask & 0x10) != 0 ? entity.crawlCursorPage : crawlCursorPage;
      long newLastFullSyncAt = (mask & 0x20) != 0 ? entity.lastFullSyncAt : lastFullSyncAt;
      long newLastDeltaSyncAt = (mask & 0x40) != 0 ? entity.lastDeltaSyncAt : lastDeltaSyncAt;
      long newSyncEpoch = (mask & 0x80) != 0 ? entity.syncEpoch : syncEpoch;
      String newLastError = (mask & 0x100) != 0 ? entity.lastError : lastError;
      // Worked example: mask 0x1FC keeps every field except status, so only the status argument is
      // used. mask 0x1FE returns a state equal to entity, and mask 0 takes every argument.
      return new SyncStateEntity(kind, newStatus, newTotalItemsRemote, newItemsIndexed, newCrawlCursorPage, newLastFullSyncAt, newLastDeltaSyncAt, newSyncEpoch, newLastError);
   }

   public SyncStateEntity(@NotNull String kind, @NotNull String status, int totalItemsRemote, int itemsIndexed, int crawlCursorPage, long lastFullSyncAt, long lastDeltaSyncAt, long syncEpoch, @Nullable String lastError) {
      Intrinsics.checkNotNullParameter(kind, "kind");
      // Only kind and status must be non-null; lastError may be null and marks a state with no
      // recorded error.
      Intrinsics.checkNotNullParameter(status, "status");
      this.kind = kind;
      this.status = status;
      this.totalItemsRemote = totalItemsRemote;
      this.itemsIndexed = itemsIndexed;
      this.crawlCursorPage = crawlCursorPage;
      this.lastFullSyncAt = lastFullSyncAt;
      this.lastDeltaSyncAt = lastDeltaSyncAt;
      this.syncEpoch = syncEpoch;
      this.lastError = lastError;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SyncStateEntity)) {
         return false;
      } else {
         SyncStateEntity entity = (SyncStateEntity)other;
         if (!Intrinsics.areEqual(this.kind, entity.kind)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, entity.status)) {
            return false;
         } else if (this.totalItemsRemote != entity.totalItemsRemote) {
            return false;
         } else if (this.itemsIndexed != entity.itemsIndexed) {
            return false;
         } else if (this.crawlCursorPage != entity.crawlCursorPage) {
            return false;
         } else if (this.lastFullSyncAt != entity.lastFullSyncAt) {
            return false;
         } else if (this.lastDeltaSyncAt != entity.lastDeltaSyncAt) {
            return false;
         } else if (this.syncEpoch != entity.syncEpoch) {
            return false;
         } else {
            return Intrinsics.areEqual(this.lastError, entity.lastError);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.kind.hashCode();
      // Int fields are added directly as their own hash, and longs go through Long.hashCode. A
      // null lastError adds 0, which matches equals treating two null errors as equal.
      result = (result * 31 + this.status.hashCode()) * 31 + this.totalItemsRemote;
      result = result * 31 + this.itemsIndexed;
      result = result * 31 + this.crawlCursorPage;
      result = (result * 31 + Long.hashCode(this.lastFullSyncAt)) * 31 + Long.hashCode(this.lastDeltaSyncAt);
      result = result * 31 + Long.hashCode(this.syncEpoch);
      String lastError = this.lastError;
      return result * 31 + (lastError == null ? 0 : lastError.hashCode());
   }

   @Override
   public final String toString() {
      return "SyncStateEntity(kind=" + this.kind + ", status=" + this.status + ", totalItemsRemote="
            + this.totalItemsRemote + ", itemsIndexed=" + this.itemsIndexed + ", crawlCursorPage="
            + this.crawlCursorPage + ", lastFullSyncAt=" + this.lastFullSyncAt + ", lastDeltaSyncAt="
            + this.lastDeltaSyncAt + ", syncEpoch=" + this.syncEpoch + ", lastError=" + this.lastError + ")";
   }
}
