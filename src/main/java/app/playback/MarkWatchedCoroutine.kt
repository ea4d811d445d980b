/*
 * Marks the model's current media key watched for one portal in watch history.
 */
package app.playback

suspend fun markWatchedCoroutine(model: PlayerViewModel, portalId: Long) {
                model.watchHistoryRepository.markEpisodeWatched(
                    portalId,
                    model.mediaKey,
                )
            }
