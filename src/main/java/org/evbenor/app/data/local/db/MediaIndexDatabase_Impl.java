package org.evbenor.app.data.local.db;

import A1.d_2;
import A1.f_2;

import N3.a_2;

import app.db.OpenHelperDelegate;
import app.index.dao.MovieIndexDao;
import app.index.dao.MovieIndexDaoImpl;
import app.index.dao.SeriesIndexDaoImpl;
import app.index.dao.SyncStateDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import u1.F_2;
import u1.h_2;
import u1.s_2;

/**
 * The movieDao field is typed MovieIndexDaoImpl, while its getter returns it as MovieIndexDao.
 */
public final class MediaIndexDatabase_Impl extends MediaIndexDatabase {
    public volatile MovieIndexDaoImpl movieDao;
    public volatile SeriesIndexDaoImpl seriesDao;
    public volatile SyncStateDao syncStateDao;

    @Override
    public final s_2 d() {
        // Pairs movie_fts with movie_index and series_fts with series_index. All five names,
        // media_sync_state included, are also passed as the table list.
        HashMap map = new HashMap(2);
        map.put("movie_fts", "movie_index");
        map.put("series_fts", "series_index");
        return new s_2(this, map, new HashMap(0), "movie_index", "series_index", "movie_fts", "series_fts", "media_sync_state");
    }

    @Override
    public final f_2 e(h_2 databaseConfiguration) {
        // Same setup as KnightDatabase_Impl. Only the last OpenHelperDelegate argument, 2 instead
        // of 1, and the two hex strings differ.
        F_2 roomOpenHelper = new F_2(databaseConfiguration, new OpenHelperDelegate(this, 2, 2), "5d3eb92690b537c298cb3b0041e54219", "b0f09277b473b208ae8fc469352b749c");
        d_2 builder = a_2.m(databaseConfiguration.a);
        builder.b = databaseConfiguration.b;
        builder.c = roomOpenHelper;
        return databaseConfiguration.c.c(builder.a());
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // Returns a new empty list per call. The argument is ignored.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Each DAO class maps to an immutable empty list.
        HashMap map = new HashMap();
        map.put(MovieIndexDao.class, Collections.emptyList());
        map.put(SeriesIndexDaoImpl.class, Collections.emptyList());
        map.put(SyncStateDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final MovieIndexDao movieDao() {
        MovieIndexDaoImpl movieIndexDaoImpl;
        // Double-checked creation under this instance's lock: at most one MovieIndexDaoImpl is
        // made even if threads race.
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
        // Shares the lock on this with movieDao and syncStateDao, so first calls to the three
        // getters run one at a time.
        synchronized (this) {
            if (this.seriesDao == null) {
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
                this.syncStateDao = new SyncStateDao(this);
            }
            syncStateDao = this.syncStateDao;
        }
        return syncStateDao;
    }
}
