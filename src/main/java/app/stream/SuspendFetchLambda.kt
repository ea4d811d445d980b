package app.stream

import kotlinx.coroutines.CoroutineScope
import org.evbenor.app.data.repository.SeriesRatingRepository

/** Suspend block that fetches the rating for [title] through the repository and returns its result. */
class SuspendFetchLambda(
    private val repo: SeriesRatingRepository,
    private val title: String,
) {
    /**
     * The fetch runs in the caller's coroutine, and the repository's result passes through
     * unchanged.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        repo.fetchTvMazeRating(title)
}
