package app.index.dao;

import java.util.concurrent.Callable;

import org.evbenor.app.data.local.entity.PortalEntity;

import u1.C_2;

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
	public final S2.u_2 runUpdate() {
		S2.u_2 unit = S2.u_2.a;
		int variant = this.variant;
		PortalEntity portal = this.portal;
		PortalDataSource dao = this.dao;
		switch (variant) {
			case 1:
				{
					Object database = dao.database;
					((C_2) database).c();
					// o() comes after the statement inside the try, so a throwing write skips it,
					// while j() in the finally runs either way.
					try {
						u1.j_2 adapter = (u1.j_2) dao.firstUpdateAdapter;
						A1.i_2 statement = adapter.a();
						// adapter.d(statement) sits in a finally, so it is reached even when e or
						// q throws.
						try {
							adapter.e(statement, portal);
							statement.q();
						} finally {
							adapter.d(statement);
						}
						((C_2) database).o();
					} finally {
						((C_2) database).j();
					}
					return unit;
				}
			default:
				{
					Object database = dao.database;
					((C_2) database).c();
					try {
						u1.j_2 adapter = (u1.j_2) dao.secondUpdateAdapter;
						A1.i_2 statement = adapter.a();
						try {
							adapter.e(statement, portal);
							statement.q();
						} finally {
							adapter.d(statement);
						}
						((C_2) database).o();
					} finally {
						((C_2) database).j();
					}
					return unit;
				}
		}
	}

	@Override
	public final Object call() {
		int variant = this.variant;
		S2.u_2 unit = S2.u_2.a;
		switch (variant) {
			case 0:
				{
					PortalDataSource dao = this.dao;
					Object database = dao.database;
					C_2 roomDatabase = (C_2) database;
					roomDatabase.c();
					Long id;
					try {
						u1.j_2 insertAdapter = (u1.j_2) dao.insertAdapter;
						PortalEntity portal = this.portal;
						A1.i_2 statement = insertAdapter.a();
						long rowId;
						try {
							insertAdapter.e(statement, portal);
							// The value of W() becomes call()'s result as a Long. Variants 1 and 2
							// return S2.u_2.a instead.
							rowId = statement.W();
						} finally {
							insertAdapter.d(statement);
						}
						id = rowId;
						((C_2) database).o();
					} finally {
						roomDatabase.j();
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
