package app.index.dao;

import java.util.concurrent.Callable;

import u1.C_2;
import u1.I_2;

/**
 * Writes one watch-history row's playback state, keyed by item and portal, through the DAO's
 * prepared update statement.
 */
public final class WatchHistoryUpsert implements Callable {
    public final WatchHistoryDao dao;
    public final long position;
    public final long duration;
    public final float progress;
    public final boolean completed;
    public final long watchedAt;
    public final String itemId;
    public final long portalId;

    public WatchHistoryUpsert(WatchHistoryDao dao, long position, long duration, float progress, boolean completed, long watchedAt, String itemId, long portalId) {
        this.dao = dao;
        this.position = position;
        this.duration = duration;
        this.progress = progress;
        this.completed = completed;
        this.watchedAt = watchedAt;
        this.itemId = itemId;
        this.portalId = portalId;
    }

    @Override
    public final Object call() {
        WatchHistoryDao dao = this.dao;
        Object statement = dao.updateStatement;
        Object database = dao.database;
        // The DAO must come from the KnightDatabase constructor. The other constructor puts a
        // non-statement object in updateStatement.
        A1.i_2 boundStatement = ((I_2) statement).a();
        // Bind positions 1 to 7 must follow the placeholder order of the update statement's SQL.
        // Reordering these calls writes values into the wrong columns.
        boundStatement.L(1, this.position);
        boundStatement.L(2, duration);
        boundStatement.x(3, progress);
        // The boolean is stored as an integer: 1 for completed, 0 otherwise.
        boundStatement.L(4, (long) (completed ? 1 : 0));
        boundStatement.L(5, this.watchedAt);
        boundStatement.l(6, itemId);
        boundStatement.L(7, portalId);
        // The bound statement is handed back in the outer finally, so it is released even if
        // execution throws.
        try {
            ((C_2) database).c();
            // o() is reached only when q() returns normally. j() runs on both paths.
            try {
                boundStatement.q();
                ((C_2) database).o();
            } finally {
                ((C_2) database).j();
            }
        } finally {
            ((I_2) statement).d(boundStatement);
        }
        return S2.u_2.a;
    }
}
