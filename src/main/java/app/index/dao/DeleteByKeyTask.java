/*
 * Deletes the rows that match a string key and a portal id, inside a transaction, through the
 * owner's shared delete statement. Kind 0 uses FavoritesDao and any other kind uses
 * WatchHistoryDao. Both branches acquire the statement, bind the key to placeholder 1 and the
 * portal id to placeholder 2, and execute it. The statement is released even when the delete
 * throws.
 */
package app.index.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByKeyTask implements Callable {
    /**
     * 0 selects FavoritesDao.deleteStatement; any other value, such as the 1 from
     * WatchHistoryDao.deleteById, selects WatchHistoryDao.deleteStatement.
     */
    public final int kind;
    public final Object owner;
    public final String key;
    public final long portalId;

    /**
     * Parameter order is owner, key, portalId, kind, unlike the field order.
     */
    public DeleteByKeyTask(Object owner, String key, long portalId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.portalId = portalId;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        long portalId = this.portalId;
        String key = this.key;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    FavoritesDao favoritesDao = (FavoritesDao) owner;
                    SharedSQLiteStatement statement = favoritesDao.deleteStatement;
                    SharedSQLiteStatement statementToRelease = favoritesDao.deleteStatement;
                    // acquire() hands out the shared compiled statement, which must go back
                    // through release() so that later callers can reuse it.
                    SupportSQLiteStatement boundStatement = statement.acquire();
                    boundStatement.bindString(1, key);
                    boundStatement.bindLong(2, portalId);
                    // Nested finally blocks: the inner one always runs endTransaction(), and the outer one
                    // always returns the bound statement.
                    try {
                        ((FavoritesDao) owner).database.beginTransaction();
                        try {
                            // The number of deleted rows is discarded; a key with no match deletes
                            // nothing and still commits.
                            boundStatement.executeUpdateDelete();
                            ((FavoritesDao) owner).database.setTransactionSuccessful();
                        } finally {
                            ((FavoritesDao) owner).database.endTransaction();
                        }
                    } finally {
                        statementToRelease.release(boundStatement);
                    }
                    return unit;
                }
            // The watch-history owner's deleteStatement is WatchHistoryStatement kind 0.
            default:
                {
                    WatchHistoryDao watchHistoryDao = (WatchHistoryDao) owner;
                    // deleteStatement is typed Object on WatchHistoryDao, so it is cast each time
                    // it is acquired and released.
                    SupportSQLiteStatement boundStatement = ((SharedSQLiteStatement) watchHistoryDao.deleteStatement).acquire();
                    boundStatement.bindString(1, key);
                    boundStatement.bindLong(2, portalId);
                    try {
                        ((RoomDatabase) ((WatchHistoryDao) owner).database).beginTransaction();
                        try {
                            boundStatement.executeUpdateDelete();
                            ((RoomDatabase) ((WatchHistoryDao) owner).database).setTransactionSuccessful();
                        } finally {
                            ((RoomDatabase) ((WatchHistoryDao) owner).database).endTransaction();
                        }
                    } finally {
                        ((SharedSQLiteStatement) watchHistoryDao.deleteStatement).release(boundStatement);
                    }
                    return unit;
                }
        }
    }

    /**
     * Both kinds run execute() and return Unit.INSTANCE.
     */
    @Override
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    execute();
                    return unit;
                }
            default:
                {
                    execute();
                    return unit;
                }
        }
    }
}
