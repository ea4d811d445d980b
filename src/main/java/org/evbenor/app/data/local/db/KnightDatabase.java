/*
 * Room database declaring three DAOs: portals, favourites and watch history. KnightDatabase_Impl
 * supplies the concrete implementation.
 */
package org.evbenor.app.data.local.db;

import app.index.dao.FavoritesDao;
import app.index.dao.KnightDatabaseCompanion;
import app.index.dao.PortalDataSource;
import app.index.dao.WatchHistoryDao;

import androidx.room.RoomDatabase;

public abstract class KnightDatabase extends RoomDatabase {

    public static final KnightDatabaseCompanion Companion = new KnightDatabaseCompanion();

    public abstract PortalDataSource portalDao();

    public abstract FavoritesDao favoriteDao();

    /** The favourites DAO under the name the DI container calls. */
    public final FavoritesDao contentDao() {
        return favoriteDao();
    }

    /**
     * Like the other DAO getters, the generated implementation creates the instance lazily and
     * returns the same one on every call.
     */
    public abstract WatchHistoryDao watchHistoryDao();
}
