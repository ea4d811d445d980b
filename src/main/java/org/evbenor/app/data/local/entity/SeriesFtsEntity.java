package org.evbenor.app.data.local.entity;

import androidx.annotation.Nullable;

/**
 * Has no state, so equality depends only on the runtime type.
 */
public final class SeriesFtsEntity {
   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeriesFtsEntity)) {
         return false;
      } else {
         // name, actors and director are never set, so any two instances are equal
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Not supported: always throws a NullPointerException.
      throw null;
   }

   @Override
   public final String toString() {
      // The text is fixed because there are no fields to print.
      return "SeriesFtsEntity(name=null, actors=null, director=null)";
   }
}
