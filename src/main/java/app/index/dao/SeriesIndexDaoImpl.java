package app.index.dao;

import adapter.EntityInsertAdapter;

import org.evbenor.app.data.local.db.MediaIndexDatabase;

import u1.C_2;

public final class SeriesIndexDaoImpl {
	public final C_2 database;

	public final EntityInsertAdapter insertAdapter;

	public final SeriesIndexSql updateRatingStatement;

	public final SeriesIndexSql deleteStaleStatement;

	public final SeriesIndexSql deletePortalStatement;

	public SeriesIndexDaoImpl(MediaIndexDatabase mediaIndexDatabase) {
		super();
		this.database = mediaIndexDatabase;
		this.insertAdapter = new EntityInsertAdapter(this, mediaIndexDatabase, 10);
		// The three statements differ only in the variant passed to SeriesIndexSql: 0 updates the
		// rating, 1 deletes stale rows, 2 deletes a whole portal.
		this.updateRatingStatement = new SeriesIndexSql(mediaIndexDatabase, 0);
		this.deleteStaleStatement = new SeriesIndexSql(mediaIndexDatabase, 1);
		this.deletePortalStatement = new SeriesIndexSql(mediaIndexDatabase, 2);
	}
}
