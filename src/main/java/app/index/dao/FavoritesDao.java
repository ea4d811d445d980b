/*
 * Room DAO for the favorites table. A read returns either a Flow that re-runs a FavoriteQueryTask
 * whenever the favorites table changes, or a suspend result from CoroutinesRoom.execute with a
 * CancellationSignal. Writes run DaoTask kind 0 or DeleteByKeyTask kind 0 with the transaction
 * flag set. The constructor's variant picks the kinds of insertAdapter and deleteStatement, which
 * the tasks later use through this object's fields.
 */
package app.index.dao;

import adapter.EntityInsertAdapter;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.evbenor.app.data.local.entity.FavoriteEntity;

public final class FavoritesDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final FavoriteStatement deleteStatement;

    /**
     * Variant 1 builds adapter kind 6 and statement kind 0; any other value builds adapter kind 7
     * and statement kind 1.
     */
    public FavoritesDao(RoomDatabase database, int variant) {
        if (variant != 1) {
            this.database = database;
            insertAdapter = new EntityInsertAdapter(this, database, 7);
            deleteStatement = new FavoriteStatement(this, database, 1);
            return;
        }
        this.database = database;
        insertAdapter = new EntityInsertAdapter(this, database, 6);
        deleteStatement = new FavoriteStatement(this, database, 0);
    }

    public final Flow<List<FavoriteEntity>> observeByType(String type, long portalId) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        // Placeholders are 1-based and bound in SQL order, portalId first and type second. Rows
        // come newest first by addedAt.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM favorites WHERE portalId = ? AND type = ? ORDER BY addedAt DESC", 2);
        query.bindLong(1, portalId);
        query.bindString(2, type);
        String[] tables = {"favorites"};
        FavoriteQueryTask task = new FavoriteQueryTask(this, query, 0);
        // createFlow runs the task again on each change to the listed table and reuses the same
        // bound query, which is why kind 0 leaves the release to finalize().
        return CoroutinesRoom.createFlow(database, false, tables, task);
    }

    /**
     * Runs synchronously on the calling thread and returns the distinct tags for one id; the list
     * can contain null entries.
     */
    public final ArrayList getTagsForWorkSpecId(String workSpecId) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1);
        // A null id is bound through bindNull(1) instead of being passed to bindString().
        if (workSpecId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, workSpecId);
        }
        RoomDatabase database = this.database;
        // assertNotSuspendingTransaction() runs before the query is opened.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            // Released after the single read, because this query is not observed.
            query.release();
        }
        return list;
    }

    /**
     * Suspends through the continuation. The false flag means no transaction is opened, and the
     * CancellationSignal lets a cancelled coroutine cancel the running query.
     */
    public final Object isFavorite(long portalId, String channelId, Continuation<? super Boolean> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM favorites WHERE channelId = ? AND portalId = ?)", 2);
        query.bindString(1, channelId);
        query.bindLong(2, portalId);
        CancellationSignal signal = new CancellationSignal();
        FavoriteQueryTask task = new FavoriteQueryTask(this, query, 2);
        return CoroutinesRoom.execute(database, false, signal, task, continuation);
    }

    /** observeByType under the names the favourites screens call. */
    public final Flow<List<FavoriteEntity>> observe(String type, long portalId) {
        return observeByType(type, portalId);
    }

    public final Flow<List<FavoriteEntity>> getFavorites(String type, long portalId) {
        return observeByType(type, portalId);
    }

    /** The favourite ids (channel and vod) of a portal. */
    public final Object getFavorites(long portalId, Continuation<? super List<String>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT channelId FROM favorites WHERE portalId = ?", 1);
        query.bindLong(1, portalId);
        // Kind 1 returns the first column of each row as a List of strings and releases the query
        // afterward.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FavoriteQueryTask(this, query, 1), continuation);
    }

    public final Object insert(FavoriteEntity favorite, Continuation<? super Unit> continuation) {
        // The true flag runs the task in a transaction; DaoTask kind 0 casts this DAO back and
        // inserts through insertAdapter.
        return CoroutinesRoom.execute(database, true, new DaoTask(this, 0, favorite), continuation);
    }

    public final Object deleteByKey(String channelId, long portalId, Continuation<? super Unit> continuation) {
        // Deletes the favourite whose channelId and portalId match, through DeleteByKeyTask kind
        // 0.
        return CoroutinesRoom.execute(database, true, new DeleteByKeyTask(this, channelId, portalId, 0), continuation);
    }
}
