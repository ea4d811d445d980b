/*
 * Resolves a stream URL for one VOD item on the portal and enqueues it as a download. If URL
 * resolution fails, it returns without enqueueing anything.
 */
package app.browse

import app.model.Portal
import app.model.VodItem
import kotlinx.coroutines.CoroutineScope

internal class VodDownloadJob(
    private val viewModel: BrowseViewModel,
    private val portal: Portal,
    private val vodItem: VodItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    val streamResult = vodRepository.getStreamUrl(portal.url, vodItem.cmd)
    if (streamResult.isFailure) return
    val streamUrl = streamResult.getOrThrow()
    // Appending the current millisecond gives repeat downloads of the same item distinct ids, for
    // example vod_42_ followed by the time.
    val downloadId = "vod_${vodItem.id}_${System.currentTimeMillis()}"
    downloadRepository.enqueue(
        downloadId,
        vodItem.name,
        streamUrl,
        vodItem.cmd,
        portal.url,
    )
    } }
}
