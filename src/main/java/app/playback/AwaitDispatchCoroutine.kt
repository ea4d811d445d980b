package app.playback

// A StateFlow never completes, so this collects until cancelled.
private suspend fun awaitDispatchCoroutine(model: PlayerViewModel): Nothing =
    model.settingsRepository.settings.collect { model.applySettings(it) }
