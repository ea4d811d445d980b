/*
 * Gives coroutine access to series_index on a MediaIndexDatabase: upserts, deletes, counts, item
 * ids and per-series rating results. Writes go through CoroutinesRoom.execute inside a
 * transaction. Reads acquire a RoomSQLiteQuery, bind the portal (and item) and hand it to a
 * FirstIntQueryTask, whose variant picks how column 0 is read: 0 as a nullable long, 1 and 2 as an
 * int, 3 as a string list. The three SeriesIndexSql statements are created once and reach the
 * tasks through this object's fields; SeriesRatingUpdateTask uses updateRatingStatement.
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
import org.evbenor.app.data.local.entity.SeriesIndexEntity;

public final class SeriesIndexDaoImpl {
	public final RoomDatabase database;

	public final EntityInsertAdapter insertAdapter;

	public final SeriesIndexSql updateRatingStatement;

	public final SeriesIndexSql deleteStaleStatement;

	public final SeriesIndexSql deletePortalStatement;

	public SeriesIndexDaoImpl(MediaIndexDatabase mediaIndexDatabase) {
		super();
		this.database = mediaIndexDatabase;
		this.insertAdapter = new EntityInsertAdapter(this, mediaIndexDatabase, 10);
		// The variant given to each SeriesIndexSql picks its SQL: 0 updates a rating, 1 deletes
		// rows below an epoch, 2 deletes all of a portal's rows.
		this.updateRatingStatement = new SeriesIndexSql(mediaIndexDatabase, 0);
		this.deleteStaleStatement = new SeriesIndexSql(mediaIndexDatabase, 1);
		this.deletePortalStatement = new SeriesIndexSql(mediaIndexDatabase, 2);
	}

	/** The movie DAO's methods, on series_index. */
	public final Object upsertAll(List<SeriesIndexEntity> items, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new DaoTask(this, 3, items), continuation);
	}

	public final Object deleteStale(long portalId, long epoch, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new RangeDeleteTask(this, portalId, epoch, 2), continuation);
	}

	public final Object deleteByPortalId(long portalId, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(database, true, new IdDeleteTask(this, portalId, 1), continuation);
	}

	public final Flow<Integer> countForPortal(long portalId) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM series_index WHERE portalId = ?", 1);
		query.bindLong(1, portalId);
		// Variant 1 does not release the query after reading. The flow may run the task again
		// after each write to series_index, and the query is released only when the task is
		// finalized.
		return CoroutinesRoom.createFlow(database, false, new String[] {"series_index"}, new FirstIntQueryTask(this, query, 1));
	}

	public final Object count(long portalId, Continuation<? super Integer> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM series_index WHERE portalId = ?", 1);
		query.bindLong(1, portalId);
		// Variant 2 releases the query after its single read and yields 0 if the cursor has no
		// row.
		return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FirstIntQueryTask(this, query, 2), continuation);
	}

	public final Object itemIds(long portalId, Continuation<? super List<String>> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT itemId FROM series_index WHERE portalId = ?", 1);
		query.bindLong(1, portalId);
		// Variant 3 falls to FirstIntQueryTask's default branch, which collects column 0 of every
		// row as strings.
		return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FirstIntQueryTask(this, query, 3), continuation);
	}

	/** When the series' rating was last looked up, or null for an unknown series. */
	public final Object findRatingCheckedAt(long portalId, String itemId, Continuation<? super Long> continuation) {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT ratingCheckedAt FROM series_index WHERE portalId = ? AND itemId = ?", 2);
		query.bindLong(1, portalId);
		query.bindString(2, itemId);
		// Variant 0 reads only the first matching row, and a NULL ratingCheckedAt also comes back
		// as null rather than 0.
		return CoroutinesRoom.execute(database, false, new CancellationSignal(), new FirstIntQueryTask(this, query, 0), continuation);
	}

	public final Object updateRatingResult(Double rating, long checkedAt, long portalId, String itemId, Continuation<? super Unit> continuation) {
		// The task binds rating, checkedAt, portalId and itemId, in that order, to the four
		// placeholders of updateRatingStatement.
		return CoroutinesRoom.execute(database, true, new SeriesRatingUpdateTask(this, rating, checkedAt, portalId, itemId), continuation);
	}
}
