package app.browse

internal suspend fun BrowseViewModel.pageRefreshJob() {
    // collect suspends until the changes flow completes or this job is cancelled. Kind 1 of
    // VodStateReducer stores the favourite category ids.
    preferences.changes.collect(VodStateReducer(this, 1))
}
