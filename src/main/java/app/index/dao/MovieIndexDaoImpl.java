/*
 * Provides movie_index access on a MediaIndexDatabase. Writes (upsert, stale delete, portal
 * delete) go through CoroutinesRoom.execute inside a transaction. Reads either run once as
 * suspending calls or come as a Flow that is re-queried when movie_index changes. Each operation
 * wraps its work in a small task object built with this DAO and a variant number. The insert
 * adapter and delete statements are built once in the constructor and reach the tasks through this
 * object.
 */
package app.index.dao;

import adapter.EntityInsertAdapter;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.evbenor.app.data.local.db.MediaIndexDatabase;
import org.evbenor.app.data.local.entity.MovieIndexEntity;

public final class MovieIndexDaoImpl implements MovieIndexDao {
	public final RoomDatabase database;

	public final EntityInsertAdapter insertAdapter;

	public final MovieIndexDeleteQuery deleteStaleStatement;

	public final MovieIndexDeleteQuery deletePortalStatement;

	public MovieIndexDaoImpl(MediaIndexDatabase mediaIndexDatabase) {
		super();
		this.database = mediaIndexDatabase;
		this.insertAdapter = new EntityInsertAdapter(this, mediaIndexDatabase, 8);
		// Both fields are MovieIndexDeleteQuery instances told apart only by variant;
		// deletePortalStatement is the variant 1 one.
		this.deleteStaleStatement = new MovieIndexDeleteQuery(mediaIndexDatabase, 0);
		this.deletePortalStatement = new MovieIndexDeleteQuery(mediaIndexDatabase, 1);
	}

	@Override
	public final Object upsertAll(List<MovieIndexEntity> items, Continuation<? super Unit> continuation) {
		// true runs the task inside a Room transaction, so its writes commit together or not at
		// all.
		return CoroutinesRoom.execute(database, true, new DaoTask(this, 1, items), continuation);
	}

	@Override
	public final Object deleteStale(long portalId, long epoch, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new RangeDeleteTask(this, portalId, epoch, 0), continuation);
	}

	@Override
	public final Object deleteByPortalId(long portalId, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new IdDeleteTask(this, portalId, 0), continuation);
	}

	@Override
	public final Flow<Integer> countForPortal(long portalId) {
		// A fresh pooled query is acquired on every call and bound once. Argument index 1 is its
		// single ? placeholder.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie_index WHERE portalId = ?", 1);
		query.bindLong(1, portalId);
		// false means no transaction. The flow reruns the same task, with this bound query, each
		// time movie_index is written.
		return CoroutinesRoom.createFlow(database, false, new String[] {"movie_index"}, new ScalarQueryTask(this, query, 1));
	}

	@Override
	public final Object count(long portalId, Continuation<? super Integer> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM movie_index WHERE portalId = ?", 1);
		query.bindLong(1, portalId);
		// The CancellationSignal lets Room cancel the running query when the calling coroutine is
		// cancelled.
		return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ScalarQueryTask(this, query, 2), continuation);
	}

	@Override
	public final Object itemIds(long portalId, Continuation<? super List<String>> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT itemId FROM movie_index WHERE portalId = ?", 1);
		query.bindLong(1, portalId);
		// Same binding as count, but the query selects the itemId of every matching row.
		return CoroutinesRoom.execute(database, false, new CancellationSignal(), new ScalarQueryTask(this, query, 0), continuation);
	}
}
