/*
 * Writes one rating lookup result to a series_index row. It binds the DAO's shared update
 * statement and runs it in its own transaction.
 */
package app.index.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SeriesRatingUpdateTask implements Callable {
	public final SeriesIndexDaoImpl dao;

	public final Double rating;

	public final long ratingCheckedAt;

	public final long portalId;

	public final String itemId;

	public SeriesRatingUpdateTask(SeriesIndexDaoImpl dao, Double rating, long ratingCheckedAt, long portalId, String itemId) {
		this.dao = dao;
		this.rating = rating;
		this.ratingCheckedAt = ratingCheckedAt;
		this.portalId = portalId;
		this.itemId = itemId;
	}

	@Override
	public final Object call() {
		SeriesIndexDaoImpl dao = this.dao;
		SharedSQLiteStatement statement = dao.updateRatingStatement;
		RoomDatabase database = dao.database;
		SupportSQLiteStatement stmt = statement.acquire();
		Double rating = this.rating;
		// bindDouble takes a primitive double, so a null rating has to go through bindNull.
		// Unboxing null would throw a NullPointerException.
		if (rating == null) {
			stmt.bindNull(1);
		} else {
			stmt.bindDouble(1, rating);
		}
		// Placeholders follow the UPDATE's order: rating, ratingCheckedAt, then the portalId and
		// itemId of the WHERE clause.
		stmt.bindLong(2, ratingCheckedAt);
		stmt.bindLong(3, this.portalId);
		stmt.bindString(4, itemId);
		// Binding happens before the try; statement.release(stmt) still runs when
		// executeUpdateDelete() throws.
		try {
			database.beginTransaction();
			try {
				stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			statement.release(stmt);
		}
		return Unit.INSTANCE;
	}
}
