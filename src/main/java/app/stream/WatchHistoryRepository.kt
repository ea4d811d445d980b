/*
 * Reads and writes per-portal watch history through the DAO, keyed by portal id and item id.
 * Episodes are stored under item ids of the form "episode:<seriesId>:<number>", which
 * findEpisodeHistory parses back into episode numbers. saveProgress inserts an entry or updates
 * its progress, and markEpisodeWatched only changes an entry that already exists.
 */
package app.stream

import app.index.dao.WatchHistoryDao
import org.evbenor.app.data.local.entity.WatchHistoryEntity

class WatchHistoryRepository(val dao: WatchHistoryDao) {

    suspend fun findEpisodeHistory(portalId: Long, seriesId: String): Map<Int, WatchHistoryEntity> {
        val prefix = "episode:$seriesId:"
        val entries = dao.queryEpisodes(portalId, prefix)
        return entries.mapNotNull { e ->
            val epNum = e.itemId.removePrefix(prefix).toIntOrNull() ?: return@mapNotNull null
            epNum to e
        }.toMap()
    }

    suspend fun markEpisodeWatched(portalId: Long, itemId: String) {
        val e = dao.getHistory(portalId, itemId) ?: return
        // The entry is rewritten with progress 1 and watched set, keeping its position, duration
        // and last-watched time.
        dao.upsert(
            WatchHistoryEntity(
                e.itemId,
                e.portalId,
                e.name,
                e.logo,
                e.cmd,
                e.type,
                e.positionMs,
                e.durationMs,
                1f,
                true,
                e.lastWatched,
            )
        )
    }

    suspend fun saveProgress(itemId: String, portalId: Long, name: String, cmd: String,
                             type: String, positionMs: Long, durationMs: Long) {
        // 58000 of 60000 ms gives about 0.967, counted watched; exactly 57000 gives 0.95, which is
        // not; a zero or negative duration gives 0.
        val pct = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f
        // Counts as watched once more than 95 % has been played
        val watched = pct > 0.95f
        val existing = dao.getHistory(portalId, itemId)
        if (existing == null) {
            // A new entry has no logo and takes the current time as its last-watched time.
            dao.upsert(
                WatchHistoryEntity(
                    itemId,
                    portalId,
                    name,
                    null,
                    cmd,
                    type,
                    positionMs,
                    durationMs,
                    pct,
                    watched,
                    System.currentTimeMillis(),
                )
            )
        } else {
            dao.updateProgress(
                itemId,
                portalId,
                positionMs,
                durationMs,
                pct,
                watched,
                System.currentTimeMillis(),
            )
        }
    }
}
