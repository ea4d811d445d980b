package app.index.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import org.evbenor.app.data.local.entity.SyncStateEntity;

import u1.G_2;

/**
 * Reads one sync state row, or null when there is none. Variant 0 keeps its query
 * until finalization; other variants release it after reading.
 */
public final class SyncStateQueryTask implements Callable {
	public final int variant;

	public final SyncStateDao dao;

	public final G_2 query;

	public SyncStateQueryTask(SyncStateDao dao, G_2 query, int variant) {
		this.variant = variant;
		this.dao = dao;
		this.query = query;
	}

	/**
	 * Returns the first row as an entity, or null when the cursor is empty. Columns are looked up
	 * by their names, not by position.
	 */
	public final SyncStateEntity readSyncState() {
		int variant = this.variant;
		// entity stays null unless moveToFirst() finds a row.
		SyncStateEntity entity = null;
		G_2 query = this.query;
		SyncStateDao dao = this.dao;
		switch (variant) {
			// Variant 0 leaves query.j() to finalize(). The default branch calls it right after
			// closing the cursor.
			case 0:
				{
					Cursor _cursor = android.support.v4.media.t_2.b0(dao.database, query);
					try {
						int _columnIndexOfKind = I1.G_2.U0(_cursor, "kind");
						int _columnIndexOfStatus = I1.G_2.U0(_cursor, "status");
						int _columnIndexOfTotalItemsRemote = I1.G_2.U0(_cursor, "totalItemsRemote");
						int _columnIndexOfItemsIndexed = I1.G_2.U0(_cursor, "itemsIndexed");
						int _columnIndexOfCrawlCursorPage = I1.G_2.U0(_cursor, "crawlCursorPage");
						int _columnIndexOfLastFullSyncAt = I1.G_2.U0(_cursor, "lastFullSyncAt");
						int _columnIndexOfLastDeltaSyncAt = I1.G_2.U0(_cursor, "lastDeltaSyncAt");
						int _columnIndexOfSyncEpoch = I1.G_2.U0(_cursor, "syncEpoch");
						int _columnIndexOfLastError = I1.G_2.U0(_cursor, "lastError");
						// Only the first row is read, so a query matching several rows returns
						// just one of them.
						if (_cursor.moveToFirst()) {
							String kind = _cursor.getString(_columnIndexOfKind);
							String status = _cursor.getString(_columnIndexOfStatus);
							// Counts and timestamps are primitives. lastError is the only column
							// checked for NULL and kept as null.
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
					}
					return entity;
				}
			default:
				{
					Cursor _cursor = android.support.v4.media.t_2.b0(dao.database, query);
					try {
						int _columnIndexOfKind = I1.G_2.U0(_cursor, "kind");
						int _columnIndexOfStatus = I1.G_2.U0(_cursor, "status");
						int _columnIndexOfTotalItemsRemote = I1.G_2.U0(_cursor, "totalItemsRemote");
						int _columnIndexOfItemsIndexed = I1.G_2.U0(_cursor, "itemsIndexed");
						int _columnIndexOfCrawlCursorPage = I1.G_2.U0(_cursor, "crawlCursorPage");
						int _columnIndexOfLastFullSyncAt = I1.G_2.U0(_cursor, "lastFullSyncAt");
						int _columnIndexOfLastDeltaSyncAt = I1.G_2.U0(_cursor, "lastDeltaSyncAt");
						int _columnIndexOfSyncEpoch = I1.G_2.U0(_cursor, "syncEpoch");
						int _columnIndexOfLastError = I1.G_2.U0(_cursor, "lastError");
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
						query.j();
					}
					return entity;
				}
		}
	}

	@Override
	public final Object call() {
		// Both branches call readSyncState; the branch taken inside it depends on variant.
		switch (variant) {
			case 0:
				return readSyncState();
			default:
				return readSyncState();
		}
	}

	/**
	 * Only variant 0 calls query.j() here, because the others already did so after reading.
	 */
	@Override
	public final void finalize() throws Throwable {
		switch (variant) {
			case 0:
				query.j();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
