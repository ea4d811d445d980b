/*
 * Maps a media_sync_state row from a bound query into a SyncStateEntity. call() delegates to
 * readSyncState, and the two variants differ only in when the query is released. The default
 * branch releases it in the same finally that closes the cursor, while variant 0 leaves the
 * release to finalize(). This lets one task be rerun by a Room Flow without losing its bound
 * arguments, while one-shot reads return the query to the pool right away.
 */
package app.index.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import org.evbenor.app.data.local.entity.SyncStateEntity;

/**
 * Reads one sync state row, or null when there is none. Variant 0 keeps its query
 * until finalization; other variants release it after reading.
 */
public final class SyncStateQueryTask implements Callable {
	public final int variant;

	public final SyncStateDao dao;

	/**
	 * Already bound by the caller. This class never binds arguments; it only runs the query and
	 * releases it.
	 */
	public final RoomSQLiteQuery query;

	public SyncStateQueryTask(SyncStateDao dao, RoomSQLiteQuery query, int variant) {
		this.variant = variant;
		this.dao = dao;
		this.query = query;
	}

	/**
	 * Builds the entity from the first row only. Any further rows are ignored, and an empty result
	 * leaves entity null.
	 */
	public final SyncStateEntity readSyncState() {
		int variant = this.variant;
		SyncStateEntity entity = null;
		RoomSQLiteQuery query = this.query;
		SyncStateDao dao = this.dao;
		switch (variant) {
			// Variant 0 leaves query.release() to finalize(). The default branch calls it right after
			// closing the cursor.
			case 0:
				{
					Cursor _cursor = DBUtil.query(dao.database, query, false, null);
					try {
						// Column positions come from names, so the column order of SELECT * does
						// not matter. A missing column makes getColumnIndexOrThrow throw before
						// any value is read.
						int _columnIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
						int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
						int _columnIndexOfTotalItemsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItemsRemote");
						int _columnIndexOfItemsIndexed = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsIndexed");
						int _columnIndexOfCrawlCursorPage = CursorUtil.getColumnIndexOrThrow(_cursor, "crawlCursorPage");
						int _columnIndexOfLastFullSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFullSyncAt");
						int _columnIndexOfLastDeltaSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDeltaSyncAt");
						int _columnIndexOfSyncEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "syncEpoch");
						int _columnIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
						if (_cursor.moveToFirst()) {
							String kind = _cursor.getString(_columnIndexOfKind);
							String status = _cursor.getString(_columnIndexOfStatus);
							int totalItemsRemote = _cursor.getInt(_columnIndexOfTotalItemsRemote);
							int itemsIndexed = _cursor.getInt(_columnIndexOfItemsIndexed);
							int crawlCursorPage = _cursor.getInt(_columnIndexOfCrawlCursorPage);
							long lastFullSyncAt = _cursor.getLong(_columnIndexOfLastFullSyncAt);
							long lastDeltaSyncAt = _cursor.getLong(_columnIndexOfLastDeltaSyncAt);
							long syncEpoch = _cursor.getLong(_columnIndexOfSyncEpoch);
							// lastError is the only column checked for NULL. The other columns are
							// read straight into primitives or strings.
							String lastError = !_cursor.isNull(_columnIndexOfLastError) ? _cursor.getString(_columnIndexOfLastError) : null;
							entity = new SyncStateEntity(kind, status, totalItemsRemote, itemsIndexed, crawlCursorPage, lastFullSyncAt, lastDeltaSyncAt, syncEpoch, lastError);
						}
					} finally {
						_cursor.close();
					}
					return entity;
				}
			// Every variant other than 0 lands here, and its mapping is the same as variant 0's.
			default:
				{
					Cursor _cursor = DBUtil.query(dao.database, query, false, null);
					try {
						int _columnIndexOfKind = CursorUtil.getColumnIndexOrThrow(_cursor, "kind");
						int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
						int _columnIndexOfTotalItemsRemote = CursorUtil.getColumnIndexOrThrow(_cursor, "totalItemsRemote");
						int _columnIndexOfItemsIndexed = CursorUtil.getColumnIndexOrThrow(_cursor, "itemsIndexed");
						int _columnIndexOfCrawlCursorPage = CursorUtil.getColumnIndexOrThrow(_cursor, "crawlCursorPage");
						int _columnIndexOfLastFullSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastFullSyncAt");
						int _columnIndexOfLastDeltaSyncAt = CursorUtil.getColumnIndexOrThrow(_cursor, "lastDeltaSyncAt");
						int _columnIndexOfSyncEpoch = CursorUtil.getColumnIndexOrThrow(_cursor, "syncEpoch");
						int _columnIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
						if (_cursor.moveToFirst()) {
							String kind = _cursor.getString(_columnIndexOfKind);
							String status = _cursor.getString(_columnIndexOfStatus);
							int totalItemsRemote = _cursor.getInt(_columnIndexOfTotalItemsRemote);
							int itemsIndexed = _cursor.getInt(_columnIndexOfItemsIndexed);
							int crawlCursorPage = _cursor.getInt(_columnIndexOfCrawlCursorPage);
							long lastFullSyncAt = _cursor.getLong(_columnIndexOfLastFullSyncAt);
							long lastDeltaSyncAt = _cursor.getLong(_columnIndexOfLastDeltaSyncAt);
							long syncEpoch = _cursor.getLong(_columnIndexOfSyncEpoch);
							String lastError = !_cursor.isNull(_columnIndexOfLastError) ? _cursor.getString(_columnIndexOfLastError) : null;
							entity = new SyncStateEntity(kind, status, totalItemsRemote, itemsIndexed, crawlCursorPage, lastFullSyncAt, lastDeltaSyncAt, syncEpoch, lastError);
						}
					} finally {
						_cursor.close();
						// Release follows close in the same finally, so the query goes back to the
						// pool even when reading a column throws.
						query.release();
					}
					return entity;
				}
		}
	}

	@Override
	public final Object call() {
		switch (variant) {
			case 0:
				// Both cases call the same method; readSyncState checks the variant again to
				// decide whether to release.
				return readSyncState();
			default:
				return readSyncState();
		}
	}

	/**
	 * Only variant 0 calls query.release() here, because the others already did so after reading.
	 */
	@Override
	public final void finalize() throws Throwable {
		switch (variant) {
			case 0:
				query.release();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
