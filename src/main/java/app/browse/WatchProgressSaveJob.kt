package app.browse

import app.model.VodItem

internal suspend fun BrowseViewModel.watchProgressSaveJob(vodItem: VodItem, totalMs: Long) {
    // A missing or non-numeric year is passed on as null.
    val year = vodItem.year?.toIntOrNull()
    seriesRatingRepository.ensureRating(
        mediaId = vodItem.id,
        title = vodItem.name,
        releaseYear = year,
        totalDurationMs = totalMs,
    )
}
