package app.browse

import kotlinx.coroutines.delay

internal class DebounceContinuation(
    private val viewModel: BrowseViewModel,
) {
    suspend operator fun invoke() {
        // The search runs only if this coroutine is not cancelled during the 400 ms wait.
        delay(400)
        viewModel.search()
    }
}
