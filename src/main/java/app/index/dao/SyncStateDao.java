package app.index.dao;

import adapter.EntityInsertAdapter;

import android.os.CancellationSignal;

import java.util.TreeMap;

import org.evbenor.app.data.local.db.MediaIndexDatabase;
import org.evbenor.app.data.local.entity.SyncStateEntity;

import u1.C_2;
import u1.G_2;

public final class SyncStateDao {
	public final C_2 database;

	public final EntityInsertAdapter insertAdapter;

	public SyncStateDao(MediaIndexDatabase mediaIndexDatabase) {
		super();
		this.database = mediaIndexDatabase;
		this.insertAdapter = new EntityInsertAdapter(this, mediaIndexDatabase, 11);
	}

	public final Object getSyncState(String kind, Y2.c_2 continuation) {
		TreeMap queryPool = G_2.r;
		// One argument, bound at index 1 to kind.
		G_2 query = N3.a_2.g(1, "SELECT * FROM media_sync_state WHERE kind = ?");
		query.l(1, kind);
		CancellationSignal signal = new CancellationSignal();
		// Variant 1 takes the branch that calls query.j() right after reading, and a new query is
		// built on every call.
		SyncStateQueryTask task = new SyncStateQueryTask(this, query, 1);
		return I1.G_2.J0(database, signal, task, continuation);
	}

	public final Object saveSyncState(SyncStateEntity entity, Y2.c_2 continuation) {
		DaoWriteTask task = new DaoWriteTask(this, 4, entity);
		return I1.G_2.K0(database, task, continuation);
	}
}
