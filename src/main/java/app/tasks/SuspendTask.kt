package app.tasks

import app.di.AppContainer
import app.stream.VodRepository
import kotlin.coroutines.Continuation

/**
 * The container's suspend task of kind 2, DownloadManager.resolver: turns a download's portal URL
 * and cmd into a fresh stream URL through create_link (VodRepository.getStreamUrl).
 */
class SuspendTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (String, String) -> Result<String> {
    override suspend fun invoke(portalUrl: String, cmd: String): Result<String> =
        (container.playlistRepository.value as VodRepository).getStreamUrl(portalUrl, cmd)
}
