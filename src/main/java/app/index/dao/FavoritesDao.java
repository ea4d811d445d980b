package app.index.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.TreeMap;

import u1.C_2;
import u1.G_2;

/**
 * With variant 1 the adapter kind is 6 and the delete kind is 0. Any other variant uses 7 and 1.
 */
public final class FavoritesDao implements Q1.n_2 {
    public final C_2 database;
    public final Q1.a_2 insertAdapter;
    public final Q1.o_2 deleteStatement;

    public FavoritesDao(C_2 database, int variant) {
        if (variant != 1) {
            this.database = database;
            insertAdapter = new Q1.a_2(this, database, 7);
            deleteStatement = new Q1.o_2(this, database, 1);
            return;
        }
        this.database = database;
        insertAdapter = new Q1.a_2(this, database, 6);
        deleteStatement = new Q1.o_2(this, database, 0);
    }

    /**
     * Returns an observable over the favorites table, listing the newest addedAt first.
     */
    public final M1.g_2 observeByType(String type, long portalId) {
        TreeMap queryPool = G_2.r;
        // portalId is bound at position 1 and type at position 2, following the WHERE clause
        // order.
        G_2 query = N3.a_2.g(2, "SELECT * FROM favorites WHERE portalId = ? AND type = ? ORDER BY addedAt DESC");
        query.L(1, portalId);
        query.l(2, type);
        String[] tables = {"favorites"};
        // Kind 0 keeps the query for repeated runs and releases it only in the task's finalize().
        FavoriteQueryTask task = new FavoriteQueryTask(this, query, 0);
        return I1.G_2.B0(database, tables, task);
    }

    /**
     * Reads tags synchronously on the calling thread and releases the query before returning.
     */
    public final ArrayList getTagsForWorkSpecId(String workSpecId) {
        TreeMap queryPool = G_2.r;
        G_2 query = N3.a_2.g(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        // A null id is bound through u(1) instead of being passed to l().
        if (workSpecId == null) {
            query.u(1);
        } else {
            query.l(1, workSpecId);
        }
        C_2 database = this.database;
        // b() runs before the query is opened.
        database.b();
        Cursor cursor = android.support.v4.media.t_2.b0(database, query);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL tag is kept as a null entry rather than skipped.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.j();
        }
        return list;
    }

    /**
     * Suspends through the continuation. Task kind 2 turns the EXISTS result into a Boolean.
     */
    public final Object isFavorite(long portalId, String channelId, Y2.c_2 continuation) {
        TreeMap queryPool = G_2.r;
        G_2 query = N3.a_2.g(2, "SELECT EXISTS(SELECT 1 FROM favorites WHERE channelId = ? AND portalId = ?)");
        query.l(1, channelId);
        query.L(2, portalId);
        CancellationSignal signal = new CancellationSignal();
        // Kind 2 releases its query in call(), so each isFavorite call prepares a fresh query.
        FavoriteQueryTask task = new FavoriteQueryTask(this, query, 2);
        return I1.G_2.J0(database, signal, task, continuation);
    }
}
