/*
 * Room DAO for the watch_history table on KnightDatabase. Reads hand a prepared query to
 * WatchHistoryQueryTask, with kind 0 for observed lists, 1 for single-item lookups and 2 for
 * prefix lists. Writes go through DaoTask kind 5, WatchHistoryUpsert, IdDeleteTask kind 2 and
 * DeleteByKeyTask kind 1, each in a transaction. The fields are declared Object, so the tasks cast
 * them back to RoomDatabase, EntityInsertAdapter or SharedSQLiteStatement before use.
 */
package app.index.dao;

import adapter.EntityInsertAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.evbenor.app.data.local.db.KnightDatabase;
import org.evbenor.app.data.local.entity.WatchHistoryEntity;

public final class WatchHistoryDao {
    /**
     * The database and its statements; see the constructor.
     */
    public final Object updateStatement;
    public final Object database;
    public final Object insertAdapter;
    public final Object clearStatement;
    public Object deleteStatement;

    public final Object getByItem(long portalId, String itemId, Continuation<? super WatchHistoryEntity> continuation) {
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        // itemId is bound to placeholder 1 and portalId to placeholder 2, the reverse of this
        // method's parameter order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_history WHERE itemId = ? AND portalId = ?", 2);
        query.bindString(1, itemId);
        query.bindLong(2, portalId);
        CancellationSignal signal = new CancellationSignal();
        // Suspends without opening a transaction; cancelling the coroutine signals the running
        // query through the CancellationSignal.
        return CoroutinesRoom.execute((RoomDatabase) database, false, signal, new WatchHistoryQueryTask(this, query, 1), continuation);
    }

    /**
     * Statement kinds 0, 1 and 2 serve deleteById, clearHistory and updateProgress, through the
     * tasks that read deleteStatement, clearStatement and updateStatement.
     */
    public WatchHistoryDao(KnightDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertAdapter(this, database, 12);
        deleteStatement = new WatchHistoryStatement(database, 0);
        clearStatement = new WatchHistoryStatement(database, 1);
        updateStatement = new WatchHistoryStatement(database, 2);
    }

    /** getByItem under the names the repository and the player call. */
    public final Object getHistory(long portalId, String itemId, Continuation<? super WatchHistoryEntity> continuation) {
        return getByItem(portalId, itemId, continuation);
    }

    public final Object findEpisodeHistory(long portalId, String itemId, Continuation<? super WatchHistoryEntity> continuation) {
        return getByItem(portalId, itemId, continuation);
    }

    /** The portal's rows whose itemId starts with {@code prefix}. */
    public final Object queryEpisodes(long portalId, String prefix, Continuation<? super List<WatchHistoryEntity>> continuation) {
        // The prefix is joined to '%' inside the SQL, so "abc" matches "abcd"; any % or _ in the
        // prefix also acts as a LIKE wildcard.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM watch_history WHERE portalId = ? AND itemId LIKE ? || '%'", 2);
        query.bindLong(1, portalId);
        query.bindString(2, prefix);
        return CoroutinesRoom.execute((RoomDatabase) database, false, new CancellationSignal(), new WatchHistoryQueryTask(this, query, 2), continuation);
    }

    /** Unfinished items of the portal, last watched first. */
    public final Flow<List<WatchHistoryEntity>> getRecentlyWatched(long portalId) {
        return observe("SELECT * FROM watch_history WHERE portalId = ? AND isFinished = 0 ORDER BY lastWatched DESC", portalId);
    }

    public final Flow<List<WatchHistoryEntity>> getAllHistory(long portalId) {
        return observe("SELECT * FROM watch_history WHERE portalId = ? ORDER BY lastWatched DESC", portalId);
    }

    /**
     * Binds only placeholder 1 with portalId, so sql must take exactly that one parameter. The
     * flow re-runs the task whenever watch_history changes.
     */
    private Flow<List<WatchHistoryEntity>> observe(String sql, long portalId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindLong(1, portalId);
        return CoroutinesRoom.createFlow((RoomDatabase) database, false, new String[] {"watch_history"}, new WatchHistoryQueryTask(this, query, 0));
    }

    /** Inserts the row, replacing the one with the same itemId. */
    public final Object upsert(WatchHistoryEntity entity, Continuation<? super Unit> continuation) {
        // Kind 5 has no case of its own in DaoTask and lands in its default branch, which inserts
        // through insertAdapter.
        return CoroutinesRoom.execute((RoomDatabase) database, true, new DaoTask(this, 5, entity), continuation);
    }

    public final Object updateProgress(String itemId, long portalId, long positionMs, long durationMs, float progressPercent,
            boolean isFinished, long lastWatched, Continuation<? super Unit> continuation) {
        // WatchHistoryUpsert receives position, duration, progress, the finished flag and the time
        // first, then itemId and portalId, which is the order it binds them in.
        return CoroutinesRoom.execute((RoomDatabase) database, true,
                new WatchHistoryUpsert(this, positionMs, durationMs, progressPercent, isFinished, lastWatched, itemId, portalId), continuation);
    }

    public final Object clearHistory(long portalId, Continuation<? super Unit> continuation) {
        // IdDeleteTask kind 2 binds portalId to clearStatement.
        return CoroutinesRoom.execute((RoomDatabase) database, true, new IdDeleteTask(this, portalId, 2), continuation);
    }

    public final Object deleteById(String itemId, long portalId, Continuation<? super Unit> continuation) {
        // DeleteByKeyTask kind 1 binds itemId and then portalId to deleteStatement.
        return CoroutinesRoom.execute((RoomDatabase) database, true, new DeleteByKeyTask(this, itemId, portalId, 1), continuation);
    }
}
