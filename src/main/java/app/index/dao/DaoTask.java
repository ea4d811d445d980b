package app.index.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.evbenor.app.data.local.entity.FavoriteEntity;
import org.evbenor.app.data.local.entity.PortalEntity;
import org.evbenor.app.data.local.entity.SyncStateEntity;
import org.evbenor.app.data.local.entity.WatchHistoryEntity;

import u1.C_2;
import u1.G_2;

/**
 * One Callable for several DAOs. kind picks the owner type: 0 favorites, 1 media index list, 2
 * portal query, 3 catalog list, 4 sync state, any other value watch history.
 */
public final class DaoTask implements Callable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public DaoTask(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Each branch casts the owner for its kind, so the owner and the argument must match the kind
     * given to the constructor.
     */
    public final S2.u_2 execute() {
        S2.u_2 unit = S2.u_2.a;
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    FavoritesDao favoritesDao = (FavoritesDao) owner;
                    C_2 database = favoritesDao.database;
                    C_2 databaseToEnd = favoritesDao.database;
                    // c() runs before the try, so j() in the finally is paired only with a c()
                    // that completed.
                    database.c();
                    try {
                        ((FavoritesDao) owner).insertAdapter.f((FavoriteEntity) argument);
                        ((FavoritesDao) owner).database.o();
                    } finally {
                        // j() runs whether or not the insert throws. o() runs only after a
                        // successful insert.
                        databaseToEnd.j();
                    }
                    return unit;
                }
            case 1:
                {
                    MediaIndexDao mediaIndexDao = (MediaIndexDao) owner;
                    C_2 database = mediaIndexDao.database;
                    C_2 databaseToEnd = mediaIndexDao.database;
                    database.c();
                    try {
                        ((MediaIndexDao) owner).insertAdapter.g((List) argument);
                        ((MediaIndexDao) owner).database.o();
                    } finally {
                        databaseToEnd.j();
                    }
                    return unit;
                }
            case 3:
                {
                    CatalogIndexDao catalogIndexDao = (CatalogIndexDao) owner;
                    C_2 database = catalogIndexDao.database;
                    C_2 databaseToEnd = catalogIndexDao.database;
                    database.c();
                    try {
                        ((CatalogIndexDao) owner).insertAdapter.g((List) argument);
                        ((CatalogIndexDao) owner).database.o();
                    } finally {
                        databaseToEnd.j();
                    }
                    return unit;
                }
            case 4:
                {
                    SyncStateDao syncStateDao = (SyncStateDao) owner;
                    C_2 database = syncStateDao.database;
                    C_2 databaseToEnd = syncStateDao.database;
                    database.c();
                    try {
                        ((SyncStateDao) owner).insertAdapter.f((SyncStateEntity) argument);
                        ((SyncStateDao) owner).database.o();
                    } finally {
                        databaseToEnd.j();
                    }
                    return unit;
                }
            // Every kind not listed above, not just 5, lands here and is treated as watch history.
            default:
                {
                    WatchHistoryDao watchHistoryDao = (WatchHistoryDao) owner;
                    Object database = watchHistoryDao.database;
                    Object databaseToEnd = watchHistoryDao.database;
                    ((C_2) database).c();
                    try {
                        ((u1.j_2) ((WatchHistoryDao) owner).insertAdapter).f((WatchHistoryEntity) argument);
                        ((C_2) ((WatchHistoryDao) owner).database).o();
                    } finally {
                        ((C_2) databaseToEnd).j();
                    }
                    return unit;
                }
        }
    }

    /**
     * Only kind 2 returns data, a list of portals. Every other kind performs its write and returns
     * the unit value.
     */
    @Override
    public final Object call() {
        int kind = this.kind;
        S2.u_2 unit = S2.u_2.a;
        switch (kind) {
            case 0:
                {
                    execute();
                    return unit;
                }
            case 1:
                {
                    execute();
                    return unit;
                }
            // The argument must be a prepared G_2 query. This branch closes the cursor but leaves
            // the query to finalize().
            case 2:
                {
                    Cursor cursor = android.support.v4.media.t_2.b0((C_2) ((PortalDao) owner).database, (G_2) argument);
                    ArrayList list;
                    try {
                        // Column positions are resolved by name once, before the loop, so the read
                        // does not depend on the SELECT column order.
                        int idIndex = I1.G_2.U0(cursor, "id");
                        int nameIndex = I1.G_2.U0(cursor, "name");
                        int urlIndex = I1.G_2.U0(cursor, "url");
                        int macAddressIndex = I1.G_2.U0(cursor, "macAddress");
                        int lastConnectedIndex = I1.G_2.U0(cursor, "lastConnected");
                        // Presized to the row count. Zero rows give an empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            String name = cursor.getString(nameIndex);
                            String url = cursor.getString(urlIndex);
                            String macAddress = cursor.getString(macAddressIndex);
                            long lastConnected = cursor.getLong(lastConnectedIndex);
                            // The PortalEntity constructor takes name, id, lastConnected, url,
                            // macAddress, which is not the column order read above.
                            list.add(new PortalEntity(name, id, lastConnected, url, macAddress));
                        }
                    } finally {
                        // Closed even if a column read throws partway through the rows.
                        cursor.close();
                    }
                    return list;
                }
            case 3:
                {
                    execute();
                    return unit;
                }
            case 4:
                {
                    execute();
                    return unit;
                }
            default:
                {
                    execute();
                    return unit;
                }
        }
    }

    /**
     * For kind 2 the query is released when the task is collected, because call() does not release
     * it.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 2:
                ((G_2) argument).j();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
