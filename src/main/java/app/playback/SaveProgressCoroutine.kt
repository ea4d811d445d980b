package app.playback

suspend fun saveProgressCoroutine(
                model: PlayerViewModel,
                portalId: Long,
                positionMs: Long,
                durationMs: Long,
            ) {
                // An episode is saved with its player route cmd ("seasonCmd|episode|episodes"),
                // so History opens it again as that episode.
                val cmd = if (model.mediaType == "episode") {
                    model.seasonCommand + "|" + model.episodeIndex + "|" + model.episodes.joinToString(",")
                } else model.seasonCommand
                model.watchHistoryRepository.saveProgress(
                    model.mediaKey,
                    portalId,
                    model.uiState.value.channelName,
                    cmd,
                    model.mediaType,
                    positionMs,
                    durationMs,
                )
            }
