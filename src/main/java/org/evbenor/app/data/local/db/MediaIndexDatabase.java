/*
 * Room database for the movie index, series index and sync state. It also exposes two aliases used
 * by the DI container.
 */
package org.evbenor.app.data.local.db;

import app.index.dao.MediaIndexDatabaseCompanion;
import app.index.dao.MovieIndexDao;
import app.index.dao.SeriesIndexDaoImpl;
import app.index.dao.SyncStateDao;

import androidx.room.RoomDatabase;

public abstract class MediaIndexDatabase extends RoomDatabase {

    public static final MediaIndexDatabaseCompanion Companion = new MediaIndexDatabaseCompanion();

    public abstract MovieIndexDao movieDao();

    /**
     * Declared with the concrete SeriesIndexDaoImpl type, while movieDao returns the MovieIndexDao
     * type.
     */
    public abstract SeriesIndexDaoImpl seriesDao();

    public abstract SyncStateDao syncStateDao();

    /** movieDao and seriesDao under the names the DI container calls. */
    public final MovieIndexDao movieIndexDao() {
        return movieDao();
    }

    /**
     * Returns the same lazily created instance as seriesDao.
     */
    public final SeriesIndexDaoImpl seriesIndexDao() {
        return seriesDao();
    }
}
