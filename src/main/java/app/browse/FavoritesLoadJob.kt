package app.browse

import app.model.Portal
import app.model.VodCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun BrowseViewModel.favoritesLoadJob(portal: Portal) {
    val categoriesResult = when (mode) {
        Mode.Vod -> vodRepository.getVodCategories(portal.url)
        Mode.Series -> vodRepository.getSeriesCategories(portal.url)
    }
    if (categoriesResult.isFailure) return
    val realCategories = categoriesResult.getOrThrow()
    // first() throws on an empty list. The leading entry is moved to the end, so [All, A, B]
    // becomes [A, B, All, Favorites].
    val allCategory = realCategories.first()
    val favsCategory = VodCategory(id = "favs", title = "\u2605 Favorites", cmd = "favorites")
    val categories = realCategories.drop(1) + listOf(allCategory, favsCategory)
    _uiState.update { it.copy(categories = categories) }

    val preferred =
        normalizeQuery(preferences.preferredCategory.first())
    // An exact normalized title match wins. The substring fallback is skipped for an empty
    // preference, since every title contains "".
    val match = categories.firstOrNull { normalizeQuery(it.title) == preferred } ?: categories.firstOrNull {
        preferred.isNotEmpty() && normalizeQuery(it.title).contains(preferred)
    }
    if (match != null) {
        selectCategory(match.id)
    }
}
