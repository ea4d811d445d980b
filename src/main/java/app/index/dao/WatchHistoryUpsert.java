/*
 * Updates the progress fields of one watch_history row in a transaction, through
 * WatchHistoryDao.updateStatement. call() binds seven values, runs the statement, commits only
 * when the statement returns normally and always releases it.
 */
package app.index.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WatchHistoryUpsert implements Callable {
    public final WatchHistoryDao dao;
    public final long position;
    public final long duration;
    /**
     * Bound with bindDouble, so the float is widened to double.
     */
    public final float progress;
    /**
     * Stored as the integer 1 for true and 0 for false.
     */
    public final boolean completed;
    public final long watchedAt;
    public final String itemId;
    public final long portalId;

    public WatchHistoryUpsert(WatchHistoryDao dao, long position, long duration, float progress, boolean completed, long watchedAt, String itemId, long portalId) {
        this.dao = dao;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
        this.completed = completed;
        this.watchedAt = watchedAt;
        this.itemId = itemId;
        this.portalId = portalId;
    }

    @Override
    public final Object call() {
        WatchHistoryDao dao = this.dao;
        Object statement = dao.updateStatement;
        Object database = dao.database;
        // updateStatement is WatchHistoryStatement kind 2 (the DAO's fields are typed Object).
        SupportSQLiteStatement boundStatement = ((SharedSQLiteStatement) statement).acquire();
        // Placeholders 1 to 5 take position, duration, progress, completed and watchedAt, then 6
        // and 7 take itemId and portalId; this order must match the statement's SQL.
        boundStatement.bindLong(1, this.position);
        boundStatement.bindLong(2, duration);
        boundStatement.bindDouble(3, progress);
        boundStatement.bindLong(4, (long) (completed ? 1 : 0));
        boundStatement.bindLong(5, this.watchedAt);
        boundStatement.bindString(6, itemId);
        boundStatement.bindLong(7, portalId);
        try {
            ((RoomDatabase) database).beginTransaction();
            // setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally.
            // endTransaction() runs on both paths.
            try {
                // The affected-row count is discarded, and zero affected rows is not treated as an
                // error.
                boundStatement.executeUpdateDelete();
                ((RoomDatabase) database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) statement).release(boundStatement);
        }
        return Unit.INSTANCE;
    }
}
