package app.settings

class ObserveQuery(val owner: PortalViewModel, val query: String) {
    suspend operator fun invoke() {
        // Writes the query to the repository; no flow is collected here.
        owner.settingsRepository.setQuery(query)
    }
}
