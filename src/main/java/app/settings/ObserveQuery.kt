package app.settings

class ObserveQuery(val owner: PortalViewModel, val query: String) {
    suspend operator fun invoke() {
        // Writes the default category to the preferences; no flow is collected here.
        owner.preferences.setPreferredCategory(query)
    }
}
