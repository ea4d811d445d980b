/*
 * Creates and checks the schema of two Room databases from one set of CREATE statements, with kind
 * choosing the set. createTables runs the statements, and for the media set it adds triggers that
 * keep the FTS4 tables in step with the index tables. dropAllTables and onValidateSchema read
 * table names, columns and primary keys back out of the same strings with regular expressions. A
 * change to a statement therefore changes creation, dropping and validation together. Around a
 * migration the FTS triggers are dropped first and rebuilt afterwards.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.evbenor.app.data.local.db.KnightDatabase_Impl;
import org.evbenor.app.data.local.db.MediaIndexDatabase_Impl;

/**
 * Schema of both Room databases: kind 1 is evbenor.db (KnightDatabase), any other kind
 * media_index.db (MediaIndexDatabase). Creates the tables, drops them for a destructive migration
 * and checks an opened file against the same CREATE statements.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * These strings are also parsed by TABLE, COLUMN and KEY below. A new column must keep the
     * backticked name, then INTEGER, TEXT or REAL, then optional NOT NULL form, or validation will
     * not see it.
     */
    public static final String[] KNIGHT_TABLES = {
        "CREATE TABLE IF NOT EXISTS `portals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `macAddress` TEXT NOT NULL, `lastConnected` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `favorites` (`channelId` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `cmd` TEXT NOT NULL, `type` TEXT NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`channelId`))",
        "CREATE TABLE IF NOT EXISTS `watch_history` (`itemId` TEXT NOT NULL, `portalId` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT, `cmd` TEXT NOT NULL, `type` TEXT NOT NULL, `positionMs` INTEGER NOT NULL, `durationMs` INTEGER NOT NULL, `progressPercent` REAL NOT NULL, `isFinished` INTEGER NOT NULL, `lastWatched` INTEGER NOT NULL, PRIMARY KEY(`itemId`))"
    };

    /**
     * Left without its closing parenthesis so each index table can append its own extra columns,
     * primary key and ')'; series_index adds ratingCheckedAt this way.
     */
    private static final String INDEX_COLUMNS = "(`portalId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortName` TEXT NOT NULL, `cmd` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `rating` REAL, `year` INTEGER, `addedAt` INTEGER NOT NULL, `genresCsv` TEXT NOT NULL, `durationMin` INTEGER, `posterUrl` TEXT NOT NULL, `isAdult` INTEGER NOT NULL, `tmdbId` TEXT, `actors` TEXT NOT NULL, `director` TEXT NOT NULL, `syncEpoch` INTEGER NOT NULL";

    /** movie_fts and series_fts are FTS4 tables over name, actors and director of the index rows. */
    public static final String[] MEDIA_TABLES = {
        "CREATE TABLE IF NOT EXISTS `movie_index` " + INDEX_COLUMNS + ", PRIMARY KEY(`portalId`, `itemId`))",
        "CREATE TABLE IF NOT EXISTS `series_index` " + INDEX_COLUMNS + ", `ratingCheckedAt` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `itemId`))",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `movie_fts` USING FTS4(`name` TEXT NOT NULL, `actors` TEXT NOT NULL, `director` TEXT NOT NULL, content=`movie_index`)",
        "CREATE VIRTUAL TABLE IF NOT EXISTS `series_fts` USING FTS4(`name` TEXT NOT NULL, `actors` TEXT NOT NULL, `director` TEXT NOT NULL, content=`series_index`)",
        "CREATE TABLE IF NOT EXISTS `media_sync_state` (`kind` TEXT NOT NULL, `status` TEXT NOT NULL, `totalItemsRemote` INTEGER NOT NULL, `itemsIndexed` INTEGER NOT NULL, `crawlCursorPage` INTEGER NOT NULL, `lastFullSyncAt` INTEGER NOT NULL, `lastDeltaSyncAt` INTEGER NOT NULL, `syncEpoch` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`kind`))"
    };

    /**
     * Takes the first table name in a statement; the VIRTUAL TABLE statements match too, because
     * the pattern starts at TABLE.
     */
    private static final Pattern TABLE = Pattern.compile("TABLE IF NOT EXISTS `(\\w+)`");
    /**
     * Group 3 marks the AUTOINCREMENT key and group 4 NOT NULL. The names inside PRIMARY KEY(...)
     * and content= have no type after them, so they are not taken as columns.
     */
    private static final Pattern COLUMN = Pattern.compile("`(\\w+)` (INTEGER|TEXT|REAL)( PRIMARY KEY AUTOINCREMENT)?( NOT NULL)?");
    /**
     * Captures the list inside PRIMARY KEY(...), e.g. `portalId`, `itemId`; portals declares its
     * key inline, so it yields no list.
     */
    private static final Pattern KEY = Pattern.compile("PRIMARY KEY\\(([^)]*)\\)");

    public final RoomDatabase owner;
    public final int kind;

    public OpenHelperDelegate(RoomDatabase owner, int version, int kind) {
        super(version);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Creates whatever table of the kind's schema is missing, with the FTS sync triggers. Also used
     * by the migrations.
     */
    public static void createTables(SupportSQLiteDatabase db, int kind) {
        // Kind 1 selects KNIGHT_TABLES; every other value selects MEDIA_TABLES.
        for (String sql : kind == 1 ? KNIGHT_TABLES : MEDIA_TABLES) {
            db.execSQL(sql);
        }
        if (kind != 1) {
            createFtsTriggers(db);
        }
    }

    /** Room's content-sync triggers: every write to an index table is mirrored into its FTS table. */
    static void createFtsTriggers(SupportSQLiteDatabase db) {
        for (String prefix : new String[] {"movie", "series"}) {
            String fts = prefix + "_fts";
            String content = prefix + "_index";
            // Before an update or delete, the FTS row whose docid is the old rowid is removed.
            // After an update or insert, one is added from the new row. An update thus becomes a
            // delete plus an insert.
            for (String when : new String[] {"BEFORE_UPDATE", "BEFORE_DELETE", "AFTER_UPDATE", "AFTER_INSERT"}) {
                String body = when.startsWith("BEFORE")
                        ? "DELETE FROM `" + fts + "` WHERE `docid`=OLD.`rowid`;"
                        : "INSERT INTO `" + fts + "`(`docid`, `name`, `actors`, `director`) VALUES (NEW.`rowid`, NEW.`name`, NEW.`actors`, NEW.`director`);";
                // Names come out like room_fts_content_sync_movie_fts_BEFORE_UPDATE; replacing the
                // underscore gives the SQL timing BEFORE UPDATE. IF NOT EXISTS lets this run again
                // without error.
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_" + fts + "_" + when + " " + when.replace('_', ' ')
                        + " ON `" + content + "` BEGIN " + body + " END");
            }
        }
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        createTables(db, kind);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42 holding the identity hash for this kind,
        // which Room compares with the one it expects on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
                + (kind == 1 ? "5594b81f39e06da9932ae0c593a6ced6" : "5d3eb92690b537c298cb3b0041e54219") + "')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        for (String sql : kind == 1 ? KNIGHT_TABLES : MEDIA_TABLES) {
            Matcher table = TABLE.matcher(sql);
            table.find();
            // Each table is dropped by the name TABLE finds, the FTS virtual tables included;
            // SQLite drops a table's triggers along with it.
            db.execSQL("DROP TABLE IF EXISTS `" + table.group(1) + "`");
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        // The owner is cast by kind, so an owner of the other database class would throw
        // ClassCastException here.
        switch (kind) {
            case 1:
                ((KnightDatabase_Impl) owner).attachDatabase(db);
                return;
            default:
                ((MediaIndexDatabase_Impl) owner).attachDatabase(db);
                return;
        }
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migrations run. onPostMigrate then
        // recreates them for the media kind only.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        if (kind != 1) {
            createFtsTriggers(db);
        }
    }

    /**
     * Compares every table of the file with the CREATE statement above: the columns' names, types,
     * NOT NULL and primary key positions, or the column names of an FTS table.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String sql : kind == 1 ? KNIGHT_TABLES : MEDIA_TABLES) {
            Matcher table = TABLE.matcher(sql);
            table.find();
            String name = table.group(1);
            Map<String, TableInfo.Column> columns = new HashMap<>();
            Matcher key = KEY.matcher(sql);
            String keys = key.find() ? key.group(1) : "";
            Matcher column = COLUMN.matcher(sql);
            while (column.find()) {
                // The AUTOINCREMENT column gets position 1, and a column missing from the key list
                // gets 0. Otherwise the position is the number of comma pieces before the column's
                // name. With the list `portalId`, `itemId`, portalId's prefix is empty and splits
                // into one piece, giving 1. itemId's prefix is `portalId` plus a comma and space,
                // which splits into two pieces, giving 2.
                int position = column.group(3) != null ? 1 : keys.indexOf("`" + column.group(1) + "`") < 0 ? 0
                        : keys.substring(0, keys.indexOf("`" + column.group(1) + "`")).split(",").length;
                // No default value is expected, and CREATED_FROM_ENTITY marks the column as
                // described by code rather than read from the file.
                columns.put(column.group(1), new TableInfo.Column(column.group(1), column.group(2), column.group(4) != null,
                        position, null, TableInfo.CREATED_FROM_ENTITY));
            }
            Object expected;
            Object found;
            // For an FTS table only the set of column names is compared; types and NOT NULL are
            // not checked there.
            if (sql.contains("VIRTUAL")) {
                expected = columns.keySet();
                found = FtsTableInfo.read(db, name).columns;
            } else {
                // The expected table has no foreign keys and no indices.
                expected = new TableInfo(name, columns, Collections.emptySet(), Collections.emptySet());
                found = TableInfo.read(db, name);
            }
            // The first table that differs ends the check; the message carries its name and both
            // descriptions.
            if (!expected.equals(found)) {
                return new RoomOpenHelper.ValidationResult(false, name + "\n Expected:\n" + expected + "\n Found:\n" + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
