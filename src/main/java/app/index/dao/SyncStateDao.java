/*
 * Reads and writes media_sync_state rows keyed by kind. getSyncState performs a one-off suspending
 * read and releases its query afterward. observe returns a Flow that re-queries on every write to
 * media_sync_state and keeps its query for the task's lifetime. saveSyncState hands the entity to
 * a DaoTask that runs inside a transaction.
 */
package app.index.dao;

import adapter.EntityInsertAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.evbenor.app.data.local.db.MediaIndexDatabase;
import org.evbenor.app.data.local.entity.SyncStateEntity;

public final class SyncStateDao {
	public final RoomDatabase database;

	public final EntityInsertAdapter insertAdapter;

	public SyncStateDao(MediaIndexDatabase mediaIndexDatabase) {
		super();
		this.database = mediaIndexDatabase;
		this.insertAdapter = new EntityInsertAdapter(this, mediaIndexDatabase, 11);
	}

	public final Object getSyncState(String kind, Continuation<? super SyncStateEntity> continuation) {
		TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media_sync_state WHERE kind = ?", 1);
		query.bindString(1, kind);
		CancellationSignal signal = new CancellationSignal();
		// Variant 1 takes the branch that calls query.release() right after reading, and a new query is
		// built on every call.
		SyncStateQueryTask task = new SyncStateQueryTask(this, query, 1);
		return CoroutinesRoom.execute(database, false, signal, task, continuation);
	}

	public final Object saveSyncState(SyncStateEntity entity, Continuation<? super Unit> continuation) {
		// true makes CoroutinesRoom run the task inside a transaction.
		DaoTask task = new DaoTask(this, 4, entity);
		return CoroutinesRoom.execute(database, true, task, continuation);
	}

	/** The kind's sync state, emitted again after every write to media_sync_state. */
	public final Flow<SyncStateEntity> observe(String kind) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM media_sync_state WHERE kind = ?", 1);
		query.bindString(1, kind);
		// Variant 0 leaves the query unreleased after a read. The flow needs this because it runs
		// the same task again after each write.
		return CoroutinesRoom.createFlow(database, false, new String[] {"media_sync_state"}, new SyncStateQueryTask(this, query, 0));
	}
}
