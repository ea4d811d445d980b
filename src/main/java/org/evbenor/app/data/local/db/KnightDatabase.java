package org.evbenor.app.data.local.db;

import app.index.dao.FavoritesDao;
import app.index.dao.KnightDatabaseCompanion;
import app.index.dao.PortalDataSource;
import app.index.dao.WatchHistoryDao;

import u1.C_2;

public abstract class KnightDatabase extends C_2 {

    public static final KnightDatabaseCompanion Companion = new KnightDatabaseCompanion();

    /**
     * portalDao returns a FavoritesDao and favoriteDao returns a PortalDataSource. Callers get the
     * declared return type.
     */
    public abstract FavoritesDao portalDao();

    public abstract PortalDataSource favoriteDao();

    public abstract WatchHistoryDao watchHistoryDao();
}
