/*
 * Runs MovieIndexDaoImpl queries that yield one column. Kind 0 collects column 0 of every row as
 * strings. Kind 1 reads a single integer and keeps its query for repeated observed runs. Any other
 * kind reads a single integer and releases the query at once.
 */
package app.index.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ScalarQueryTask implements Callable {
    public final int kind;
    public final MovieIndexDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ScalarQueryTask(MovieIndexDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Returns column 0 of the first row as an Integer, or 0 when the result has no row; a count of
     * 42 returns 42.
     */
    public final Integer readCount() {
        Integer zero = 0;
        int kind = this.kind;
        RoomSQLiteQuery query = this.query;
        MovieIndexDaoImpl dao = this.dao;
        switch (kind) {
            case 1:
                {
                    // Observed query: released in finalize()
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    try {
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        cursor.close();
                    }
                }
            default:
                {
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    try {
                        // Same read as kind 1, but this one-shot query is released after use.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    RoomDatabase database = dao.database;
                    RoomSQLiteQuery query = this.query;
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    ArrayList list;
                    try {
                        // An empty result gives an empty list.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            case 1:
                return readCount();
            default:
                return readCount();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 1 keeps its query after reading, so only kind 1 releases it when the task is
        // collected; other kinds use Object.finalize().
        switch (kind) {
            case 1:
                query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
