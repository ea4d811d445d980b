/*
 * Tracks media downloads as a list in a state flow, saves that list as JSON in the app's files
 * directory after changes, and streams each file over HTTP into a folder under the public Movies
 * directory. The list flow is the shared state: the control calls (enqueue, resume, pause, retry,
 * remove) change it through updateStatus, save it with persist, and start or cancel a coroutine
 * job kept in jobs by task id. Each job runs downloadToFile, which picks a file, resolves the URL,
 * requests the missing byte range, appends to the file and reports progress and speed back into
 * the list.
 */
package app.stream

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request
import org.evbenor.app.data.repository.PersistedDownload
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

/**
 * Keeps the download list in a state flow, mirrors it to downloads.json in filesDir, and writes
 * the media files under Movies/EvbeNor.
 */
class DownloadManager(private val context: Context) {
    /**
     * When set, tasks that have both cmd and portalUrl get their URL from it before each request;
     * when null, the stored URL is requested as is.
     */
    var resolver: (suspend (portalUrl: String, cmd: String) -> Result<String>)? = null
    @JvmField val downloads = MutableStateFlow<List<DownloadTask>>(emptyList())
    @JvmField val tasks = downloads
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val jobs = LinkedHashMap<String, Job>()
    /**
     * Unknown keys are skipped, so a downloads.json with extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * The read timeout applies to each wait for data, not to the whole transfer.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.MINUTES)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * Any read or decode failure is logged and leaves the list empty. Entries whose status is no
     * longer a known name, or is CANCELLED, are dropped.
     */
    init {
        try {
            val metaFile = File(context.filesDir, "downloads.json")
            if (metaFile.exists()) {
                val text = metaFile.readText()
                val list = json.decodeFromString(ListSerializer(PersistedDownload.serializer()), text)
                val tasks = list.mapNotNull { p ->
                    val status = try {
                        DownloadStatus.valueOf(p.status)
                    } catch (_: Exception) {
                        null
                    } ?: return@mapNotNull null
                    if (status == DownloadStatus.CANCELLED) return@mapNotNull null
                    // 500 of 2000 bytes gives 0.25; an unknown total of 0 gives 0.
                    val progress = if (p.totalBytes > 0) p.bytesDownloaded.toFloat() / p.totalBytes else 0f
                    DownloadTask(
                        p.id,
                        p.name,
                        p.url,
                        progress,
                        p.bytesDownloaded,
                        p.totalBytes,
                        // A download interrupted by process death can only be resumed manually
                        if (status == DownloadStatus.DOWNLOADING) DownloadStatus.PAUSED else status,
                        p.filePath,
                        p.error,
                        0L,
                        p.cmd,
                        p.portalUrl
                    )
                }
                downloads.value = tasks
            }
        } catch (e: Exception) {
            Log.e("Download", "Failed to load persisted downloads", e)
        }
    }

    /**
     * Rewrites the whole list on every call; a write failure is only logged. Synchronized, so a
     * download thread's older snapshot never lands after a newer one.
     */
    @Synchronized
    private fun persist() {
        try {
            val list = downloads.value.map { t ->
                PersistedDownload(
                    t.id, t.name, t.url, t.bytesDownloaded,
                    t.totalBytes, t.status.name, t.filePath,
                    t.error, t.cmd, t.portalUrl
                )
            }
            val file = File(context.filesDir, "downloads.json")
            file.writeText(json.encodeToString(ListSerializer(PersistedDownload.serializer()), list))
        } catch (e: Exception) {
            Log.e("Download", "Failed to persist downloads", e)
        }
    }

    /** Saves the list after a change made through [updateStatus] or [tasks]. */
    fun onTasksChanged() = persist()

    fun enqueue(id: String, name: String, streamUrl: String, cmd: String?, portalUrl: String?) {
        // Only a running download blocks a new enqueue; a finished, failed or paused task with the
        // same id is replaced and moved to the front.
        if (downloads.value.any { it.id == id && it.status == DownloadStatus.DOWNLOADING }) return
        val task = DownloadTask(
            id, name, streamUrl, 0f,
            0L, 0L, DownloadStatus.DOWNLOADING, null, null, 0L, cmd, portalUrl
        )
        downloads.update { listOf(task) + it.filter { t -> t.id != id } }
        persist()
        startDownload(task)
    }

    fun resume(id: String) {
        val task = downloads.value.find { it.id == id } ?: return
        if (task.status == DownloadStatus.DOWNLOADING) return
        updateStatus(id, StatusUpdate.RESUME::reduce)
        persist()
        // The task read above gets the same RESUME transform as the listed one, so the job starts
        // from the state now shown.
        startDownload(StatusUpdate.RESUME.reduce(task))
    }

    /** Stops the job of [id]; the bytes on disk stay for [resume]. */
    fun pause(id: String) {
        // Cancelling only marks the job; downloadToFile notices it at its next ensureActive check.
        jobs.remove(id)?.cancel()
        updateStatus(id, StatusUpdate.PAUSE::reduce)
        onTasksChanged()
    }

    /** Deletes the partial file and downloads [id] again from zero. */
    fun retry(id: String) {
        jobs.remove(id)?.cancel()
        // With the file gone, downloadToFile finds no partial data and sends no Range header.
        tasks.value.find { it.id == id }?.filePath?.let { File(it).delete() }
        updateStatus(id, StatusUpdate.RESTART::reduce)
        onTasksChanged()
        tasks.value.find { it.id == id }?.let { startDownload(it) }
    }

    /** Drops [id] from the list; a file already on disk is kept. */
    fun remove(id: String) {
        jobs.remove(id)?.cancel()
        tasks.update { list -> list.filter { it.id != id } }
        onTasksChanged()
    }

    fun startDownload(task: DownloadTask) {
        // The scope's SupervisorJob keeps one failed download from cancelling the others.
        val job = scope.launch {
            // An I/O error ends the download FAILED with its message instead of reaching the
            // thread's uncaught handler; one after a pause or remove changes nothing.
            try { downloadToFile(task) } catch (e: Exception) {
                if (e is CancellationException || !isActive) return@launch
                updateStatus(task.id) { DownloadTask.copy(it, null, 0f, 0L, 0L, DownloadStatus.FAILED, null, e.message ?: e.toString(), 0L, 3775) }
                persist()
            }
        }
        // A later pause, retry or remove cancels the job through this entry; starting the same id
        // again replaces it.
        jobs[task.id] = job
    }

    internal suspend fun downloadToFile(task: DownloadTask) {
        // Every character outside letters, digits, dot, underscore, hyphen and space becomes an
        // underscore: "A/B: C" gives "A_B_ C".
        val safeName = Pattern.compile("[^a-zA-Z0-9._\\- ]").matcher(task.name).replaceAll("_")
        // The extension comes from the stored URL, not the resolved one: ".m3u8" and ".ts" give
        // ".ts", and a URL ending in a query string falls back to ".mp4".
        val ext = when {
            task.url.endsWith(".mp4") -> ".mp4"
            task.url.endsWith(".mkv") -> ".mkv"
            task.url.endsWith(".m3u8") || task.url.endsWith(".ts") -> ".ts"
            else -> ".mp4"
        }
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val downloadDir = File(dir, "EvbeNor")
        if (!downloadDir.exists()) downloadDir.mkdirs()
        var file = File(downloadDir, "$safeName$ext")
        // A file of the same name that is not this task's own gets a numbered sibling, so a new
        // download never appends to it: "Movie.mp4" taken gives "Movie (2).mp4".
        val ownPath = tasks.value.find { it.id == task.id }?.filePath
        var copyNo = 1
        while (file.exists() && file.absolutePath != ownPath) file = File(downloadDir, "$safeName (${++copyNo})$ext")
        // The path is recorded before any network work, so retry can delete it and the next run
        // treats it as this task's own file.
        updateStatus(task.id) { DownloadTask.copy(it, null, 0f, 0L, 0L, DownloadStatus.DOWNLOADING, file.absolutePath, null, 0L, 3903) }

        // This task's own file counts as a partial download, and its length becomes the Range
        // start.
        val resumeFrom = if (file.exists()) file.length() else 0L
        var streamUrl = task.url
        val resolverFn = resolver
        val cmd = task.cmd
        val portalUrl = task.portalUrl
        // Turn the stored portal cmd into a playable URL when a resolver is available
        if (resolverFn != null && cmd != null && portalUrl != null) {
            // On failure the task ends FAILED with the resolver's message and no request is made.
            val resolveResult = resolverFn(portalUrl, cmd)
            val resolveErr = resolveResult.exceptionOrNull()
            if (resolveErr != null) {
                updateStatus(task.id) { DownloadTask.copy(it, null, 0f, 0L, 0L, DownloadStatus.FAILED, null, resolveErr.message, 0L, 3775) }
                persist(); return
            }
            streamUrl = resolveResult.getOrThrow()
        }
        // The resolved URL is stored on the task.
        updateStatus(task.id) { DownloadTask.copy(it, streamUrl, 0f, 0L, 0L, null, null, null, 0L, 4091) }

        val request = Request.Builder()
            .url(streamUrl)
            .apply { if (resumeFrom > 0) addHeader("Range", "bytes=$resumeFrom-") }
            .build()

        // execute() blocks the IO thread and does not react to coroutine cancellation, so the
        // checks below catch a pause made while it waited.
        val response = httpClient.newCall(request).execute()
        // A pause during the call drops the response instead of writing DOWNLOADING over PAUSED.
        if (!coroutineContext.isActive) response.close()
        coroutineContext.ensureActive()
        val code = response.code
        // A 200 answer to a Range request carries the whole file, so the file is then overwritten
        // and counting starts at 0.
        val isPartial = code == 206
        if (!response.isSuccessful && code != 206) {
            response.close()
            updateStatus(task.id) { DownloadTask.copy(it, null, 0f, 0L, 0L, DownloadStatus.FAILED, null, "HTTP $response", 0L, 3775) }
            persist(); return
        }
        val body = response.body ?: run {
            updateStatus(task.id, StatusUpdate.FAIL_EMPTY_RESPONSE::reduce)
            persist(); return
        }

        // A 206 with Content-Length 4000 after 1000 bytes on disk gives a total of 5000.
        val totalBytes = body.contentLength() + if (isPartial) resumeFrom else 0L
        // A mutable holder, so the progress and speed updates are handed the same counter that the
        // loop increments.
        val downloaded = Ref.LongRef()
        downloaded.element = if (isPartial) resumeFrom else 0L
        updateStatus(task.id, ProgressUpdate(downloaded, totalBytes, 0)::reduce)
        // If the file cannot be opened, the response is closed and the error goes to
        // startDownload's catch, ending the task FAILED.
        val fos = try { FileOutputStream(file, isPartial) } catch (e: Exception) { response.close(); throw e }

        fos.use { stream ->
            body.byteStream().use { input ->
                val buffer = ByteArray(65536)
                var bytes: Int
                var lastSpeedCheck = System.currentTimeMillis()
                var lastDownloaded = downloaded.element
                while (true) {
                    bytes = input.read(buffer)
                    if (bytes == -1) break
                    // A pause or remove throws here; use closes both streams and the bytes written
                    // so far stay on disk for resume.
                    coroutineContext.ensureActive()
                    stream.write(buffer, 0, bytes)
                    downloaded.element += bytes
                    val now = System.currentTimeMillis()
                    val elapsed = now - lastSpeedCheck
                    // The list is updated at most once per 350 ms: 700000 bytes in 350 ms gives
                    // 2000000 bytes per second.
                    if (elapsed >= 350) {
                        val bytesDelta = downloaded.element - lastDownloaded
                        val bps = bytesDelta * 1000 / elapsed
                        val progress = if (totalBytes > 0) downloaded.element.toFloat() / totalBytes else 0f
                        updateStatus(task.id) {
                            SpeedUpdate(progress, downloaded, bps).invoke(it) as DownloadTask
                        }
                        lastDownloaded = downloaded.element
                        lastSpeedCheck = now
                    }
                }
            }
        }

        updateStatus(task.id, ProgressUpdate(downloaded, totalBytes, 1)::reduce)
        persist()

        // Asks the media scanner to index the finished file so other apps list it.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        context.sendBroadcast(intent)
    }

    /**
     * MutableStateFlow.update retries when another thread changed the list meanwhile, so transform
     * can run more than once and must have no side effects; an unknown id leaves the list
     * unchanged, and nothing is saved here.
     */
    fun updateStatus(id: String, transform: (DownloadTask) -> DownloadTask) {
        downloads.update { list ->
            list.map { if (it.id == id) transform(it) else it }
        }
    }
}
