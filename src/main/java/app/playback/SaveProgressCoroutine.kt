package app.playback

private suspend fun saveProgressCoroutine(
                model: PlayerViewModel,
                episodeNumber: Long,
                now: Long,
                stamp: Long,
            ) {
                // Arguments are passed exactly as named here. Keep this mapping in step with
                // saveProgress's parameters.
                model.watchHistoryRepository.saveProgress(
                    movieId = model.mediaKey,
                    movieName = now,
                    movieCategoryId = model.uiState.value.channelName,
                    categoryName = model.mediaType,
                    streamId = model.seasonCommand,
                    episodeId = episodeNumber,
                    episodeNumber = stamp,
                )
            }
