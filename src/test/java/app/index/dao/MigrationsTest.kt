/*
 * Writes a database file at the app's database path with raw SQL and user version 1. It then opens
 * the file through Room with the matching migration, so Room migrates it and checks the tables
 * against its schema. The series index comes through with a rating check time of 0, and its
 * existing row is searchable in series_fts. A portals table that lacks macAddress cannot be
 * mended, and opening it throws.
 */
package app.index.dao

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.evbenor.app.data.local.db.KnightDatabase
import org.evbenor.app.data.local.db.MediaIndexDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Version-1 files opened as the DI container opens them: migrated, then checked against the schema. */
@RunWith(RobolectricTestRunner::class)
class MigrationsTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The databases folder may not exist yet, so it is created, and use closes the file before
     * Room reopens it.
     */
    private fun versionOne(name: String, vararg sql: String) {
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile!!.mkdirs() }, null).use { db ->
            sql.forEach(db::execSQL)
            // Version 1 is what makes Room run the migration on open.
            db.version = 1
        }
    }

    @Test
    fun oldIndexGetsRatingColumnAndFullTextRows() = runBlocking {
        versionOne("media_index.db",
            "CREATE TABLE `series_index` (`portalId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `name` TEXT NOT NULL, `sortName` TEXT NOT NULL, `cmd` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `rating` REAL, `year` INTEGER, `addedAt` INTEGER NOT NULL, `genresCsv` TEXT NOT NULL, `durationMin` INTEGER, `posterUrl` TEXT NOT NULL, `isAdult` INTEGER NOT NULL, `tmdbId` TEXT, `actors` TEXT NOT NULL, `director` TEXT NOT NULL, `syncEpoch` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `itemId`))",
            "INSERT INTO series_index VALUES (1, 's1', 'Northern Lights', 'northern lights', 'c', '5', NULL, NULL, 0, '', NULL, '', 0, NULL, '', '', 1)")
        val db = Room.databaseBuilder(context, MediaIndexDatabase::class.java, "media_index.db")
            .addMigrations(Migrations.MEDIA_INDEX_MIGRATION).build()
        assertEquals(0L, db.seriesIndexDao().findRatingCheckedAt(1L, "s1"))
        assertEquals(1, db.seriesIndexDao().countForPortal(1L).first())
        // The prefix north* finds the row inserted before migration, so the migration filled
        // series_fts from the existing rows.
        db.openHelper.readableDatabase.query("SELECT rowid FROM series_fts WHERE series_fts MATCH 'north*'").use { assertEquals(1, it.count) }
        db.close()
    }

    @Test
    fun fileThatMigrationCannotMendIsRejected() {
        versionOne("evbenor.db", "CREATE TABLE `portals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL)")
        val db = Room.databaseBuilder(context, KnightDatabase::class.java, "evbenor.db").addMigrations(Migrations.KNIGHT_MIGRATION).build()
        // Room opens the file lazily, so the migration and the schema check run here, on first
        // access.
        val error = assertThrows(IllegalStateException::class.java) { db.openHelper.writableDatabase }
        assertTrue(error.message!!.contains("macAddress"))
        db.close()
    }
}
