package app.browse

import app.model.Portal
import app.model.VodItem
import app.stream.DownloadManager

internal suspend fun BrowseViewModel.vodDownloadJob(portal: Portal, vodItem: VodItem) {
    val streamResult = vodRepository.getStreamUrl(portal.url, vodItem.cmd)
    // If the stream URL can't be resolved, nothing is enqueued and no error is surfaced.
    if (streamResult.isFailure) return
    val streamUrl = streamResult.getOrThrow()
    // The timestamp suffix gives repeated downloads of the same item distinct ids.
    val downloadId = "vod_${vodItem.id}_${System.currentTimeMillis()}"
    downloadRepository.enqueue(
        downloadId = downloadId,
        title = vodItem.name,
        streamUrl = streamUrl,
        cmd = vodItem.cmd,
        portalUrl = portal.url,
    )
}
