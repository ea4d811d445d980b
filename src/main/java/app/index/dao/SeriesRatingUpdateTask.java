package app.index.dao;

import java.util.concurrent.Callable;

import u1.C_2;
import u1.I_2;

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
		I_2 statement = dao.updateRatingStatement;
		C_2 database = dao.database;
		A1.i_2 stmt = statement.a();
		Double rating = this.rating;
		// Indexes 1 to 4 follow the UPDATE placeholders from SeriesIndexSql variant 0: rating,
		// ratingCheckedAt, portalId, itemId.
		if (rating == null) {
			stmt.u(1);
		} else {
			stmt.x(1, rating);
		}
		stmt.L(2, ratingCheckedAt);
		stmt.L(3, this.portalId);
		stmt.l(4, itemId);
		// Binding happens before the try; statement.d(stmt) still runs when q() throws.
		try {
			database.c();
			try {
				stmt.q();
				database.o();
			} finally {
				database.j();
			}
		} finally {
			statement.d(stmt);
		}
		return S2.u_2.a;
	}
}
