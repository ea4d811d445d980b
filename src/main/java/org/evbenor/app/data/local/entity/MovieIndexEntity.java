/*
 * Holds one catalog movie row for a portal as an immutable value, identified by portal id and item
 * id. It exposes part of the row through the IndexedItem getters, the same interface the series
 * row implements, so code written against IndexedItem can read either kind. Nine string fields are
 * required and checked in the constructor; rating, year, durationMin and tmdbId may be null.
 * Equality and hashing compare all seventeen fields. That includes portalId, sortName, categoryId,
 * addedAt, isAdult, tmdbId and syncEpoch, none of which the getters expose.
 */
package org.evbenor.app.data.local.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import catalog.IndexedItem;

import kotlin.jvm.internal.Intrinsics;

public final class MovieIndexEntity implements IndexedItem {
   public final long portalId;
   @NonNull
   public final String itemId;
   @NonNull
   public final String name;
   /**
    * Stored independently of name; nothing here derives or checks it, so its form is whatever the
    * code building the row passes in.
    */
   @NonNull
   public final String sortName;
   @NonNull
   public final String cmd;
   @NonNull
   public final String categoryId;
   /**
    * Boxed so that a missing rating is null rather than 0.0. The same holds for year and
    * durationMin below.
    */
   @Nullable
   public final Double rating;
   @Nullable
   public final Integer year;
   public final long addedAt;
   /**
    * Kept as a single string; this class never splits, trims or validates it.
    */
   @NonNull
   public final String genresCsv;
   @Nullable
   public final Integer durationMin;
   @NonNull
   public final String posterUrl;
   public final boolean isAdult;
   @Nullable
   public final String tmdbId;
   @NonNull
   public final String actors;
   @NonNull
   public final String director;
   /**
    * Part of equality, so two rows with identical content but different syncEpoch values are not
    * equal.
    */
   public final long syncEpoch;

   /**
    * Arguments are positional. name, sortName, cmd and categoryId are four adjacent Strings, as
    * are actors and director, so a swapped pair still compiles and silently lands in the wrong
    * field.
    */
   public MovieIndexEntity(long portalId, @NonNull String itemId, @NonNull String name, @NonNull String sortName, @NonNull String cmd, @NonNull String categoryId, @Nullable Double rating, @Nullable Integer year, long addedAt, @NonNull String genresCsv, @Nullable Integer durationMin, @NonNull String posterUrl, boolean isAdult, @Nullable String tmdbId, @NonNull String actors, @NonNull String director, long syncEpoch) {
      // Only these nine strings are checked. Null boxed numbers and a null tmdbId pass through to
      // the fields unchanged.
      Intrinsics.checkNotNullParameter(itemId, "itemId");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(sortName, "sortName");
      Intrinsics.checkNotNullParameter(cmd, "cmd");
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      Intrinsics.checkNotNullParameter(genresCsv, "genresCsv");
      Intrinsics.checkNotNullParameter(posterUrl, "posterUrl");
      Intrinsics.checkNotNullParameter(actors, "actors");
      Intrinsics.checkNotNullParameter(director, "director");
      this.portalId = portalId;
      this.itemId = itemId;
      this.name = name;
      this.sortName = sortName;
      this.cmd = cmd;
      this.categoryId = categoryId;
      this.rating = rating;
      this.year = year;
      this.addedAt = addedAt;
      this.genresCsv = genresCsv;
      this.durationMin = durationMin;
      this.posterUrl = posterUrl;
      this.isAdult = isAdult;
      this.tmdbId = tmdbId;
      this.actors = actors;
      this.director = director;
      this.syncEpoch = syncEpoch;
   }

   /**
    * Each getter returns its field as stored, with nothing computed or defaulted. A null rating,
    * year or durationMin reaches IndexedItem callers as null.
    */
   @Override
   @NonNull
   public final String getItemId() {
      return this.itemId;
   }

   @Override
   @NonNull
   public final String getName() {
      return this.name;
   }

   @Override
   @NonNull
   public final String getCmd() {
      return this.cmd;
   }

   @Override
   @Nullable
   public final Double getRating() {
      return this.rating;
   }

   @Override
   @Nullable
   public final Integer getYear() {
      return this.year;
   }

   @Override
   @NonNull
   public final String getGenresCsv() {
      return this.genresCsv;
   }

   @Override
   @Nullable
   public final Integer getDurationMin() {
      return this.durationMin;
   }

   @Override
   @NonNull
   public final String getPosterUrl() {
      return this.posterUrl;
   }

   @Override
   @NonNull
   public final String getActors() {
      return this.actors;
   }

   @Override
   @NonNull
   public final String getDirector() {
      return this.director;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MovieIndexEntity)) {
         return false;
      } else {
         MovieIndexEntity entity = (MovieIndexEntity)other;
         if (this.portalId != entity.portalId) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemId, entity.itemId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sortName, entity.sortName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cmd, entity.cmd)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categoryId, entity.categoryId)) {
            return false;
         } else if (!Intrinsics.areEqual((Object)this.rating, entity.rating)) {
            return false;
         } else if (!Intrinsics.areEqual(this.year, entity.year)) {
            return false;
         } else if (this.addedAt != entity.addedAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.genresCsv, entity.genresCsv)) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMin, entity.durationMin)) {
            return false;
         } else if (!Intrinsics.areEqual(this.posterUrl, entity.posterUrl)) {
            return false;
         } else if (this.isAdult != entity.isAdult) {
            return false;
         } else if (!Intrinsics.areEqual(this.tmdbId, entity.tmdbId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.actors, entity.actors)) {
            return false;
         } else if (!Intrinsics.areEqual(this.director, entity.director)) {
            return false;
         } else {
            return this.syncEpoch == entity.syncEpoch;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Worked example: portalId 1 gives Long.hashCode 1, since it is v ^ (v >>> 32). Each later
      // field multiplies the running value by 31 and adds its own hash, and null boxed fields add
      // 0.
      int result = Long.hashCode(this.portalId);
      result = result * 31 + this.itemId.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.sortName.hashCode();
      result = result * 31 + this.cmd.hashCode();
      result = result * 31 + this.categoryId.hashCode();
      result = result * 31 + (this.rating == null ? 0 : this.rating.hashCode());
      result = result * 31 + (this.year == null ? 0 : this.year.hashCode());
      result = result * 31 + Long.hashCode(this.addedAt);
      result = result * 31 + this.genresCsv.hashCode();
      result = result * 31 + (this.durationMin == null ? 0 : this.durationMin.hashCode());
      result = result * 31 + this.posterUrl.hashCode();
      // Boolean.hashCode contributes 1231 for true and 1237 for false, so isAdult always shifts
      // the hash.
      result = result * 31 + Boolean.hashCode(this.isAdult);
      result = result * 31 + (this.tmdbId == null ? 0 : this.tmdbId.hashCode());
      result = result * 31 + this.actors.hashCode();
      result = result * 31 + this.director.hashCode();
      return result * 31 + Long.hashCode(this.syncEpoch);
   }

   @Override
   public final String toString() {
      return "MovieIndexEntity(portalId=" + this.portalId + ", itemId=" + this.itemId + ", name=" + this.name
            + ", sortName=" + this.sortName + ", cmd=" + this.cmd + ", categoryId=" + this.categoryId
            + ", rating=" + this.rating + ", year=" + this.year + ", addedAt=" + this.addedAt
            + ", genresCsv=" + this.genresCsv + ", durationMin=" + this.durationMin + ", posterUrl=" + this.posterUrl
            + ", isAdult=" + this.isAdult + ", tmdbId=" + this.tmdbId + ", actors=" + this.actors
            + ", director=" + this.director + ", syncEpoch=" + this.syncEpoch + ")";
   }
}
