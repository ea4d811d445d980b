package app.browse

internal suspend fun BrowseViewModel.pageRefreshJob() {
    // collect suspends until the changes flow completes or this job is cancelled.
    preferences.changes.collect(StalkerApi(this, 1))
}
