/*
 * Supplies a new Room paging source each time it is invoked, reading one portal's movie or series
 * index. The filters and sort captured at construction fill a twelve-parameter SQL query. The
 * result is wrapped in IndexRowMapper together with the DAO, its database and the two tables the
 * query reads. The Pager from BrowseViewModel.search calls this again for each new paging source,
 * so each source gets its own freshly acquired query.
 */
package app.browse;

import java.util.TreeMap;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.index.dao.IndexRowMapper;
import app.index.dao.MovieIndexDaoImpl;
import app.index.dao.SeriesIndexDaoImpl;
import app.model.Portal;
import app.stream.ContentSyncer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the paging source over the movie or series index, depending on the
 * view model's mode, with the given filters and sort order bound.
 */
public final class IndexQueryCallable extends Lambda implements Function0 {
    public final BrowseViewModel owner;
    public final Portal account;
    public final String categoryId;
    /**
     * When 1, results are limited to rows with isAdult = 0; when 0, the adult filter is off.
     */
    public final int hideAdult;
    /**
     * When 1, only rows with a non-null rating are returned.
     */
    public final int ratedOnly;
    /**
     * When 0, ftsQuery is still bound, but the MATCH subquery is bypassed.
     */
    public final int hasFtsQuery;
    public final String ftsQuery;
    /**
     * One of "ADDED", "RATING" or "YEAR". Any other text matches no CASE and leaves sortName as
     * the only ordering.
     */
    public final String sort;

    public IndexQueryCallable(
            app.browse.BrowseViewModel owner,
            Portal account,
            String categoryId,
            int hideAdult,
            int ratedOnly,
            int hasFtsQuery,
            String ftsQuery,
            String sort) {
        super(0);
        this.owner = owner;
        this.account = account;
        this.categoryId = categoryId;
        this.hideAdult = hideAdult;
        this.ratedOnly = ratedOnly;
        this.hasFtsQuery = hasFtsQuery;
        this.ftsQuery = ftsQuery;
        this.sort = sort;
    }

    @Override
    public final Object invoke() {
        BrowseViewModel owner = this.owner;
        // Ordinal 0 queries the movie index and ordinal 1 the series index; any other ordinal
        // throws NoWhenBranchMatchedException.
        int ordinal = owner.mode.ordinal();
        ContentSyncer mediaIndexRepository = owner.mediaIndexRepository;
        String sort = this.sort;
        String ftsQuery = this.ftsQuery;
        int hasFtsQuery = this.hasFtsQuery;
        int ratedOnly = this.ratedOnly;
        int hideAdult = this.hideAdult;
        String categoryId = this.categoryId;
        Portal account = this.account;
        IndexRowMapper pagingSource;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // account must be non-null; search creates this callable only after it has confirmed a
            // portal.
            long portalId = account.id;
            mediaIndexRepository.getClass();
            Intrinsics.checkNotNullParameter(ftsQuery, "ftsQuery");
            Intrinsics.checkNotNullParameter(sort, "sort");
            SeriesIndexDaoImpl seriesDao = mediaIndexRepository.seriesDao;
            seriesDao.getClass();
            TreeMap queryPool = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "\n        SELECT * FROM series_index\n        WHERE portalId = ?\n          AND (? IS NULL OR categoryId = ?)\n          AND (? = 0 OR isAdult = 0)\n          AND (? = 0 OR rating IS NOT NULL)\n          AND (? IS NULL OR year >= ?)\n          AND (? = 0 OR rowid IN (\n                SELECT rowid FROM series_fts WHERE series_fts MATCH ?\n              ))\n        ORDER BY\n          CASE WHEN ? = 'RATING' THEN rating END DESC,\n          CASE WHEN ? = 'YEAR'   THEN year   END DESC,\n          CASE WHEN ? = 'ADDED'  THEN addedAt END DESC,\n          sortName ASC\n    ", 12);
            query.bindLong(1, portalId);
            // The category appears twice in the SQL, so it is bound at both positions 2 and 3, and
            // as null when all categories are wanted.
            if (categoryId == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, categoryId);
            }
            if (categoryId == null) {
                query.bindNull(3);
            } else {
                query.bindString(3, categoryId);
            }
            query.bindLong(4, hideAdult);
            query.bindLong(5, ratedOnly);
            // The year bounds are always null, so the year >= ? condition never filters anything.
            query.bindNull(6);
            query.bindNull(7);
            query.bindLong(8, hasFtsQuery);
            query.bindString(9, ftsQuery);
            // The same sort string fills all three CASE expressions. Only the one whose literal
            // matches yields a value, and the others are NULL for every row. With "YEAR", rows are
            // ordered by year descending, with NULL years last, and then by sortName ascending.
            query.bindString(10, sort);
            query.bindString(11, sort);
            query.bindString(12, sort);
            // The index table and its FTS table are both handed to the paging source along with
            // the query.
            String[] tables = {"series_index", "series_fts"};
            RoomDatabase database = seriesDao.database;
            pagingSource = new IndexRowMapper(seriesDao, query, database, tables, 1);
        } else {
            long portalId = account.id;
            mediaIndexRepository.getClass();
            Intrinsics.checkNotNullParameter(ftsQuery, "ftsQuery");
            Intrinsics.checkNotNullParameter(sort, "sort");
            MovieIndexDaoImpl movieDao = (MovieIndexDaoImpl) mediaIndexRepository.movieDao;
            movieDao.getClass();
            TreeMap queryPool = RoomSQLiteQuery.queryPool;
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                    "\n        SELECT * FROM movie_index\n        WHERE portalId = ?\n          AND (? IS NULL OR categoryId = ?)\n          AND (? = 0 OR isAdult = 0)\n          AND (? = 0 OR rating IS NOT NULL)\n          AND (? IS NULL OR year >= ?)\n          AND (? = 0 OR rowid IN (\n                SELECT rowid FROM movie_fts WHERE movie_fts MATCH ?\n              ))\n        ORDER BY\n          CASE WHEN ? = 'RATING' THEN rating END DESC,\n          CASE WHEN ? = 'YEAR'   THEN year   END DESC,\n          CASE WHEN ? = 'ADDED'  THEN addedAt END DESC,\n          sortName ASC\n    ", 12);
            query.bindLong(1, portalId);
            if (categoryId == null) {
                query.bindNull(2);
            } else {
                query.bindString(2, categoryId);
            }
            if (categoryId == null) {
                query.bindNull(3);
            } else {
                query.bindString(3, categoryId);
            }
            query.bindLong(4, hideAdult);
            query.bindLong(5, ratedOnly);
            query.bindNull(6);
            query.bindNull(7);
            query.bindLong(8, hasFtsQuery);
            query.bindString(9, ftsQuery);
            query.bindString(10, sort);
            query.bindString(11, sort);
            query.bindString(12, sort);
            String[] tables = {"movie_index", "movie_fts"};
            RoomDatabase database = movieDao.database;
            // Uses the same query and binds as the series branch, against movie_index and
            // movie_fts, with 0 instead of 1 as the final IndexRowMapper argument.
            pagingSource = new IndexRowMapper(movieDao, query, database, tables, 0);
        }
        return pagingSource;
    }
}
