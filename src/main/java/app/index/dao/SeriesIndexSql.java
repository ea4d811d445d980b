/*
 * Supplies the SQL for the series index's shared statements. Variant 0 updates a series' rating
 * and check time, 1 deletes a portal's rows below a syncEpoch, and any other variant deletes all
 * of a portal's rows.
 */
package app.index.dao;

import androidx.room.SharedSQLiteStatement;

import org.evbenor.app.data.local.db.MediaIndexDatabase;

public final class SeriesIndexSql extends SharedSQLiteStatement {
	public final int variant;

	public SeriesIndexSql(MediaIndexDatabase database, int variant) {
		super(database);
		this.variant = variant;
	}

	@Override
	protected final String createQuery() {
		switch (variant) {
			case 0:
				return "UPDATE series_index SET rating = ?, ratingCheckedAt = ? WHERE portalId = ? AND itemId = ?";
			case 1:
				return "DELETE FROM series_index WHERE portalId = ? AND syncEpoch < ?";
			default:
				return "DELETE FROM series_index WHERE portalId = ?";
		}
	}
}
