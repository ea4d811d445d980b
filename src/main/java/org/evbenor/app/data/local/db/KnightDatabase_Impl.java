package org.evbenor.app.data.local.db;

import A1.d_2;
import A1.f_2;

import N3.a_2;

import app.db.OpenHelperDelegate;
import app.index.dao.FavoritesDao;
import app.index.dao.PortalDataSource;
import app.index.dao.WatchHistoryDao;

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
 * The DAO fields are volatile, so an instance published under the lock is seen fully built by
 * threads that read it without locking.
 */
public final class KnightDatabase_Impl extends KnightDatabase {
    public volatile PortalDataSource favoriteDao;
    public volatile FavoritesDao portalDao;
    public volatile WatchHistoryDao watchHistoryDao;

    @Override
    public final s_2 d() {
        // Passes the three tables portals, favorites and watch_history, with both maps empty.
        return new s_2(this, new HashMap(0), new HashMap(0), "portals", "favorites", "watch_history");
    }

    @Override
    public final f_2 e(h_2 databaseConfiguration) {
        F_2 roomOpenHelper = new F_2(databaseConfiguration, new OpenHelperDelegate(this, 2, 1), "5594b81f39e06da9932ae0c593a6ced6", "5d08c91250cb3d9561b850b19cb9ce06");
        d_2 builder = a_2.m(databaseConfiguration.a);
        builder.b = databaseConfiguration.b;
        builder.c = roomOpenHelper;
        return databaseConfiguration.c.c(builder.a());
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // Returns a new empty list on every call. The map argument is not read.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // Each DAO class maps to an immutable empty list from Collections.emptyList.
        HashMap map = new HashMap();
        map.put(PortalDataSource.class, Collections.emptyList());
        map.put(FavoritesDao.class, Collections.emptyList());
        map.put(WatchHistoryDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final FavoritesDao portalDao() {
        FavoritesDao favoritesDao;
        // Double-checked creation. The unlocked read returns a ready instance cheaply, and the
        // second check under the lock makes only one FavoritesDao even when threads race.
        if (this.portalDao != null) {
            return this.portalDao;
        }
        synchronized (this) {
            if (this.portalDao == null) {
                this.portalDao = new FavoritesDao(this, 0);
            }
            favoritesDao = this.portalDao;
        }
        return favoritesDao;
    }

    @Override
    public final PortalDataSource favoriteDao() {
        PortalDataSource portalDataSource;
        // Same pattern, also locking on this, so all three getters share one lock.
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new PortalDataSource(this);
            }
            portalDataSource = this.favoriteDao;
        }
        return portalDataSource;
    }

    @Override
    public final WatchHistoryDao watchHistoryDao() {
        WatchHistoryDao watchHistoryDao;
        if (this.watchHistoryDao != null) {
            return this.watchHistoryDao;
        }
        synchronized (this) {
            if (this.watchHistoryDao == null) {
                this.watchHistoryDao = new WatchHistoryDao(this);
            }
            watchHistoryDao = this.watchHistoryDao;
        }
        return watchHistoryDao;
    }
}
