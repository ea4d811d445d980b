/*
 * Runs a prepared Room query on watch_history and turns each cursor row into a WatchHistoryEntity,
 * returning the list or only its first row. Columns are looked up by name once, then read by index
 * for every row. Who releases the query depends on kind: a one-shot read frees it in the finally
 * block, while kind 0 keeps it across calls and frees it only in finalize.
 */
package app.index.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.evbenor.app.data.local.entity.WatchHistoryEntity;

/**
 * Reads watch-history rows. Kind 0 lists them and keeps its query for an observed flow (released
 * in finalize), kind 1 returns the first row or null, any other kind lists them once; kinds other
 * than 0 release the query after reading.
 */
public final class WatchHistoryQueryTask implements Callable {
    public final int kind;
    public final WatchHistoryDao dao;
    public final RoomSQLiteQuery query;

    public WatchHistoryQueryTask(WatchHistoryDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        ArrayList<WatchHistoryEntity> list;
        try {
            // The order of these names fixes the at[] indexes used below. getColumnIndexOrThrow
            // throws if the result lacks any one of them.
            String[] names = {"itemId", "portalId", "name", "logo", "cmd", "type", "positionMs", "durationMs", "progressPercent", "isFinished", "lastWatched"};
            int[] at = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                at[i] = CursorUtil.getColumnIndexOrThrow(cursor, names[i]);
            }
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // logo is the one column read with a null check. isFinished is stored as an
                // integer, and any non-zero value becomes true.
                list.add(new WatchHistoryEntity(cursor.getString(at[0]), cursor.getLong(at[1]), cursor.getString(at[2]),
                        cursor.isNull(at[3]) ? null : cursor.getString(at[3]), cursor.getString(at[4]), cursor.getString(at[5]),
                        cursor.getLong(at[6]), cursor.getLong(at[7]), cursor.getFloat(at[8]), cursor.getInt(at[9]) != 0, cursor.getLong(at[10])));
            }
        } finally {
            cursor.close();
            // Kind 0 may be called again for the same query, so releasing it here would break the
            // next read.
            if (kind != 0) {
                query.release();
            }
        }
        // On an empty result, kind 1 gives null and every other kind gives an empty list.
        if (kind == 1) {
            return list.isEmpty() ? null : list.get(0);
        }
        return list;
    }

    @Override
    public final void finalize() throws Throwable {
        if (kind == 0) {
            query.release();
            return;
        }
        super.finalize();
    }
}
