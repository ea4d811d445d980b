package app.playback

private suspend fun markWatchedCoroutine(model: PlayerViewModel, now: Long) {
                // Marks the episode watched under model.mediaKey.
                model.watchHistoryRepository.markEpisodeWatched(
                    movieId = now,
                    movieCategoryId = model.mediaKey,
                )
            }
