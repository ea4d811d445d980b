package app.settings

class ObservePageCount(val owner: PortalViewModel, val pageIndex: Int) {
    suspend operator fun invoke() {
        // Writes the buffer size (ms) to the preferences; no flow is collected here.
        owner.preferences.setBufferSize(pageIndex)
    }
}
