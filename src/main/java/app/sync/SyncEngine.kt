package app.sync

import android.content.Context
import android.util.Log
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.index.dao.MovieIndexDao
import app.index.dao.SeriesIndexDaoImpl
import app.index.dao.SyncStateDao
import app.model.Portal
import app.portal.PortalSource
import app.stalker.AuthManager
import app.stalker.StalkerApi
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.evbenor.app.data.local.entity.MovieIndexEntity
import org.evbenor.app.data.local.entity.SeriesIndexEntity
import org.evbenor.app.data.local.entity.SyncStateEntity
import org.evbenor.app.data.local.sync.MovieSyncWorker
import org.evbenor.app.data.local.sync.SeriesSyncWorker
import org.evbenor.app.data.remote.dto.VodItemData
import org.evbenor.app.data.remote.dto.VodListData

/**
 * Keeps the local movie and series index of the connected portal in step with the portal.
 * A full crawl (run by the sync workers) pages the whole list into the index and resumes after its
 * last page when cut short; a delta sync reads the whole list first and writes it in one go. Both
 * stamp the rows they write with a new sync epoch and then drop the portal's rows of older epochs.
 * The state of each kind (media_sync_state) says IDLE, CRAWLING, DELTA or ERROR with its message.
 */
class SyncEngine(
    private val context: Context,
    private val api: StalkerApi,
    private val authManager: AuthManager,
    private val movieDao: MovieIndexDao,
    private val seriesDao: SeriesIndexDaoImpl,
    private val syncStateDao: SyncStateDao,
    @Suppress("UNUSED_PARAMETER") settings: PortalSource, // the container passes the preferences; nothing is read from them yet
) {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    // One crawl or delta at a time, whatever the kind: they share the portal connection.
    private val lock = Mutex()

    /** The sync state of [type], emitted again on each change (null before the first sync). */
    fun observeUpdates(type: SyncType): Flow<SyncStateEntity?> = syncStateDao.observe(type.type)

    fun observeSync(type: SyncType): Flow<SyncStateEntity?> = observeUpdates(type)

    /**
     * Queues the full crawl of [type] on WorkManager under the type's worker name. Mode 1 (the
     * settings' rebuild) replaces a queued or running crawl; any other mode keeps it.
     */
    fun requestSync(type: SyncType, mode: Int) {
        val worker = if (type == SyncType.MOVIE) MovieSyncWorker::class.java else SeriesSyncWorker::class.java
        val policy = if (mode == 1) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP
        workManager().enqueueUniqueWork(type.workerName, policy, OneTimeWorkRequest.from(worker))
    }

    /** Brings the index of [type] up to date in the background (see [startSyncIfStale]). */
    fun sync(type: SyncType) {
        scope.launch {
            try {
                startSyncIfStale(type)
            } catch (e: Exception) {
                Log.w(TAG, "${type.type} sync failed: ${e.message}")
            }
        }
    }

    /**
     * Queues a full crawl when the portal has no finished crawl (or one was cut short, or its index
     * is empty); runs a delta sync when the last sync is older than [STALE_AFTER_MS].
     */
    suspend fun startSyncIfStale(type: SyncType) {
        val portal = authManager.portal ?: return
        val state = syncStateDao.getSyncState(type.type)
        val indexed = if (type == SyncType.MOVIE) movieDao.count(portal.id) else seriesDao.count(portal.id)
        if (state == null || state.lastFullSyncAt == 0L || state.cutShort() || indexed == 0) {
            requestSync(type, 0)
        } else if (System.currentTimeMillis() - maxOf(state.lastFullSyncAt, state.lastDeltaSyncAt) >= STALE_AFTER_MS) {
            deltaSync(type)
        }
    }

    /** Pages the whole list of [kind] into the index; the sync workers run it. */
    suspend fun fullCrawl(kind: SyncType): Unit = lock.withLock {
        val startTime = System.currentTimeMillis()
        val portal = requirePortal()
        var state = syncStateDao.getSyncState(kind.type) ?: SyncStateEntity(kind.type)
        // A crawl cut short keeps its epoch and goes on after its last stored page.
        val resume = state.cutShort()
        val epoch = if (resume) state.syncEpoch else state.syncEpoch + 1
        var cursor = if (resume) state.crawlCursorPage else 0
        state = save(state, CRAWLING, state.totalItemsRemote, if (resume) state.itemsIndexed else 0, cursor, epoch = epoch)
        track(state) {
            val adultIds = adultCategoryIds(kind, portal)
            var count = state.itemsIndexed
            do {
                val page = fetchPage(kind, StalkerApi.CATEGORY_ALL, ++cursor)
                write(kind, portal, page.data, adultIds, epoch)
                count += page.data.size
                state = save(state, CRAWLING, page.totalItems, count, cursor)
            } while (page.hasMore(cursor))
            finish(kind, portal, state, epoch, state.totalItemsRemote, startTime, full = true)
        }
    }

    /** Reads the whole list of [type], then writes it and drops the rows the portal no longer has. */
    suspend fun deltaSync(type: SyncType): Unit = lock.withLock {
        val startTime = System.currentTimeMillis()
        val portal = requirePortal()
        var state = syncStateDao.getSyncState(type.type) ?: SyncStateEntity(type.type)
        val epoch = state.syncEpoch + 1
        state = save(state, DELTA, state.totalItemsRemote, state.itemsIndexed, state.crawlCursorPage, epoch = epoch)
        track(state) {
            val adultIds = adultCategoryIds(type, portal)
            val items = fetchUniqueIds(type)
            write(type, portal, items.values.toList(), adultIds, epoch)
            finish(type, portal, state, epoch, items.size, startTime, full = false)
        }
    }

    /** One page of the list of [type] in category [id]; a failed page throws with its cause. */
    private suspend fun fetchPage(type: SyncType, id: String, page: Int): VodListData =
        fetchList(type, id, page).getOrElse { e ->
            throw IOException("${type.type} page $page: ${e.message ?: e.javaClass.simpleName}", e)
        }

    /** Every item of the list of [type] once, by id (items move between pages while the list changes). */
    private suspend fun fetchUniqueIds(type: SyncType): Map<String, VodItemData> {
        val items = LinkedHashMap<String, VodItemData>()
        var page = 0
        do {
            val data = fetchPage(type, StalkerApi.CATEGORY_ALL, ++page)
            data.data.forEach { items.putIfAbsent(it.id, it) }
        } while (data.hasMore(page))
        return items
    }

    private suspend fun fetchList(type: SyncType, categoryId: String, page: Int): Result<VodListData> {
        val url = requirePortal().url
        val response = if (type == SyncType.MOVIE) api.getVodList(url, categoryId, page, null, SORT)
        else api.getSeriesList(url, categoryId, page, null, SORT)
        return response.mapCatching { it.js ?: throw IOException("empty answer") }
    }

    /** Ids of the categories that are flagged censored or have an adult title. */
    private suspend fun adultCategoryIds(type: SyncType, portal: Portal): Set<String> {
        val result = if (type == SyncType.MOVIE) api.getVodCategories(portal.url) else api.getSeriesCategories(portal.url)
        val categories = result.getOrElse { throw IOException("${type.type} categories: ${it.message}", it) }.js.orEmpty()
        return categories.filter { it.censored == 1 || CategoryFilter.ADULT_NAME_FILTER(it) == true }
            .mapTo(HashSet()) { CategoryFilter.ID_MAPPER(it) as String }
    }

    private suspend fun write(type: SyncType, portal: Portal, items: List<VodItemData>, adultIds: Set<String>, epoch: Long) {
        if (type == SyncType.MOVIE) {
            movieDao.upsertAll(items.map { it.toMovie(portal.id, adultIds, epoch) })
        } else {
            seriesDao.upsertAll(items.map { it.toSeries(portal.id, adultIds, epoch) })
        }
    }

    /** Drops the rows of older epochs and stores the state IDLE with the kind's new row count. */
    private suspend fun finish(type: SyncType, portal: Portal, state: SyncStateEntity, epoch: Long, remote: Int, startTime: Long, full: Boolean) {
        val count = if (type == SyncType.MOVIE) {
            movieDao.deleteStale(portal.id, epoch)
            movieDao.count(portal.id)
        } else {
            seriesDao.deleteStale(portal.id, epoch)
            seriesDao.count(portal.id)
        }
        val now = System.currentTimeMillis()
        save(
            state, IDLE, remote, count, 0,
            lastFullSyncAt = if (full) now else state.lastFullSyncAt,
            lastDeltaSyncAt = if (full) state.lastDeltaSyncAt else now,
        )
        Log.i(TAG, "${type.type} ${if (full) "crawl" else "delta"}: $count items in ${now - startTime} ms")
    }

    /** Runs [block]; a failure leaves the state ERROR with its message and is thrown on. */
    private suspend fun track(state: SyncStateEntity, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val current = syncStateDao.getSyncState(state.kind) ?: state
            save(current, ERROR, current.totalItemsRemote, current.itemsIndexed, current.crawlCursorPage, error = e.message ?: e.toString())
            throw e
        }
    }

    private suspend fun save(
        state: SyncStateEntity,
        status: String,
        total: Int,
        indexed: Int,
        cursor: Int,
        lastFullSyncAt: Long = state.lastFullSyncAt,
        lastDeltaSyncAt: Long = state.lastDeltaSyncAt,
        epoch: Long = state.syncEpoch,
        error: String? = null,
    ): SyncStateEntity {
        val next = SyncStateEntity(state.kind, status, total, indexed, cursor, lastFullSyncAt, lastDeltaSyncAt, epoch, error)
        syncStateDao.saveSyncState(next)
        return next
    }

    /** A crawl stopped (still CRAWLING) or failed (ERROR) after storing some of its pages. */
    private fun SyncStateEntity.cutShort() = status == CRAWLING || (status == ERROR && crawlCursorPage > 0)

    private fun requirePortal(): Portal = authManager.portal ?: throw IllegalStateException("No portal connected")

    // The app has no start-up provider, so the first request sets WorkManager up with its defaults.
    @Synchronized
    private fun workManager(): WorkManager {
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        return WorkManager.getInstance(context)
    }

    companion object {
        const val IDLE = "IDLE"
        const val CRAWLING = "CRAWLING"
        const val DELTA = "DELTA"
        const val ERROR = "ERROR"
        private const val TAG = "SyncEngine"
        private const val SORT = "added"
        /** A delta sync runs when the last sync is older than this. */
        const val STALE_AFTER_MS = 6 * 60 * 60 * 1000L

        /** Whether pages follow page [page] (a portal that sends no page size pages by what it sends). */
        private fun VodListData.hasMore(page: Int) = data.isNotEmpty() && page * maxOf(maxPageItems, data.size) < totalItems

        private fun VodItemData.isAdult(adultIds: Set<String>) =
            MediaParsing.isAdultCategory(categoryId, censored, name, adultIds)

        private fun VodItemData.toMovie(portalId: Long, adultIds: Set<String>, epoch: Long) = MovieIndexEntity(
            portalId, id, name, MediaParsing.normalizeName(name), cmd, categoryId,
            MediaParsing.parseRating(ratingImdb, ratingKinopoisk, rate), MediaParsing.parseYear(year),
            MediaParsing.parseDateMillis(added), genresStr, MediaParsing.parseTime(time), screenshotUri,
            isAdult(adultIds), tmdbId, actors, director, epoch,
        )

        private fun VodItemData.toSeries(portalId: Long, adultIds: Set<String>, epoch: Long) = SeriesIndexEntity(
            portalId, id, name, MediaParsing.normalizeName(name), cmd, categoryId,
            MediaParsing.parseRating(ratingImdb, ratingKinopoisk, rate), MediaParsing.parseYear(year),
            MediaParsing.parseDateMillis(added), genresStr, MediaParsing.parseTime(time), screenshotUri,
            isAdult(adultIds), tmdbId, actors, director, epoch, 0L,
        )
    }
}
