package app.index.dao;

import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.OpenHelperDelegate;

/**
 * Held as static singletons, so every reference shares the same two instances.
 */
public abstract class Migrations {
    public static final Migration migration4 = new Step(4);
    public static final Migration migration5 = new Step(5);

    /** The names the DI container uses: migration4 upgrades evbenor.db, migration5 media_index.db. */
    public static final Migration KNIGHT_MIGRATION = migration4;
    public static final Migration MEDIA_INDEX_MIGRATION = migration5;

    /**
     * Version 1 to 2. The bodies are lost; this one creates whatever table of the version-2 schema
     * is missing, gives an older series_index its ratingCheckedAt column (0 = never looked up) and
     * rebuilds the full-text tables.
     */
    static final class Step extends Migration {
        final int kind;

        Step(int kind) {
            super(1, 2);
            this.kind = kind;
        }

        @Override
        public void migrate(SupportSQLiteDatabase db) {
            if (kind == 5) {
                java.util.Map<String, TableInfo.Column> columns = TableInfo.read(db, "series_index").columns;
                if (!columns.isEmpty() && !columns.containsKey("ratingCheckedAt")) {
                    db.execSQL("ALTER TABLE `series_index` ADD COLUMN `ratingCheckedAt` INTEGER NOT NULL DEFAULT 0");
                }
            }
            OpenHelperDelegate.createTables(db, kind == 4 ? 1 : 2);
            if (kind == 5) {
                // FTS tables created here start empty: index the rows already there
                db.execSQL("INSERT INTO movie_fts(movie_fts) VALUES('rebuild')");
                db.execSQL("INSERT INTO series_fts(series_fts) VALUES('rebuild')");
            }
        }
    }
}
