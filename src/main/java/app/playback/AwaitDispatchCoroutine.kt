package app.playback

import app.portal.PortalSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

// The settings flows never complete, so the first value of each is taken, once, where the player
// is built: its LoadControl cannot change later.
fun awaitDispatchCoroutine(model: PlayerViewModel, settingsRepository: PortalSource) = runBlocking {
    model.bufferSizeMs = settingsRepository.bufferSizeMs.first()
    model.autoPlay = settingsRepository.autoPlay.first()
}
