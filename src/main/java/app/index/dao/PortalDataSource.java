package app.index.dao;

import adapter.EntityDeleteAdapter;
import adapter.EntityInsertAdapter;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.evbenor.app.data.local.db.KnightDatabase;
import org.evbenor.app.data.local.entity.PortalEntity;

/**
 * Portal data access: the portals table of evbenor.db. firstUpdateAdapter deletes a portal,
 * secondUpdateAdapter rewrites one (PortalUpdateAdapter kinds 0 and 1).
 */
public final class PortalDataSource {
	public final Object database;

	public final Object insertAdapter;

	public final Object firstUpdateAdapter;

	public final Object secondUpdateAdapter;

	public final Object deleteAdapter;

	/**
	 * database is assigned before the adapters, which all receive this.
	 */
	public PortalDataSource(KnightDatabase __db) {
		database = __db;
		insertAdapter = new EntityInsertAdapter(this, __db, 9);
		firstUpdateAdapter = new PortalUpdateAdapter(this, __db, 0);
		secondUpdateAdapter = new PortalUpdateAdapter(this, __db, 1);
		deleteAdapter = new EntityDeleteAdapter(this, __db, 2);
	}

	/** Every portal, in the order they were added; emitted again after every write to portals. */
	public final Flow<List<PortalEntity>> getAllPortals() {
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM portals ORDER BY id", 0);
		return CoroutinesRoom.createFlow((RoomDatabase) database, false, new String[] {"portals"}, new DaoTask(this, 2, query));
	}

	/** Inserts a new portal (id 0 gets a generated id) and returns its id. */
	public final Object insert(PortalEntity portal, Continuation<? super Long> continuation) {
		return CoroutinesRoom.execute((RoomDatabase) database, true, new PortalInsertTask(this, portal, 0), continuation);
	}

	public final Object update(PortalEntity portal, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute((RoomDatabase) database, true, new PortalInsertTask(this, portal, 2), continuation);
	}

	public final Object delete(PortalEntity portal, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute((RoomDatabase) database, true, new PortalInsertTask(this, portal, 1), continuation);
	}
}
