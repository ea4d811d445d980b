/*
 * Fetches either VOD or series categories for the portal, chosen by mode, and appends a synthetic
 * Favorites entry. It then publishes the list into filterState and selects the category matching
 * the stored preferred category. If the request fails, it returns before touching filterState.
 */
package app.browse

import app.model.Portal
import app.model.VodCategory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal suspend fun BrowseViewModel.favoritesLoadJob(portal: Portal) {
    val categoriesResult = when (mode) {
        ContentType.Vod -> vodRepository.getVodCategories(portal.url)
        ContentType.Series -> vodRepository.getSeriesCategories(portal.url)
    }
    if (categoriesResult.isFailure) return
    val realCategories = categoriesResult.getOrThrow()
    // The repository already puts its one "All" entry last, so [A, B, All] becomes
    // [A, B, All, Favorites].
    val favsCategory = VodCategory("favs", "\u2605 Favorites", "favorites")
    val categories = realCategories + favsCategory
    filterState.update { VodState.copy(it, categories, null, null, null, null, null, null, null, 0, 0, null, false, null, null, null, 65534) }

    val preferred =
        BrowseViewModel.normalizeQuery(this, preferences.preferredCategory.first())
    // An exact normalized title match wins over any substring match. The substring fallback is
    // skipped when preferred is empty, because an empty string is contained in every title. If
    // nothing matches, the current selection is left as it is.
    val match = categories.firstOrNull { BrowseViewModel.normalizeQuery(this, it.title) == preferred } ?: categories.firstOrNull {
        preferred.isNotEmpty() && BrowseViewModel.normalizeQuery(this, it.title).contains(preferred)
    }
    if (match != null) {
        selectCategory(match.id)
    }
}
