package app.index.dao;

import org.evbenor.app.data.local.db.MediaIndexDatabase;

import u1.I_2;

public final class SeriesIndexSql extends I_2 {
	public final int variant;

	public SeriesIndexSql(MediaIndexDatabase database, int variant) {
		this.variant = variant;
		super(database);
	}

	@Override
	public final String c() {
		switch (variant) {
			case 0:
				return "UPDATE series_index SET rating = ?, ratingCheckedAt = ? WHERE portalId = ? AND itemId = ?";
			case 1:
				// Removes the portal's rows from older syncs. For example, epoch 5 drops rows with
				// syncEpoch 4 or lower.
				return "DELETE FROM series_index WHERE portalId = ? AND syncEpoch < ?";
			default:
				return "DELETE FROM series_index WHERE portalId = ?";
		}
	}
}
