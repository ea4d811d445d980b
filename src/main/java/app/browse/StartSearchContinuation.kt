package app.browse

import androidx.datastore.preferences.core.edit
import app.preferences.dataStore

internal class StartSearchContinuation(
    private val viewModel: BrowseViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        // The edit suspends until the query is written to the DataStore.
        viewModel.preferences.context.dataStore
            .edit(QuerySearchBlock(query))
    }
}
