package app.sync.vod;

import app.coroutines.SuspendLambda;
import app.function.Function1;

import org.evbenor.app.data.local.entity.FavoriteEntity;

import util.CoroutineUtils;

public class FavoriteKeySelector extends SuspendLambda implements Function1 {

  /**
   * ID_SELECTOR maps a FavoriteEntity to its channelId. NONE_SELECTOR returns null for any input.
   */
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
        FavoriteEntity it = (FavoriteEntity) p1;
        // A null entity fails here under the name "it".
        CoroutineUtils.checkNotNull("it", it);
        return it.channelId;
      default:
        return null;
    }
  }
}
