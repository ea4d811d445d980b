/*
 * Immutable value of three required strings with field-by-field equality and hashing. The
 * constructor rejects a null argument before any field is assigned.
 */
package org.evbenor.app.data.local.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A row of movie_fts, the FTS4 table kept in step with movie_index (external content): the full-text
 * columns of an index row, matched by the browse search.
 */
public final class MovieFtsEntity {
   @NonNull
   public final String name;
   @NonNull
   public final String actors;
   @NonNull
   public final String director;

   public MovieFtsEntity(@NonNull String name, @NonNull String actors, @NonNull String director) {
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
      } else if (!(other instanceof MovieFtsEntity)) {
         return false;
      } else {
         MovieFtsEntity entity = (MovieFtsEntity)other;
         // The constructor guarantees all three fields are non-null, so the null-safe areEqual
         // here reduces to plain String.equals on each field.
         return Intrinsics.areEqual(this.name, entity.name) && Intrinsics.areEqual(this.actors, entity.actors)
               && Intrinsics.areEqual(this.director, entity.director);
      }
   }

   @Override
   public final int hashCode() {
      // Worked example: name "a", actors "b", director "c" give (97*31+98)*31+99 = 96354. Field
      // order matters, so swapping actors and director changes the hash.
      return (this.name.hashCode() * 31 + this.actors.hashCode()) * 31 + this.director.hashCode();
   }

   @Override
   public final String toString() {
      return "MovieFtsEntity(name=" + this.name + ", actors=" + this.actors + ", director=" + this.director + ")";
   }
}
