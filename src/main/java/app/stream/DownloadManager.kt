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
import kotlin.coroutines.coroutineContext

/**
 * Keeps the download list in a state flow, mirrors it to downloads.json in filesDir, and writes
 * the media files under Movies/EvbeNor.
 */
class DownloadManager(private val context: Context) {
    /**
     * When set, a task's stored cmd and portalUrl are turned into a fresh stream URL each time its
     * download starts.
     */
    var resolver: (suspend (portalUrl: String, cmd: String) -> Result<String>)? = null
    val downloads = MutableStateFlow<List<DownloadTask>>(emptyList())
    /**
     * SupervisorJob keeps one failed download from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val jobs = mutableMapOf<String, Job>()
    private val json = Json { ignoreUnknownKeys = true }
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(5, TimeUnit.MINUTES)
        .retryOnConnectionFailure(true)
        .build()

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
                    // Progress is rebuilt from byte counts: 25 of 100 bytes gives 0.25; an unknown
                    // total of zero or less gives 0.
                    val progress = if (p.totalBytes > 0) p.bytesDownloaded.toFloat() / p.totalBytes else 0f
                    DownloadTask(
                        id = p.id,
                        name = p.name,
                        url = p.url,
                        progress = progress,
                        bytesDownloaded = p.bytesDownloaded,
                        totalBytes = p.totalBytes,
                        // A download interrupted by process death can only be resumed manually
                        status = if (status == DownloadStatus.DOWNLOADING) DownloadStatus.PAUSED else status,
                        filePath = p.filePath,
                        error = p.error,
                        cmd = p.cmd,
                        portalUrl = p.portalUrl
                    )
                }
                downloads.value = tasks
            }
        } catch (e: Exception) {
            // An unreadable or malformed file leaves the list empty instead of failing
            // construction.
            Log.e("Download", "Failed to load persisted downloads", e)
        }
    }

    /**
     * Rewrites the whole list on every call; a write failure is only logged.
     */
    private fun persist() {
        try {
            val list = downloads.value.map { t ->
                PersistedDownload(
                    id = t.id, name = t.name, url = t.url, bytesDownloaded = t.bytesDownloaded,
                    totalBytes = t.totalBytes, status = t.status.name, filePath = t.filePath,
                    error = t.error, cmd = t.cmd, portalUrl = t.portalUrl
                )
            }
            val file = File(context.filesDir, "downloads.json")
            file.writeText(json.encodeToString(ListSerializer(PersistedDownload.serializer()), list))
        } catch (e: Exception) {
            Log.e("Download", "Failed to persist downloads", e)
        }
    }

    fun enqueue(id: String, name: String, streamUrl: String, cmd: String?, portalUrl: String?) {
        // Ignores a repeat while that id is downloading; otherwise any older entry with the id is
        // replaced and the new task goes first.
        if (downloads.value.any { it.id == id && it.status == DownloadStatus.DOWNLOADING }) return
        val task = DownloadTask(
            id = id, name = name, url = streamUrl, progress = 0f,
            status = DownloadStatus.DOWNLOADING, cmd = cmd, portalUrl = portalUrl
        )
        downloads.update { listOf(task) + it.filter { t -> t.id != id } }
        persist()
        startDownload(task)
    }

    fun resume(id: String) {
        val task = downloads.value.find { it.id == id } ?: return
        // Unknown ids and tasks already downloading are ignored.
        if (task.status == DownloadStatus.DOWNLOADING) return
        updateDownload(id) { it.copy(status = DownloadStatus.DOWNLOADING) }
        persist()
        startDownload(task.copy(status = DownloadStatus.DOWNLOADING, error = null))
    }

    private fun startDownload(task: DownloadTask) {
        val job = scope.launch { downloadToFile(task) }
        // Only the latest job per id is kept.
        jobs[task.id] = job
    }

    private suspend fun downloadToFile(task: DownloadTask) {
        // Anything outside letters, digits, dot, underscore, hyphen and space becomes an
        // underscore, so "News: 24/7" becomes "News_ 24_7".
        val safeName = Pattern.compile("[^a-zA-Z0-9._\\- ]").matcher(task.name).replaceAll("_")
        val ext = when {
            task.url.endsWith(".mp4") -> ".mp4"
            task.url.endsWith(".mkv") -> ".mkv"
            // Playlist URLs are saved as .ts; unrecognised endings default to .mp4.
            task.url.endsWith(".m3u8") || task.url.endsWith(".ts") -> ".ts"
            else -> ".mp4"
        }
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        val downloadDir = File(dir, "EvbeNor")
        if (!downloadDir.exists()) downloadDir.mkdirs()
        val file = File(downloadDir, "$safeName$ext")
        updateDownload(task.id) { it.copy(filePath = file.absolutePath, status = DownloadStatus.DOWNLOADING) }

        // An existing file with the same name counts as a partial download, and its length becomes
        // the Range start.
        val resumeFrom = if (file.exists()) file.length() else 0L
        var streamUrl = task.url
        val resolverFn = resolver
        val cmd = task.cmd
        val portalUrl = task.portalUrl
        // Turn the stored portal cmd into a playable URL when a resolver is available
        if (resolverFn != null && cmd != null && portalUrl != null) {
            val resolveResult = resolverFn(portalUrl, cmd)
            val resolveErr = resolveResult.exceptionOrNull()
            if (resolveErr != null) {
                updateDownload(task.id) { it.copy(status = DownloadStatus.FAILED, error = resolveErr.message) }
                persist(); return
            }
            streamUrl = resolveResult.getOrThrow()
        }
        updateDownload(task.id) { it.copy(url = streamUrl) }

        val request = Request.Builder()
            .url(streamUrl)
            .apply { if (resumeFrom > 0) addHeader("Range", "bytes=$resumeFrom-") }
            .build()

        val response = httpClient.newCall(request).execute()
        val code = response.code
        // Only 206 means the Range was honoured; any other success restarts from zero and
        // overwrites the file, since append is false.
        val isPartial = code == 206
        if (!response.isSuccessful && code != 206) {
            updateDownload(task.id) { it.copy(status = DownloadStatus.FAILED, error = "HTTP $response") }
            persist(); return
        }
        val body = response.body ?: run {
            updateDownload(task.id) { it.copy(status = DownloadStatus.FAILED, error = "No response body") }
            persist(); return
        }

        // For 206 the content length covers only the rest, so the bytes on disk are added back:
        // 4,000 stored plus 6,000 remaining gives 10,000.
        val totalBytes = body.contentLength() + if (isPartial) resumeFrom else 0L
        var downloaded = if (isPartial) resumeFrom else 0L
        updateDownload(task.id) { it.copy(totalBytes = totalBytes, bytesDownloaded = downloaded, status = DownloadStatus.DOWNLOADING) }
        val fos = FileOutputStream(file, isPartial)

        fos.use { stream ->
            body.byteStream().use { input ->
                val buffer = ByteArray(65536)
                var bytes: Int
                var lastSpeedCheck = System.currentTimeMillis()
                var lastDownloaded = downloaded
                while (true) {
                    bytes = input.read(buffer)
                    if (bytes == -1) break
                    // Checked after each read so a cancelled job stops writing, and the thrown
                    // cancellation skips the COMPLETED update.
                    coroutineContext.ensureActive()
                    stream.write(buffer, 0, bytes)
                    downloaded += bytes
                    val now = System.currentTimeMillis()
                    val elapsed = now - lastSpeedCheck
                    // Updates are throttled to about one per 350 ms; 700,000 bytes over 350 ms
                    // gives 2,000,000 bytes per second.
                    if (elapsed >= 350) {
                        val bytesDelta = downloaded - lastDownloaded
                        val bps = bytesDelta * 1000 / elapsed
                        val progress = if (totalBytes > 0) downloaded.toFloat() / totalBytes else 0f
                        updateDownload(task.id) {
                            it.copy(progress = progress, bytesDownloaded = downloaded, speedBytesPerSec = bps)
                        }
                        lastDownloaded = downloaded
                        lastSpeedCheck = now
                    }
                }
            }
        }

        updateDownload(task.id) { it.copy(progress = 1f, status = DownloadStatus.COMPLETED, bytesDownloaded = downloaded, totalBytes = totalBytes, speedBytesPerSec = 0) }
        persist()

        // Asks the media scanner to index the finished file so gallery apps can see it.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        context.sendBroadcast(intent)
    }

    /**
     * Tasks whose id does not match are left unchanged; an unknown id changes nothing.
     */
    private fun updateDownload(id: String, transform: (DownloadTask) -> DownloadTask) {
        downloads.update { list ->
            list.map { if (it.id == id) transform(it) else it }
        }
    }
}
