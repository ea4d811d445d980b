/*
 * One-argument functions that map a list item to a key: kind 0 returns a watch-history entity's
 * itemId, and any other kind returns null for every input.
 */
package app.data.watchhistory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.evbenor.app.data.local.entity.WatchHistoryEntity;

import kotlin.jvm.internal.Intrinsics;

public final class WatchHistoryKeySelector extends Lambda implements Function1 {
    public static final WatchHistoryKeySelector entityIdSelector = new WatchHistoryKeySelector(0);
    public static final WatchHistoryKeySelector nullSelector = new WatchHistoryKeySelector(1);
    public final int kind;

    public WatchHistoryKeySelector(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 0:
                WatchHistoryEntity watchHistoryEntity = (WatchHistoryEntity) item;
                // A null item throws here; an item that is not an entity has already failed the
                // cast above.
                Intrinsics.checkNotNullParameter(watchHistoryEntity, "it");
                return watchHistoryEntity.itemId;
            default:
                return null;
        }
    }
}
