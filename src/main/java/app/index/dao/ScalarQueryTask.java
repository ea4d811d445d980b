package app.index.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import u1.C_2;
import u1.G_2;

/**
 * Media index query task. Kind 0 returns first-column strings, kind 1 an observed count, and any
 * other kind a one-shot count.
 */
public final class ScalarQueryTask implements Callable {
    public final int kind;
    public final MediaIndexDao dao;
    public final G_2 query;

    public ScalarQueryTask(MediaIndexDao dao, G_2 query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Counts come from column 0 of the first row. An empty cursor gives 0, not null.
     */
    public final Integer readCount() {
        Integer zero = 0;
        int kind = this.kind;
        G_2 query = this.query;
        MediaIndexDao dao = this.dao;
        switch (kind) {
            case 1:
                {
                    // Observed query: released in finalize()
                    Cursor cursor = android.support.v4.media.t_2.b0(dao.database, query);
                    try {
                        // The query stays prepared because an observed task may run again.
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        cursor.close();
                    }
                }
            // One-shot count: the query is released after the single read.
            default:
                {
                    Cursor cursor = android.support.v4.media.t_2.b0(dao.database, query);
                    try {
                        return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : zero;
                    } finally {
                        cursor.close();
                        query.j();
                    }
                }
        }
    }

    /**
     * Kind 0 lists the first column of each row and releases the query afterwards.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    C_2 database = dao.database;
                    G_2 query = this.query;
                    Cursor cursor = android.support.v4.media.t_2.b0(database, query);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.j();
                    }
                    return list;
                }
            case 1:
                return readCount();
            default:
                return readCount();
        }
    }

    /**
     * Only kind 1 holds its query until collection. Releasing it here for other kinds would
     * release it twice.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 1:
                query.j();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
