/*
 * Concrete Room database over five tables: the movie and series indexes, their two full-text
 * tables and media_sync_state. It builds the open helper through RoomOpenHelper and
 * OpenHelperDelegate, creates each of the three DAOs once under a lock, and empties all tables on
 * clearAllTables. OpenHelperDelegate calls attachDatabase when the database opens, which binds the
 * invalidation tracker.
 */
package org.evbenor.app.data.local.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.OpenHelperDelegate;
import app.index.dao.MovieIndexDao;
import app.index.dao.MovieIndexDaoImpl;
import app.index.dao.SeriesIndexDaoImpl;
import app.index.dao.SyncStateDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaIndexDatabase_Impl extends MediaIndexDatabase {
    /**
     * Typed as the implementation class, while movieDao returns it as MovieIndexDao.
     */
    public volatile MovieIndexDaoImpl movieDao;
    public volatile SeriesIndexDaoImpl seriesDao;
    public volatile SyncStateDao syncStateDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(2);
        // Maps each full-text table to its content table, so queries observing movie_fts or
        // series_fts are invalidated when the matching index table changes.
        map.put("movie_fts", "movie_index");
        map.put("series_fts", "series_index");
        return new InvalidationTracker(this, map, new HashMap(0), "movie_index", "series_index", "movie_fts", "series_fts", "media_sync_state");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // RoomOpenHelper checks the two strings against the schema hash stored in the database
        // when it opens.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(this, 2, 2), "5d3eb92690b537c298cb3b0041e54219", "b0f09277b473b208ae8fc469352b749c");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name);
        builder.callback(roomOpenHelper);
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are supplied.
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // The full-text tables are cleared in the same transaction as their content tables, so
            // they cannot be left out of step after a successful run.
            for (String table : new String[] {"movie_index", "series_index", "movie_fts", "series_fts", "media_sync_state"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally even when a delete fails. VACUUM is skipped while an outer
            // transaction is open, since it cannot run inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by OpenHelperDelegate.onOpen, which cannot reach these protected members itself. */
    public final void attachDatabase(SupportSQLiteDatabase db) {
        // Must precede the tracker initialisation, which uses this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // None of the three DAOs needs type converters.
        map.put(MovieIndexDao.class, Collections.emptyList());
        map.put(SeriesIndexDaoImpl.class, Collections.emptyList());
        map.put(SyncStateDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final MovieIndexDao movieDao() {
        MovieIndexDaoImpl movieIndexDaoImpl;
        // Double-checked creation. The unlocked read returns a ready instance, and the locked
        // recheck ensures only one is built when threads race.
        if (this.movieDao != null) {
            return this.movieDao;
        }
        synchronized (this) {
            if (this.movieDao == null) {
                this.movieDao = new MovieIndexDaoImpl(this);
            }
            movieIndexDaoImpl = this.movieDao;
        }
        return movieIndexDaoImpl;
    }

    @Override
    public final SeriesIndexDaoImpl seriesDao() {
        SeriesIndexDaoImpl seriesIndexDaoImpl;
        if (this.seriesDao != null) {
            return this.seriesDao;
        }
        synchronized (this) {
            if (this.seriesDao == null) {
                // Same double-checked creation as movieDao.
                this.seriesDao = new SeriesIndexDaoImpl(this);
            }
            seriesIndexDaoImpl = this.seriesDao;
        }
        return seriesIndexDaoImpl;
    }

    @Override
    public final SyncStateDao syncStateDao() {
        SyncStateDao syncStateDao;
        if (this.syncStateDao != null) {
            return this.syncStateDao;
        }
        synchronized (this) {
            if (this.syncStateDao == null) {
                // Same double-checked creation as movieDao.
                this.syncStateDao = new SyncStateDao(this);
            }
            syncStateDao = this.syncStateDao;
        }
        return syncStateDao;
    }
}
