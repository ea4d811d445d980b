/*
 * Runs a delete with two parameters inside a transaction, through a DAO's shared statement. Kind 0
 * uses MovieIndexDaoImpl.deleteStaleStatement, kind 1 uses PortalDataSource.deleteAdapter and any
 * other value uses SeriesIndexDaoImpl.deleteStaleStatement. Every branch binds first to
 * placeholder 1 and second to placeholder 2, executes the statement and commits only on success.
 * An outer finally releases the statement.
 */
package app.index.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RangeDeleteTask implements Callable {
    /**
     * Selects the owner type and its statement. It must agree with the runtime class of owner, or
     * the first cast throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    /**
     * Bound to placeholder 1, so callers must order first and second to match the statement's SQL.
     */
    public final long first;
    public final long second;

    /**
     * The two longs come before kind, in the order they are bound.
     */
    public RangeDeleteTask(Object owner, long first, long second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit.INSTANCE once the delete commits. An exception from the delete or from the
     * transaction calls propagates after both finally blocks run.
     */
    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        long second = this.second;
        long first = this.first;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    MovieIndexDaoImpl movieIndexDao = (MovieIndexDaoImpl) owner;
                    SharedSQLiteStatement statement = movieIndexDao.deleteStaleStatement;
                    SharedSQLiteStatement statementToRelease = movieIndexDao.deleteStaleStatement;
                    // acquire() lends out the shared compiled statement; the outer finally returns
                    // it even if beginTransaction() or the delete throws.
                    SupportSQLiteStatement boundStatement = statement.acquire();
                    boundStatement.bindLong(1, first);
                    boundStatement.bindLong(2, second);
                    // The inner finally always runs endTransaction(). setTransactionSuccessful() runs only when executeUpdateDelete() returns normally.
                    try {
                        ((MovieIndexDaoImpl) owner).database.beginTransaction();
                        try {
                            // The row count from executeUpdateDelete() is dropped; deleting zero
                            // rows is not an error and still commits.
                            boundStatement.executeUpdateDelete();
                            ((MovieIndexDaoImpl) owner).database.setTransactionSuccessful();
                        } finally {
                            ((MovieIndexDaoImpl) owner).database.endTransaction();
                        }
                    } finally {
                        // Released only after endTransaction(), so the statement is held until the
                        // transaction has finished.
                        statementToRelease.release(boundStatement);
                    }
                    return unit;
                }
            // Cast through Object because PortalDataSource's fields are untyped here. The statement must
            // still be a SharedSQLiteStatement.
            case 1:
                {
                    PortalDataSource portalDataSource = (PortalDataSource) owner;
                    Object statement = portalDataSource.deleteAdapter;
                    Object statementToRelease = portalDataSource.deleteAdapter;
                    SupportSQLiteStatement boundStatement = ((SharedSQLiteStatement) statement).acquire();
                    boundStatement.bindLong(1, first);
                    boundStatement.bindLong(2, second);
                    try {
                        ((RoomDatabase) ((PortalDataSource) owner).database).beginTransaction();
                        try {
                            boundStatement.executeUpdateDelete();
                            ((RoomDatabase) ((PortalDataSource) owner).database).setTransactionSuccessful();
                        } finally {
                            ((RoomDatabase) ((PortalDataSource) owner).database).endTransaction();
                        }
                    } finally {
                        ((SharedSQLiteStatement) statementToRelease).release(boundStatement);
                    }
                    return unit;
                }
            default:
                {
                    // The default branch repeats kind 0's steps on the series index DAO.
                    SeriesIndexDaoImpl seriesIndexDao = (SeriesIndexDaoImpl) owner;
                    SharedSQLiteStatement statement = seriesIndexDao.deleteStaleStatement;
                    SharedSQLiteStatement statementToRelease = seriesIndexDao.deleteStaleStatement;
                    SupportSQLiteStatement boundStatement = statement.acquire();
                    boundStatement.bindLong(1, first);
                    boundStatement.bindLong(2, second);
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
        }
    }

    /**
     * Each kind delegates to execute(), which performs the delete; call() itself always returns
     * Unit.INSTANCE.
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
