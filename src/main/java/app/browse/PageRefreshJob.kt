/*
 * Collects preference changes until the calling coroutine is cancelled, passing each to
 * VodStateReducer(this, 1).
 */
package app.browse

import kotlinx.coroutines.CoroutineScope

internal class PageRefreshJob(private val viewModel: BrowseViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        preferences.changes.collect(VodStateReducer(this, 1))
    }
}
