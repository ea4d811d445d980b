package org.evbenor.app.data.local.db;

import app.index.dao.MediaIndexDatabaseCompanion;
import app.index.dao.MovieIndexDao;
import app.index.dao.SeriesIndexDaoImpl;
import app.index.dao.SyncStateDao;

import u1.C_2;

public abstract class MediaIndexDatabase extends C_2 {

    public static final MediaIndexDatabaseCompanion Companion = new MediaIndexDatabaseCompanion();

    public abstract MovieIndexDao movieDao();

    /**
     * seriesDao exposes the implementation type SeriesIndexDaoImpl directly, unlike the other two
     * getters.
     */
    public abstract SeriesIndexDaoImpl seriesDao();

    public abstract SyncStateDao syncStateDao();
}
