package app.browse

import androidx.datastore.preferences.core.edit
import app.portal.PortalSource
import app.preferences.dataStore
import kotlinx.coroutines.CoroutineScope

internal class StartSearchContinuation(
    private val viewModel: BrowseViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The edit suspends until the query (the preferred category title) is written to the DataStore.
        viewModel.preferences.context.dataStore
            .edit { it[PortalSource.PREFERRED_CATEGORY] = query }
    }
}
