package app.index.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a series index query: variant 0 reads a nullable long, variants 1 and 2 an int
 * (0 when there is no row), any other variant a list of strings from the first column.
 * Variant 1 keeps its query until finalization; the others release it after reading.
 */
public final class FirstIntQueryTask implements Callable {
	public final int variant;

	public final SeriesIndexDaoImpl dao;

	public final RoomSQLiteQuery query;

	public FirstIntQueryTask(SeriesIndexDaoImpl dao, RoomSQLiteQuery query, int variant) {
		this.variant = variant;
		this.dao = dao;
		this.query = query;
	}

	public final Integer readFirstInt() {
		Integer zero = 0;
		int variant = this.variant;
		RoomSQLiteQuery query = this.query;
		SeriesIndexDaoImpl dao = this.dao;
		switch (variant) {
			// Variant 1 skips query.release() here; finalize() calls it instead.
			case 1:
				{
					Cursor _cursor = DBUtil.query(dao.database, query, false, null);
					try {
						// No row gives 0, not null. Unlike variant 0, a NULL in the first column
						// is not checked.
						return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : zero;
					} finally {
						_cursor.close();
					}
				}
			default:
				{
					Cursor _cursor = DBUtil.query(dao.database, query, false, null);
					try {
						return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : zero;
					} finally {
						_cursor.close();
						query.release();
					}
				}
		}
	}

	@Override
	public final Object call() {
		int variant = this.variant;
		RoomSQLiteQuery query = this.query;
		SeriesIndexDaoImpl dao = this.dao;
		switch (variant) {
			case 0:
				{
					Cursor _cursor = DBUtil.query(dao.database, query, false, null);
					try {
						// Both moveToFirst and isNull are checked, so an empty result and a NULL
						// value both give null.
						return _cursor.moveToFirst() && !_cursor.isNull(0) ? Long.valueOf(_cursor.getLong(0)) : null;
					} finally {
						_cursor.close();
						query.release();
					}
				}
			case 1:
				return readFirstInt();
			case 2:
				return readFirstInt();
			default:
				{
					Cursor _cursor = DBUtil.query(dao.database, query, false, null);
					ArrayList result;
					try {
						// Only the first column of each row is read. An empty result yields an
						// empty list.
						result = new ArrayList<>(_cursor.getCount());
						while (_cursor.moveToNext()) {
							result.add(_cursor.getString(0));
						}
					} finally {
						_cursor.close();
						query.release();
					}
					return result;
				}
		}
	}

	/**
	 * Only variant 1 calls query.release() here, because the other variants already did so after
	 * reading.
	 */
	@Override
	public final void finalize() throws Throwable {
		switch (variant) {
			case 1:
				query.release();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
