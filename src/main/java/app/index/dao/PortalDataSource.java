package app.index.dao;

import adapter.EntityDeleteAdapter;
import adapter.EntityInsertAdapter;

import org.evbenor.app.data.local.db.KnightDatabase;

import p3.D;
import p3.E;
import p3.o0_2;

import app.ui.screens.O_2;
import app.ui.screens.X_2;
import app.ui.screens.p0_2;

/**
 * Portal data access. The second constructor reuses the same fields to share
 * a source flow within a coroutine scope.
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

	/**
	 * Here every field is filled from src and scope instead of a database. secondUpdateAdapter
	 * keeps the job so it can be reached later.
	 */
	public PortalDataSource(s3.g_2 src, D scope) {
		p2.a_2.k("src", src);
		p2.a_2.k("scope", scope);
		database = new q1.t_2();
		insertAdapter = X_2.d(1, Integer.MAX_VALUE, r3.a_2.SUSPEND);
		q1.j_2 onSubscription = new q1.j_2(this, null);
		// Must come after insertAdapter, which it reads back cast to O_2.
		firstUpdateAdapter = new p0_2((O_2) insertAdapter, onSubscription);
		o0_2 job = l2.r_2.p0(scope, null, E.LAZY, new q1.i_2(src, this, null), 1);
		job.W(new W.e_2(18, this));
		this.secondUpdateAdapter = job;
		q1.f_2 downstream = new q1.f_2(this, null);
		deleteAdapter = new M1.g_2(downstream);
	}
}
