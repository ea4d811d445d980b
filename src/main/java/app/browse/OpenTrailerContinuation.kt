/*
 * Builds a trailer search query from a movie's title and year, asks the trailer repository for a
 * video id, and passes the callback a watch link or, failing that, a search link.
 */
package app.browse

import app.model.VodItem
import org.evbenor.app.data.repository.SeriesRatingRepository
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal class OpenTrailerContinuation(
    private val viewModel: BrowseViewModel,
    private val item: VodItem,
    private val callback: (String)-> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val title = item.name
        // A year that is missing or not numeric becomes null and is left out of the query.
        val year = item.year?.toIntOrNull()
        // If the cleaned query comes back blank, the raw title is used instead.
        val cleanTitle = SeriesRatingRepository.buildSearchQuery(title, year)
            .ifBlank { title }
        val query = listOfNotNull(cleanTitle, year?.toString(), "bande annonce")
            .joinToString(" ")

        val videoId = viewModel.trailerRepository.resolveVideoId(query)

        // Falls back to a YouTube search when no video id could be resolved
        val url = videoId?.let { "https://www.youtube.com/watch?v=" + it }
            ?: "https://www.youtube.com/results?search_query=" +
                URLEncoder.encode(query, Charsets.UTF_8.name())

        callback(url)
    }
}
