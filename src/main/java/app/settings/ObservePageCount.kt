package app.settings

class ObservePageCount(val owner: PortalViewModel, val pageIndex: Int) {
    suspend operator fun invoke() {
        // Writes pageIndex to the repository; no flow is collected here.
        owner.settingsRepository.setPageIndex(pageIndex)
    }
}
