/*
 * Turns each page of rows loaded by Room's LimitOffsetPagingSource into media index entity
 * objects. The base class runs the query with a limit and offset and hands the cursor to
 * convertRows. convertRows looks up every column by name once per page, then builds one entity per
 * row. The variant set in the constructor is the only state convertRows consults when choosing
 * between the movie and series mapping.
 */
package app.index.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;

import org.evbenor.app.data.local.entity.MovieIndexEntity;
import org.evbenor.app.data.local.entity.SeriesIndexEntity;

/**
 * Maps index query rows to entities: variant 0 reads movie rows, any other
 * variant reads series rows (which also carry ratingCheckedAt).
 */
public final class IndexRowMapper extends LimitOffsetPagingSource {
	/**
	 * 0 builds MovieIndexEntity rows, and every other value, not just 1, builds SeriesIndexEntity
	 * rows. So an unexpected value takes the series mapping, and it throws on the missing
	 * ratingCheckedAt column if the query lacks it.
	 */
	public final int variant;

	public final Object owner;

	/**
	 * variant is fixed here and decides, on every call to convertRows, which entity type the rows become.
	 */
	public IndexRowMapper(Object owner, RoomSQLiteQuery query, RoomDatabase database, String[] tables, int variant) {
		// The base paging source owns the query and database. tables lists the tables whose
		// changes invalidate this paging source, so that a new one must be created to load fresh
		// data.
		super(query, database, tables);
		this.variant = variant;
		this.owner = owner;
	}

	/**
	 * Called by the base class with the cursor for one page. This method only reads the cursor and
	 * does not close it.
	 */
	@Override
	public final ArrayList convertRows(Cursor cursor) {
		switch (variant) {
			case 0:
				{
					int _columnIndexOfPortalId;
					int _columnIndexOfItemId;
					int _columnIndexOfName;
					int _columnIndexOfSortName;
					int _columnIndexOfCmd;
					int _columnIndexOfCategoryId;
					int _columnIndexOfRating;
					int _columnIndexOfYear;
					int _columnIndexOfAddedAt;
					int _columnIndexOfGenresCsv;
					int _columnIndexOfDurationMin;
					int _columnIndexOfPosterUrl;
					int _columnIndexOfIsAdult;
					int _columnIndexOfTmdbId;
					int _columnIndexOfActors;
					int _columnIndexOfDirector;
					int _columnIndexOfSyncEpoch;

					// Indices are resolved by column name rather than by position, so the query
					// may select the columns in any order. Each named column must be present, or
					// getColumnIndexOrThrow throws before any row is read.
					_columnIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
					_columnIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
					_columnIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
					_columnIndexOfSortName = CursorUtil.getColumnIndexOrThrow(cursor, "sortName");
					_columnIndexOfCmd = CursorUtil.getColumnIndexOrThrow(cursor, "cmd");
					_columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
					_columnIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
					_columnIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
					_columnIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
					_columnIndexOfGenresCsv = CursorUtil.getColumnIndexOrThrow(cursor, "genresCsv");
					_columnIndexOfDurationMin = CursorUtil.getColumnIndexOrThrow(cursor, "durationMin");
					_columnIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
					_columnIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
					_columnIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
					_columnIndexOfActors = CursorUtil.getColumnIndexOrThrow(cursor, "actors");
					_columnIndexOfDirector = CursorUtil.getColumnIndexOrThrow(cursor, "director");
					_columnIndexOfSyncEpoch = CursorUtil.getColumnIndexOrThrow(cursor, "syncEpoch");
					// Presized to the page's row count. A page with no rows returns an empty list,
					// never null.
					ArrayList arrayList = new ArrayList<>(cursor.getCount());

					// moveToNext from the cursor's starting position visits each row of the page
					// once, in query order.
					while (cursor.moveToNext()) {
						long _tmpPortalId;
						String _tmpItemId;
						String _tmpName;
						String _tmpSortName;
						String _tmpCmd;
						String _tmpCategoryId;
						Double _tmpRating;
						Integer _tmpYear;
						long _tmpAddedAt;
						String _tmpGenresCsv;
						Integer _tmpDurationMin;
						String _tmpPosterUrl;
						boolean _tmpIsAdult;
						String _tmpTmdbId;
						String _tmpActors;
						String _tmpDirector;
						long _tmpSyncEpoch;

						_tmpPortalId = cursor.getLong(_columnIndexOfPortalId);
						_tmpItemId = cursor.getString(_columnIndexOfItemId);
						_tmpName = cursor.getString(_columnIndexOfName);
						_tmpSortName = cursor.getString(_columnIndexOfSortName);
						_tmpCmd = cursor.getString(_columnIndexOfCmd);
						_tmpCategoryId = cursor.getString(_columnIndexOfCategoryId);
						// Nullable columns are tested with isNull first so that SQL NULL becomes a
						// null boxed value. Reading them with getDouble or getInt alone would give
						// a primitive and could never yield null.
						_tmpRating = cursor.isNull(_columnIndexOfRating) ? null : Double.valueOf(cursor.getDouble(_columnIndexOfRating));
						_tmpYear = cursor.isNull(_columnIndexOfYear) ? null : Integer.valueOf(cursor.getInt(_columnIndexOfYear));
						_tmpAddedAt = cursor.getLong(_columnIndexOfAddedAt);
						_tmpGenresCsv = cursor.getString(_columnIndexOfGenresCsv);
						_tmpDurationMin = cursor.isNull(_columnIndexOfDurationMin) ? null : Integer.valueOf(cursor.getInt(_columnIndexOfDurationMin));
						_tmpPosterUrl = cursor.getString(_columnIndexOfPosterUrl);
						// isAdult is stored as an integer: 0 maps to false and any other value to
						// true, so 1 and 2 both become true.
						_tmpIsAdult = cursor.getInt(_columnIndexOfIsAdult) != 0;
						// tmdbId is the one string column checked for NULL explicitly. The other
						// string columns are passed on exactly as getString returns them.
						_tmpTmdbId = cursor.isNull(_columnIndexOfTmdbId) ? null : cursor.getString(_columnIndexOfTmdbId);
						_tmpActors = cursor.getString(_columnIndexOfActors);
						_tmpDirector = cursor.getString(_columnIndexOfDirector);
						_tmpSyncEpoch = cursor.getLong(_columnIndexOfSyncEpoch);

						// Arguments are positional and must follow the MovieIndexEntity
						// constructor's parameter order. Swapping two String columns such as name
						// and sortName would still compile but would store wrong values.
						arrayList.add(new MovieIndexEntity(_tmpPortalId, _tmpItemId, _tmpName, _tmpSortName, _tmpCmd, _tmpCategoryId, _tmpRating, _tmpYear, _tmpAddedAt,
								_tmpGenresCsv, _tmpDurationMin, _tmpPosterUrl, _tmpIsAdult, _tmpTmdbId, _tmpActors, _tmpDirector, _tmpSyncEpoch));
					}

					return arrayList;
				}
			// Reached for every variant other than 0. The mapping repeats the movie branch and
			// adds ratingCheckedAt as the last column and the last constructor argument.
			default:
				{
					int _columnIndexOfPortalId;
					int _columnIndexOfItemId;
					int _columnIndexOfName;
					int _columnIndexOfSortName;
					int _columnIndexOfCmd;
					int _columnIndexOfCategoryId;
					int _columnIndexOfRating;
					int _columnIndexOfYear;
					int _columnIndexOfAddedAt;
					int _columnIndexOfGenresCsv;
					int _columnIndexOfDurationMin;
					int _columnIndexOfPosterUrl;
					int _columnIndexOfIsAdult;
					int _columnIndexOfTmdbId;
					int _columnIndexOfActors;
					int _columnIndexOfDirector;
					int _columnIndexOfSyncEpoch;
					int _columnIndexOfRatingCheckedAt;

					_columnIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
					_columnIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
					_columnIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
					_columnIndexOfSortName = CursorUtil.getColumnIndexOrThrow(cursor, "sortName");
					_columnIndexOfCmd = CursorUtil.getColumnIndexOrThrow(cursor, "cmd");
					_columnIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
					_columnIndexOfRating = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
					_columnIndexOfYear = CursorUtil.getColumnIndexOrThrow(cursor, "year");
					_columnIndexOfAddedAt = CursorUtil.getColumnIndexOrThrow(cursor, "addedAt");
					_columnIndexOfGenresCsv = CursorUtil.getColumnIndexOrThrow(cursor, "genresCsv");
					_columnIndexOfDurationMin = CursorUtil.getColumnIndexOrThrow(cursor, "durationMin");
					_columnIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
					_columnIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
					_columnIndexOfTmdbId = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
					_columnIndexOfActors = CursorUtil.getColumnIndexOrThrow(cursor, "actors");
					_columnIndexOfDirector = CursorUtil.getColumnIndexOrThrow(cursor, "director");
					_columnIndexOfSyncEpoch = CursorUtil.getColumnIndexOrThrow(cursor, "syncEpoch");
					// This lookup ties the default branch to series rows: a query on a table
					// without ratingCheckedAt throws here before any row is read.
					_columnIndexOfRatingCheckedAt = CursorUtil.getColumnIndexOrThrow(cursor, "ratingCheckedAt");
					ArrayList arrayList = new ArrayList<>(cursor.getCount());

					while (cursor.moveToNext()) {
						long _tmpPortalId;
						String _tmpItemId;
						String _tmpName;
						String _tmpSortName;
						String _tmpCmd;
						String _tmpCategoryId;
						Double _tmpRating;
						Integer _tmpYear;
						long _tmpAddedAt;
						String _tmpGenresCsv;
						Integer _tmpDurationMin;
						String _tmpPosterUrl;
						boolean _tmpIsAdult;
						String _tmpTmdbId;
						String _tmpActors;
						String _tmpDirector;
						long _tmpSyncEpoch;
						long _tmpRatingCheckedAt;

						_tmpPortalId = cursor.getLong(_columnIndexOfPortalId);
						_tmpItemId = cursor.getString(_columnIndexOfItemId);
						_tmpName = cursor.getString(_columnIndexOfName);
						_tmpSortName = cursor.getString(_columnIndexOfSortName);
						_tmpCmd = cursor.getString(_columnIndexOfCmd);
						_tmpCategoryId = cursor.getString(_columnIndexOfCategoryId);
						_tmpRating = cursor.isNull(_columnIndexOfRating) ? null : Double.valueOf(cursor.getDouble(_columnIndexOfRating));
						_tmpYear = cursor.isNull(_columnIndexOfYear) ? null : Integer.valueOf(cursor.getInt(_columnIndexOfYear));
						_tmpAddedAt = cursor.getLong(_columnIndexOfAddedAt);
						_tmpGenresCsv = cursor.getString(_columnIndexOfGenresCsv);
						_tmpDurationMin = cursor.isNull(_columnIndexOfDurationMin) ? null : Integer.valueOf(cursor.getInt(_columnIndexOfDurationMin));
						_tmpPosterUrl = cursor.getString(_columnIndexOfPosterUrl);
						_tmpIsAdult = cursor.getInt(_columnIndexOfIsAdult) != 0;
						_tmpTmdbId = cursor.isNull(_columnIndexOfTmdbId) ? null : cursor.getString(_columnIndexOfTmdbId);
						_tmpActors = cursor.getString(_columnIndexOfActors);
						_tmpDirector = cursor.getString(_columnIndexOfDirector);
						_tmpSyncEpoch = cursor.getLong(_columnIndexOfSyncEpoch);
						// ratingCheckedAt is read as a primitive long with no NULL check, unlike
						// rating, year and durationMin.
						_tmpRatingCheckedAt = cursor.getLong(_columnIndexOfRatingCheckedAt);

						// Same positional order as the movie constructor, with ratingCheckedAt
						// appended after syncEpoch.
						arrayList.add(new SeriesIndexEntity(_tmpPortalId, _tmpItemId, _tmpName, _tmpSortName, _tmpCmd, _tmpCategoryId, _tmpRating, _tmpYear, _tmpAddedAt,
								_tmpGenresCsv, _tmpDurationMin, _tmpPosterUrl, _tmpIsAdult, _tmpTmdbId, _tmpActors, _tmpDirector, _tmpSyncEpoch, _tmpRatingCheckedAt));
					}

					return arrayList;
				}
		}
	}
}
