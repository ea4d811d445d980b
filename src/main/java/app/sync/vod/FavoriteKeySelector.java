/*
 * Maps a favorite to a lookup key: kind 0 extracts the channel id from a FavoriteEntity, and any
 * other kind maps every input to null.
 */
package app.sync.vod;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.evbenor.app.data.local.entity.FavoriteEntity;

import kotlin.jvm.internal.Intrinsics;

public class FavoriteKeySelector extends Lambda implements Function1 {

  public static final FavoriteKeySelector ID_SELECTOR = new FavoriteKeySelector(0);
  public static final FavoriteKeySelector NONE_SELECTOR = new FavoriteKeySelector(1);
  public final int kind;

  public FavoriteKeySelector(int kind) {
    super(1);
    this.kind = kind;
  }

  @Override
  public Object invoke(Object p1) {
    switch (this.kind) {
      case 0:
        // An argument that is not a FavoriteEntity fails this cast, and a null one fails the
        // Kotlin null check on the next line.
        FavoriteEntity it = (FavoriteEntity) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.channelId;
      default:
        return null;
    }
  }
}
