/*
 * Supplies Room with the insert SQL and the value binding for six tables, both chosen by kind,
 * which is fixed at construction. Room takes the SQL from createQuery when it prepares the
 * statement and then calls bind once per entity. So for each kind, the placeholder count and
 * column order of the query must match the argument order in bind. bindAll turns each Java value
 * into the matching SQLite type by its position.
 */
package adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.evbenor.app.data.local.entity.FavoriteEntity;
import org.evbenor.app.data.local.entity.MovieIndexEntity;
import org.evbenor.app.data.local.entity.PortalEntity;
import org.evbenor.app.data.local.entity.SeriesIndexEntity;
import org.evbenor.app.data.local.entity.SyncStateEntity;
import org.evbenor.app.data.local.entity.WatchHistoryEntity;

/**
 * Insert adapters of the DAOs, one per kind: 7 favourite, 8 movie, 9 portal, 10 series, 11 sync
 * state, 12 watch history. Every kind but the portal replaces a row with the same key.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
    public final Object owner;
    /**
     * Selects both the statement and the binder; an unsupported value is only noticed when
     * createQuery runs.
     */
    public final int kind;

    public EntityInsertAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Seventeen columns shared by the movie and series index tables; the movie query has seventeen
     * placeholders for them, and the series query adds ratingCheckedAt as the eighteenth.
     */
    private static final String INDEX_COLUMNS = "`portalId`,`itemId`,`name`,`sortName`,`cmd`,`categoryId`,`rating`,`year`,`addedAt`,`genresCsv`,`durationMin`,`posterUrl`,`isAdult`,`tmdbId`,`actors`,`director`,`syncEpoch`";

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT OR REPLACE INTO `favorites` (`channelId`,`portalId`,`name`,`logo`,`cmd`,`type`,`addedAt`) VALUES (?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `movie_index` (" + INDEX_COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // nullif turns a bound id of 0 into NULL, so a portal with id 0 is inserted
                // without an explicit id. Any other id is written as given, and a clash with an
                // existing row aborts rather than replacing it.
                return "INSERT OR ABORT INTO `portals` (`id`,`name`,`url`,`macAddress`,`lastConnected`) VALUES (nullif(?, 0),?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `series_index` (" + INDEX_COLUMNS + ",`ratingCheckedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `media_sync_state` (`kind`,`status`,`totalItemsRemote`,`itemsIndexed`,`crawlCursorPage`,`lastFullSyncAt`,`lastDeltaSyncAt`,`syncEpoch`,`lastError`) VALUES (?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `watch_history` (`itemId`,`portalId`,`name`,`logo`,`cmd`,`type`,`positionMs`,`durationMs`,`progressPercent`,`isFinished`,`lastWatched`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("no insert statement for kind " + kind);
        }
    }

    /** Binds the entity's fields in column order. */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only kinds 7 to 11 have their own case; every other kind falls to the watch-history
        // binder. Through Room's insert path an unknown kind never gets here, because the
        // statement is prepared before binding, and createQuery has already thrown.
        switch (kind) {
            case 7: {
                FavoriteEntity e = (FavoriteEntity) entity;
                bindAll(statement, e.channelId, e.portalId, e.name, e.logo, e.cmd, e.type, e.addedAt);
                return;
            }
            case 8: {
                MovieIndexEntity e = (MovieIndexEntity) entity;
                // The argument order is the column order of INDEX_COLUMNS; swapping two arguments
                // silently writes each value into the other's column.
                bindAll(statement, e.portalId, e.itemId, e.name, e.sortName, e.cmd, e.categoryId, e.rating, e.year, e.addedAt,
                        e.genresCsv, e.durationMin, e.posterUrl, e.isAdult, e.tmdbId, e.actors, e.director, e.syncEpoch);
                return;
            }
            case 9: {
                PortalEntity e = (PortalEntity) entity;
                bindAll(statement, e.id, e.name, e.url, e.macAddress, e.lastConnected);
                return;
            }
            case 10: {
                SeriesIndexEntity e = (SeriesIndexEntity) entity;
                // Same seventeen values as a movie, then ratingCheckedAt at position 18.
                bindAll(statement, e.portalId, e.itemId, e.name, e.sortName, e.cmd, e.categoryId, e.rating, e.year, e.addedAt,
                        e.genresCsv, e.durationMin, e.posterUrl, e.isAdult, e.tmdbId, e.actors, e.director, e.syncEpoch, e.ratingCheckedAt);
                return;
            }
            case 11: {
                SyncStateEntity e = (SyncStateEntity) entity;
                // Nine values, one per column of media_sync_state, in the order the query lists
                // them.
                bindAll(statement, e.kind, e.status, e.totalItemsRemote, e.itemsIndexed, e.crawlCursorPage, e.lastFullSyncAt,
                        e.lastDeltaSyncAt, e.syncEpoch, e.lastError);
                return;
            }
            default: {
                WatchHistoryEntity e = (WatchHistoryEntity) entity;
                bindAll(statement, e.itemId, e.portalId, e.name, e.logo, e.cmd, e.type, e.positionMs, e.durationMs,
                        e.progressPercent, e.isFinished, e.lastWatched);
                return;
            }
        }
    }

    /** Binds values from position 1 on: null, text, a boolean as 0/1, a real, or an integer. */
    public static void bindAll(SupportSQLiteStatement statement, Object... values) {
        // Positions are 1-based, so the value at array index i goes to parameter i + 1. Boolean is
        // tested before the Number cast because it is not a Number; any other non-numeric type
        // fails that cast with ClassCastException. Example: (null, "x", true, 2.5f, 7L) binds
        // NULL, 'x', 1, 2.5 and 7 at positions 1 to 5.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof String) {
                statement.bindString(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, ((Boolean) value) ? 1L : 0L);
            } else if (value instanceof Double || value instanceof Float) {
                statement.bindDouble(i + 1, ((Number) value).doubleValue());
            } else {
                statement.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }
}
