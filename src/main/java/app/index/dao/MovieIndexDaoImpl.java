package app.index.dao;

import adapter.EntityInsertAdapter;

import org.evbenor.app.data.local.db.MediaIndexDatabase;

import u1.C_2;

public final class MovieIndexDaoImpl implements MovieIndexDao {
	public final C_2 database;

	public final EntityInsertAdapter insertAdapter;

	public final MovieIndexDeleteQuery deleteAdapter;

	public final MovieIndexDeleteQuery updateAdapter;

	public MovieIndexDaoImpl(MediaIndexDatabase mediaIndexDatabase) {
		super();
		this.database = mediaIndexDatabase;
		this.insertAdapter = new EntityInsertAdapter(this, mediaIndexDatabase, 8);
		// Both fields are MovieIndexDeleteQuery instances told apart only by variant;
		// updateAdapter is the variant 1 one.
		this.deleteAdapter = new MovieIndexDeleteQuery(mediaIndexDatabase, 0);
		this.updateAdapter = new MovieIndexDeleteQuery(mediaIndexDatabase, 1);
	}
}
