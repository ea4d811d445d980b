/*
 * Reads the favorites table for FavoritesDao through a prepared RoomSQLiteQuery, with the shape of
 * the result chosen by kind. Kind 0 maps full rows to FavoriteEntity for the observed flow and
 * keeps its query until finalize(). Kind 1 collects the first column as strings. Any other kind
 * turns an EXISTS query into a Boolean. Kinds 1 and above release the query after one run, so such
 * a task must not be called twice.
 */
package app.index.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.evbenor.app.data.local.entity.FavoriteEntity;

public final class FavoriteQueryTask implements Callable {
    /**
     * 0 for full rows (observeByType), 1 for id strings (getFavorites), anything else for a
     * Boolean (isFavorite, which passes 2).
     */
    public final int kind;
    public final FavoritesDao dao;
    public final RoomSQLiteQuery query;

    public FavoriteQueryTask(FavoritesDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Kind 0 builds FavoriteEntity objects and any other kind collects column 0 as strings; call()
     * sends only kinds 0 and 1 here.
     */
    public final ArrayList readList() {
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        FavoritesDao dao = this.dao;
        switch (kind) {
            case 0:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    ArrayList list;
                    try {
                        int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                        int portalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
                        int cmdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cmd");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int addedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String channelId = cursor.getString(channelIdIndex);
                            long portalId = cursor.getLong(portalIdIndex);
                            String name = cursor.getString(nameIndex);
                            // logo is the one column checked with isNull before it is read; the
                            // other columns are read as if never NULL.
                            String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                            String cmd = cursor.getString(cmdIndex);
                            String type = cursor.getString(typeIndex);
                            long addedAt = cursor.getLong(addedAtIndex);
                            // The constructor receives the values in column order: channelId,
                            // portalId, name, logo, cmd, type, addedAt.
                            list.add(new FavoriteEntity(channelId, portalId, name, logo, cmd, type, addedAt));
                        }
                    } finally {
                        cursor.close();
                    }
                    return list;
                }
            default:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Column 0 is the only selected column, which is channelId in the
                            // query that getFavorites builds.
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        // The query goes back to the pool right after this single read.
                        query.release();
                    }
                    return list;
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return readList();
            case 1:
                return readList();
            default:
                {
                    RoomDatabase database = dao.database;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        // EXISTS yields 1 or 0, so getInt(0) != 0 maps 1 to TRUE and 0 to FALSE. A
                        // result with no row also gives FALSE.
                        return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 leaves its query open after reading, so only kind 0 releases it here when
        // the task is collected.
        switch (kind) {
            case 0:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
