package app.index.dao;

import adapter.EntityInsertAdapter;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.evbenor.app.data.local.entity.PortalEntity;

/**
 * Writes a portal inside a transaction: variant 0 inserts it and returns the row id,
 * variant 1 runs the first update adapter, any other variant the second one.
 */
public final class PortalInsertTask implements Callable {
	public final int variant;

	public final PortalDataSource dao;

	public final PortalEntity portal;

	public PortalInsertTask(PortalDataSource dao, PortalEntity portal, int variant) {
		this.variant = variant;
		this.dao = dao;
		this.portal = portal;
	}

	/**
	 * Runs one update for variants 1 and 2. Case 1 binds with firstUpdateAdapter; every other
	 * variant uses secondUpdateAdapter.
	 */
	public final Unit runUpdate() {
		Unit unit = Unit.INSTANCE;
		int variant = this.variant;
		PortalEntity portal = this.portal;
		PortalDataSource dao = this.dao;
		switch (variant) {
			case 1:
				{
					Object database = dao.database;
					((RoomDatabase) database).beginTransaction();
					// setTransactionSuccessful() comes after the statement inside the try, so a throwing write skips it,
					// while endTransaction() in the finally runs either way.
					try {
						PortalUpdateAdapter adapter = (PortalUpdateAdapter) dao.firstUpdateAdapter;
						SupportSQLiteStatement statement = adapter.acquire();
						// adapter.release(statement) sits in a finally, so it is reached even when bind or
						// executeUpdateDelete throws.
						try {
							adapter.bind(statement, portal);
							statement.executeUpdateDelete();
						} finally {
							adapter.release(statement);
						}
						((RoomDatabase) database).setTransactionSuccessful();
					} finally {
						((RoomDatabase) database).endTransaction();
					}
					return unit;
				}
			default:
				{
					Object database = dao.database;
					((RoomDatabase) database).beginTransaction();
					try {
						PortalUpdateAdapter adapter = (PortalUpdateAdapter) dao.secondUpdateAdapter;
						SupportSQLiteStatement statement = adapter.acquire();
						try {
							adapter.bind(statement, portal);
							statement.executeUpdateDelete();
						} finally {
							adapter.release(statement);
						}
						((RoomDatabase) database).setTransactionSuccessful();
					} finally {
						((RoomDatabase) database).endTransaction();
					}
					return unit;
				}
		}
	}

	@Override
	public final Object call() {
		int variant = this.variant;
		Unit unit = Unit.INSTANCE;
		switch (variant) {
			case 0:
				{
					PortalDataSource dao = this.dao;
					Object database = dao.database;
					RoomDatabase roomDatabase = (RoomDatabase) database;
					roomDatabase.beginTransaction();
					Long id;
					try {
						EntityInsertAdapter insertAdapter = (EntityInsertAdapter) dao.insertAdapter;
						PortalEntity portal = this.portal;
						SupportSQLiteStatement statement = insertAdapter.acquire();
						long rowId;
						try {
							insertAdapter.bind(statement, portal);
							// The value of executeInsert() becomes call()'s result as a Long. Variants 1 and 2
							// return Unit.INSTANCE instead.
							rowId = statement.executeInsert();
						} finally {
							insertAdapter.release(statement);
						}
						id = rowId;
						((RoomDatabase) database).setTransactionSuccessful();
					} finally {
						roomDatabase.endTransaction();
					}
					return id;
				}
			case 1:
				{
					runUpdate();
					return unit;
				}
			default:
				{
					runUpdate();
					return unit;
				}
		}
	}
}
