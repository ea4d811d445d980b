package app.index.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Watch-history statements: kind 0 deletes one item of a portal, kind 1 clears a portal's history,
 * kind 2 writes the playback progress of one item (7 binds, see WatchHistoryUpsert).
 */
public final class WatchHistoryStatement extends SharedSQLiteStatement {
    public final int kind;

    public WatchHistoryStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM watch_history WHERE itemId = ? AND portalId = ?";
            case 1:
                return "DELETE FROM watch_history WHERE portalId = ?";
            default:
                return "UPDATE watch_history SET positionMs = ?, durationMs = ?, progressPercent = ?, isFinished = ?, lastWatched = ? WHERE itemId = ? AND portalId = ?";
        }
    }
}
