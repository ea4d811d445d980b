/*
 * Runs one write or read for a DAO, chosen by kind, as a Callable that CoroutinesRoom executes.
 * For the insert kinds, execute() casts owner to the DAO type that the kind names, opens a
 * transaction on that DAO's database and passes argument to its insertAdapter. It marks the
 * transaction successful only if the insert returns. Kind 2 instead runs a prepared query against
 * a PortalDataSource, maps each row to a PortalEntity and leaves the query for finalize() to
 * release. A kind paired with the wrong owner or argument type fails with ClassCastException.
 */
package app.index.dao;

import adapter.EntityInsertAdapter;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import org.evbenor.app.data.local.entity.FavoriteEntity;
import org.evbenor.app.data.local.entity.PortalEntity;
import org.evbenor.app.data.local.entity.SyncStateEntity;
import org.evbenor.app.data.local.entity.WatchHistoryEntity;

public final class DaoTask implements Callable {
    /**
     * Selects the owner type and the operation: 0 FavoritesDao, 1 MovieIndexDaoImpl, 2
     * PortalDataSource query, 3 SeriesIndexDaoImpl, 4 SyncStateDao. Any other value, such as the 5
     * that WatchHistoryDao.upsert passes, is treated as WatchHistoryDao.
     */
    public final int kind;
    public final Object owner;
    /**
     * A single entity for kinds 0 and 4 and the default, a List for kinds 1 and 3, and a
     * RoomSQLiteQuery for kind 2.
     */
    public final Object argument;

    public DaoTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Handles only the insert kinds and returns Unit.INSTANCE; call() never sends kind 2 here.
     */
    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    FavoritesDao favoritesDao = (FavoritesDao) owner;
                    RoomDatabase database = favoritesDao.database;
                    // Both locals read the same field, so the begin and the end act on one
                    // database.
                    RoomDatabase databaseToEnd = favoritesDao.database;
                    // beginTransaction() runs before the try, so endTransaction() in the finally is paired only with a beginTransaction()
                    // that completed.
                    database.beginTransaction();
                    try {
                        ((FavoritesDao) owner).insertAdapter.insert((FavoriteEntity) argument);
                        ((FavoritesDao) owner).database.setTransactionSuccessful();
                    } finally {
                        // endTransaction() runs whether or not the insert throws. setTransactionSuccessful() runs only after a
                        // successful insert.
                        databaseToEnd.endTransaction();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1 inserts the whole List in one transaction, so if any element fails,
                    // setTransactionSuccessful() is skipped and endTransaction() rolls back the
                    // rows inserted before it.
                    MovieIndexDaoImpl movieIndexDao = (MovieIndexDaoImpl) owner;
                    RoomDatabase database = movieIndexDao.database;
                    RoomDatabase databaseToEnd = movieIndexDao.database;
                    database.beginTransaction();
                    try {
                        ((MovieIndexDaoImpl) owner).insertAdapter.insert((List) argument);
                        ((MovieIndexDaoImpl) owner).database.setTransactionSuccessful();
                    } finally {
                        databaseToEnd.endTransaction();
                    }
                    return unit;
                }
            case 3:
                {
                    // Same batch rule as kind 1, for the series index.
                    SeriesIndexDaoImpl seriesIndexDao = (SeriesIndexDaoImpl) owner;
                    RoomDatabase database = seriesIndexDao.database;
                    RoomDatabase databaseToEnd = seriesIndexDao.database;
                    database.beginTransaction();
                    try {
                        ((SeriesIndexDaoImpl) owner).insertAdapter.insert((List) argument);
                        ((SeriesIndexDaoImpl) owner).database.setTransactionSuccessful();
                    } finally {
                        databaseToEnd.endTransaction();
                    }
                    return unit;
                }
            case 4:
                {
                    SyncStateDao syncStateDao = (SyncStateDao) owner;
                    RoomDatabase database = syncStateDao.database;
                    RoomDatabase databaseToEnd = syncStateDao.database;
                    database.beginTransaction();
                    try {
                        ((SyncStateDao) owner).insertAdapter.insert((SyncStateEntity) argument);
                        ((SyncStateDao) owner).database.setTransactionSuccessful();
                    } finally {
                        databaseToEnd.endTransaction();
                    }
                    return unit;
                }
            default:
                {
                    // WatchHistoryDao declares database and insertAdapter as Object, so each use
                    // is cast to RoomDatabase or EntityInsertAdapter.
                    WatchHistoryDao watchHistoryDao = (WatchHistoryDao) owner;
                    Object database = watchHistoryDao.database;
                    Object databaseToEnd = watchHistoryDao.database;
                    ((RoomDatabase) database).beginTransaction();
                    try {
                        ((EntityInsertAdapter) ((WatchHistoryDao) owner).insertAdapter).insert((WatchHistoryEntity) argument);
                        ((RoomDatabase) ((WatchHistoryDao) owner).database).setTransactionSuccessful();
                    } finally {
                        ((RoomDatabase) databaseToEnd).endTransaction();
                    }
                    return unit;
                }
        }
    }

    /**
     * Every kind except 2 delegates to execute() and returns Unit.INSTANCE; kind 2 returns an
     * ArrayList of PortalEntity.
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
            // The argument must be a prepared RoomSQLiteQuery query. This branch closes the cursor but leaves
            // the query to finalize().
            case 2:
                {
                    // The false and null arguments ask DBUtil not to copy the cursor and to use no
                    // cancellation signal.
                    Cursor cursor = DBUtil.query((RoomDatabase) ((PortalDataSource) owner).database, (RoomSQLiteQuery) argument, false, null);
                    ArrayList list;
                    try {
                        // Each column index is looked up by name once, before the loop. A missing
                        // column throws IllegalArgumentException, and the finally still closes the
                        // cursor.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                        int macAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "macAddress");
                        int lastConnectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastConnected");
                        // Sized to the row count; an empty result gives an empty list, not null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String name = cursor.getString(nameIndex);
                            String url = cursor.getString(urlIndex);
                            String macAddress = cursor.getString(macAddressIndex);
                            long lastConnected = cursor.getLong(lastConnectedIndex);
                            // PortalEntity's constructor takes name before id, and lastConnected
                            // before url and macAddress, unlike the order the columns are read
                            // above.
                            list.add(new PortalEntity(name, id, lastConnected, url, macAddress));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            case 3:
                {
                    execute();
                    return unit;
                }
            case 4:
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

    /**
     * Kind 2 returns its query to Room's pool only when the task is garbage collected, because
     * call() leaves the bound query unreleased. Other kinds fall through to Object.finalize().
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 2:
                ((RoomSQLiteQuery) argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
