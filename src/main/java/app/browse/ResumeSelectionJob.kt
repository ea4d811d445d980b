/*
 * Gathers watch history for every season into a map keyed by season cmd, then by episode. It uses
 * that map to choose one episode to offer, scanning seasons in list order and episodes in
 * ascending order. Both results are written into filterState.
 */
package app.browse

import app.model.EpisodeProgress
import app.model.NextEpisode
import app.model.Season
import kotlinx.coroutines.flow.update

@Suppress("UNCHECKED_CAST")
internal suspend fun BrowseViewModel.resumeSelectionJob(
    seasons: List<Season>,
    portalId: Long,
) {
    val progress =
        buildMap {
            // If two seasons share a cmd, the later season's history replaces the earlier one in
            // the map.
            seasons.forEach { season ->
                put(
                    season.cmd,
                    watchHistoryRepository.findEpisodeHistory(portalId, season.cmd).mapValues {
                        EpisodeProgress(
                            it.value.progressPercent,
                            it.value.isFinished,
                        )
                    },
                )
            }
        }
    var nextEpisode: NextEpisode? = null
    // A partly watched episode wins; otherwise the first unfinished episode is offered.
    seasons@ for ((seasonIndex, season) in seasons.withIndex()) {
        // seasonIndex stays 0-based for NextEpisode, while this 1-based value is only used in the
        // label.
        val seasonNumber = seasonIndex + 1
        for (episode in (season.episodes as List<Int>).sorted()) {
            val entry = progress[season.cmd]?.get(episode as Int)
            // A resume offer replaces any earlier play offer. Example: episode 1 has no history,
            // so it sets Play S1 E1. Episode 2 is at 0.5 and unfinished, so it becomes Resume S1
            // E2 and both loops end. Progress at or below 0.02 never counts as resumable.
            if (entry != null && !entry.finished && entry.fraction > 0.02f) {
                nextEpisode =
                    NextEpisode(
                        seasonIndex,
                        season.cmd,
                        episode,
                        season.episodes,
                        "Resume S$seasonNumber E$episode",
                        true,
                    )
                break@seasons
            }

            // Only the first unfinished or unwatched episode is kept as the fallback play offer.
            if (nextEpisode == null && (entry == null || !entry.finished)) {
                nextEpisode =
                    NextEpisode(
                        seasonIndex,
                        season.cmd,
                        episode,
                        season.episodes,
                        "Play S$seasonNumber E$episode",
                        false,
                    )
            }
        }
    }
    // nextEpisode is still null here when there are no episodes or every episode is finished.
    filterState.update { VodState.copy(it, null, null, null, null, null, null, null, null, 0, 0, null, false, null, progress, nextEpisode, 16383) }
}
