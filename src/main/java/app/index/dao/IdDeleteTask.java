/*
 * Deletes every row tied to one long id inside a transaction, through a DAO's shared statement;
 * WatchHistoryDao.clearHistory passes a portal id as that id. The kind picks the owner and the
 * statement: 0 for MovieIndexDaoImpl.deletePortalStatement, 1 for
 * SeriesIndexDaoImpl.deletePortalStatement and any other value for WatchHistoryDao.clearStatement.
 * Each branch binds the id to placeholder 1 and runs the delete. An outer finally releases the
 * statement whether or not the delete succeeds.
 */
package app.index.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class IdDeleteTask implements Callable {
    /**
     * Also fixes the type owner is cast to; a mismatch throws ClassCastException at the first cast
     * in execute().
     */
    public final int kind;
    public final Object owner;
    public final long id;

    /**
     * Argument order is owner, id, kind; WatchHistoryDao.clearHistory passes kind 2, which reaches
     * the default branch.
     */
    public IdDeleteTask(Object owner, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        long id = this.id;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    MovieIndexDaoImpl movieIndexDao = (MovieIndexDaoImpl) owner;
                    SharedSQLiteStatement statement = movieIndexDao.deletePortalStatement;
                    SharedSQLiteStatement statementToRelease = movieIndexDao.deletePortalStatement;
                    // The acquired statement must be handed back with release(), which the outer
                    // finally does even if beginTransaction() throws.
                    SupportSQLiteStatement boundStatement = statement.acquire();
                    boundStatement.bindLong(1, id);
                    // beginTransaction() runs before the inner try, so endTransaction() always follows a completed beginTransaction(). setTransactionSuccessful()
                    // runs only after executeUpdateDelete() succeeds.
                    try {
                        ((MovieIndexDaoImpl) owner).database.beginTransaction();
                        try {
                            // The count of deleted rows is ignored; an id with no rows still
                            // commits an empty transaction.
                            boundStatement.executeUpdateDelete();
                            ((MovieIndexDaoImpl) owner).database.setTransactionSuccessful();
                        } finally {
                            ((MovieIndexDaoImpl) owner).database.endTransaction();
                        }
                    } finally {
                        // Released only after endTransaction(), so the statement stays held for
                        // the whole transaction.
                        statementToRelease.release(boundStatement);
                    }
                    return unit;
                }
            case 1:
                {
                    // Same steps as kind 0, against the series index DAO's database and statement.
                    SeriesIndexDaoImpl seriesIndexDao = (SeriesIndexDaoImpl) owner;
                    SharedSQLiteStatement statement = seriesIndexDao.deletePortalStatement;
                    SharedSQLiteStatement statementToRelease = seriesIndexDao.deletePortalStatement;
                    SupportSQLiteStatement boundStatement = statement.acquire();
                    boundStatement.bindLong(1, id);
                    try {
                        ((SeriesIndexDaoImpl) owner).database.beginTransaction();
                        try {
                            boundStatement.executeUpdateDelete();
                            ((SeriesIndexDaoImpl) owner).database.setTransactionSuccessful();
                        } finally {
                            ((SeriesIndexDaoImpl) owner).database.endTransaction();
                        }
                    } finally {
                        statementToRelease.release(boundStatement);
                    }
                    return unit;
                }
            default:
                {
                    // The watch-history DAO's fields are typed Object; clearStatement is its
                    // clear-by-portal statement.
                    WatchHistoryDao watchHistoryDao = (WatchHistoryDao) owner;
                    Object statement = watchHistoryDao.clearStatement;
                    Object statementToRelease = watchHistoryDao.clearStatement;
                    // Cast to SharedSQLiteStatement at both acquire and release, because
                    // clearStatement is declared Object.
                    SupportSQLiteStatement boundStatement = ((SharedSQLiteStatement) statement).acquire();
                    boundStatement.bindLong(1, id);
                    try {
                        ((RoomDatabase) ((WatchHistoryDao) owner).database).beginTransaction();
                        try {
                            boundStatement.executeUpdateDelete();
                            ((RoomDatabase) ((WatchHistoryDao) owner).database).setTransactionSuccessful();
                        } finally {
                            ((RoomDatabase) ((WatchHistoryDao) owner).database).endTransaction();
                        }
                    } finally {
                        ((SharedSQLiteStatement) statementToRelease).release(boundStatement);
                    }
                    return unit;
                }
        }
    }

    /**
     * All three kinds delegate to execute(), and the result is always Unit.INSTANCE.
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
            case 1:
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
