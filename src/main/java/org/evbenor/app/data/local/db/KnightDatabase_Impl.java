/*
 * Concrete Room database over the portals, favorites and watch_history tables. It builds the
 * SQLite open helper through RoomOpenHelper and OpenHelperDelegate, creates each DAO lazily once
 * under a lock, and deletes every row on clearAllTables. OpenHelperDelegate calls attachDatabase
 * once the database opens, which wires the invalidation tracker to the connection.
 */
package org.evbenor.app.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.OpenHelperDelegate;
import app.index.dao.FavoritesDao;
import app.index.dao.PortalDataSource;
import app.index.dao.WatchHistoryDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KnightDatabase_Impl extends KnightDatabase {
    /**
     * volatile is required for the unlocked read in the getters to see a fully built DAO.
     */
    public volatile FavoritesDao favoriteDao;
    public volatile PortalDataSource portalDao;
    public volatile WatchHistoryDao watchHistoryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks the three tables with no shadow tables or views, so observers are invalidated by
        // writes to these tables only.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "portals", "favorites", "watch_history");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper checks the two strings against the schema hash stored in the database
        // when it opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(this, 2, 1), "5594b81f39e06da9932ae0c593a6ced6", "5d08c91250cb3d9561b850b19cb9ce06");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        // The configuration's factory chooses the SQLite implementation. A null name yields an
        // in-memory database.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are supplied.
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the deletes block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so either all three tables are emptied or none
            // are.
            beginTransaction();
            for (String table : new String[] {"portals", "favorites", "watch_history"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, so the checkpoint and VACUUM run even when a delete fails. VACUUM
            // cannot run inside a transaction, so it is skipped while an outer transaction is
            // still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by OpenHelperDelegate.onOpen, which cannot reach these protected members itself. */
    public final void attachDatabase(SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised on the same connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO is listed with an empty list, so none require type converters.
        HashMap map = new HashMap();
        map.put(PortalDataSource.class, Collections.emptyList());
        map.put(FavoritesDao.class, Collections.emptyList());
        map.put(WatchHistoryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final PortalDataSource portalDao() {
        PortalDataSource portalDataSource;
        // Double-checked creation. The unlocked read returns a ready instance cheaply, and the
        // second check under the lock makes only one PortalDataSource even when threads race.
        if (this.portalDao != null) {
            return this.portalDao;
        }
        synchronized (this) {
            if (this.portalDao == null) {
                this.portalDao = new PortalDataSource(this);
            }
            portalDataSource = this.portalDao;
        }
        return portalDataSource;
    }

    @Override
    public final FavoritesDao favoriteDao() {
        FavoritesDao favoritesDao;
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                // Same double-checked creation as portalDao.
                this.favoriteDao = new FavoritesDao(this, 0);
            }
            favoritesDao = this.favoriteDao;
        }
        return favoritesDao;
    }

    @Override
    public final WatchHistoryDao watchHistoryDao() {
        WatchHistoryDao watchHistoryDao;
        if (this.watchHistoryDao != null) {
            return this.watchHistoryDao;
        }
        synchronized (this) {
            if (this.watchHistoryDao == null) {
                // Same double-checked creation as portalDao.
                this.watchHistoryDao = new WatchHistoryDao(this);
            }
            watchHistoryDao = this.watchHistoryDao;
        }
        return watchHistoryDao;
    }
}
