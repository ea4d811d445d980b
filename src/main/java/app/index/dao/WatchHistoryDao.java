package app.index.dao;

import android.os.CancellationSignal;

import java.util.TreeMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.evbenor.app.data.local.db.KnightDatabase;

import q1.B1_2;
import q1.F_2;

import u1.C_2;
import u1.G_2;

// Also serves as a lock-guarded state holder; both roles share the same fields.
public final class WatchHistoryDao {
    /**
     * In the KnightDatabase constructor these fields hold the database and its statements. In the
     * M.e_2 constructor the same fields hold an owner, two F_2 holders and a lock.
     */
    public final Object updateStatement;
    public final Object database;
    public final Object insertAdapter;
    public final Object clearStatement;
    public Object deleteStatement;

    /**
     * Builds the lock-guarded state holder. The ReentrantLock sits in clearStatement, and
     * deleteStatement stays null until updateState stores a state.
     */
    public WatchHistoryDao(M.e_2 owner) {
        this.updateStatement = owner;
        database = new F_2();
        insertAdapter = new F_2();
        clearStatement = new ReentrantLock();
    }

    public final Object getByItem(long portalId, String itemId, W2.e_2 continuation) {
        TreeMap queryPool = G_2.r;
        // Two placeholders: itemId is bound first and portalId second, in the order they appear in
        // the SQL.
        G_2 query = N3.a_2.g(2, "SELECT * FROM watch_history WHERE itemId = ? AND portalId = ?");
        query.l(1, itemId);
        query.L(2, portalId);
        CancellationSignal signal = new CancellationSignal();
        // Each call gets its own CancellationSignal. Task kind 1 maps the rows.
        return I1.G_2.J0((C_2) database, signal, new WatchHistoryQueryTask(this, query, 1), continuation);
    }

    /**
     * Runs the action while holding the lock in clearStatement. The lock is released even if the
     * action throws.
     */
    public final void updateState(B1_2 state, e3.e_2 action) {
        Lock lock = (ReentrantLock) this.clearStatement;
        lock.lock();
        try {
            // A null state keeps the previously stored one.
            if (state != null) {
                this.deleteStatement = state;
            }
            // The action always receives the same two F_2 holders, and only while the lock is
            // held.
            action.j((F_2) database, (F_2) insertAdapter);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Statement kinds 0, 1 and 2 fill deleteStatement, clearStatement and updateStatement
     * respectively.
     */
    public WatchHistoryDao(KnightDatabase database) {
        this.database = database;
        insertAdapter = new Q1.a_2(this, database, 12);
        deleteStatement = new WatchHistoryStatement(database, 0);
        clearStatement = new WatchHistoryStatement(database, 1);
        updateStatement = new WatchHistoryStatement(database, 2);
    }
}
