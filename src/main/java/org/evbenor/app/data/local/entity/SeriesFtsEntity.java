/*
 * Immutable value of three required strings compared and hashed field by field. Its shape matches
 * the movie full-text row, though the two types are never equal to each other.
 */
package org.evbenor.app.data.local.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of series_fts, the FTS4 table kept in step with series_index (external content): the full-text
 * columns of an index row, matched by the browse search.
 */
public final class SeriesFtsEntity {
   @NonNull
   public final String name;
   @NonNull
   public final String actors;
   @NonNull
   public final String director;

   /**
    * Rejects a null name, actors or director before any field is assigned.
    */
   public SeriesFtsEntity(@NonNull String name, @NonNull String actors, @NonNull String director) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(actors, "actors");
      Intrinsics.checkNotNullParameter(director, "director");
      this.name = name;
      this.actors = actors;
      this.director = director;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeriesFtsEntity)) {
         return false;
      } else {
         SeriesFtsEntity entity = (SeriesFtsEntity)other;
         // All three fields are non-null by construction, so this is plain String.equals on each
         // in turn.
         return Intrinsics.areEqual(this.name, entity.name) && Intrinsics.areEqual(this.actors, entity.actors)
               && Intrinsics.areEqual(this.director, entity.director);
      }
   }

   @Override
   public final int hashCode() {
      // Worked example: "x", "y", "z" give (120*31+121)*31+122 = 119193. Reordering the fields
      // changes the hash.
      return (this.name.hashCode() * 31 + this.actors.hashCode()) * 31 + this.director.hashCode();
   }

   @Override
   public final String toString() {
      return "SeriesFtsEntity(name=" + this.name + ", actors=" + this.actors + ", director=" + this.director + ")";
   }
}
