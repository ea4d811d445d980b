package app.index.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import u1.G_2;

/**
 * Runs a series index query: variant 0 reads a nullable long, variants 1 and 2 an int
 * (0 when there is no row), any other variant a list of strings from the first column.
 * Variant 1 keeps its query until finalization; the others release it after reading.
 */
public final class FirstIntQueryTask implements Callable {
	public final int variant;

	public final SeriesIndexDaoImpl dao;

	public final G_2 query;

	public FirstIntQueryTask(SeriesIndexDaoImpl dao, G_2 query, int variant) {
		this.variant = variant;
		this.dao = dao;
		this.query = query;
	}

	public final Integer readFirstInt() {
		Integer zero = 0;
		int variant = this.variant;
		G_2 query = this.query;
		SeriesIndexDaoImpl dao = this.dao;
		switch (variant) {
			// Variant 1 skips query.j() here; finalize() calls it instead.
			case 1:
				{
					Cursor _cursor = android.support.v4.media.t_2.b0(dao.database, query);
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
					Cursor _cursor = android.support.v4.media.t_2.b0(dao.database, query);
					try {
						return _cursor.moveToFirst() ? Integer.valueOf(_cursor.getInt(0)) : zero;
					} finally {
						_cursor.close();
						query.j();
					}
				}
		}
	}

	@Override
	public final Object call() {
		int variant = this.variant;
		G_2 query = this.query;
		SeriesIndexDaoImpl dao = this.dao;
		switch (variant) {
			case 0:
				{
					Cursor _cursor = android.support.v4.media.t_2.b0(dao.database, query);
					try {
						// Both moveToFirst and isNull are checked, so an empty result and a NULL
						// value both give null.
						return _cursor.moveToFirst() && !_cursor.isNull(0) ? Long.valueOf(_cursor.getLong(0)) : null;
					} finally {
						_cursor.close();
						query.j();
					}
				}
			case 1:
				return readFirstInt();
			case 2:
				return readFirstInt();
			default:
				{
					Cursor _cursor = android.support.v4.media.t_2.b0(dao.database, query);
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
						query.j();
					}
					return result;
				}
		}
	}

	/**
	 * Only variant 1 calls query.j() here, because the other variants already did so after
	 * reading.
	 */
	@Override
	public final void finalize() throws Throwable {
		switch (variant) {
			case 1:
				query.j();
				return;
			default:
				super.finalize();
				return;
		}
	}
}
