/*
 * Waits 400 ms and then searches; cancelling the coroutine during the wait drops that search.
 */
package app.browse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DebounceContinuation(
    private val viewModel: BrowseViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(400)
        viewModel.search()
    }
}
