package app.index.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * FavoritesDao's delete statement: kind 1 removes one favourite of a portal (key at 1, portal id
 * at 2); kind 0 is the work-tag variant's delete by work spec id.
 */
public final class FavoriteStatement extends SharedSQLiteStatement {
    public final FavoritesDao owner;
    public final int kind;

    public FavoriteStatement(FavoritesDao owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return kind == 1 ? "DELETE FROM favorites WHERE channelId = ? AND portalId = ?" : "DELETE FROM worktag WHERE work_spec_id = ?";
    }
}
