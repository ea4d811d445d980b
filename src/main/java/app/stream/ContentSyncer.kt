package app.stream

import app.index.dao.MovieIndexDao
import app.index.dao.SeriesIndexDaoImpl
import app.index.dao.SyncStateDao

class ContentSyncer(
    // Read by the index browse (app/browse/IndexQueryCallable) as fields.
    @JvmField val movieDao: MovieIndexDao,
    @JvmField val seriesDao: SeriesIndexDaoImpl,
    syncStateDao: SyncStateDao
) {
    /**
     * Removes only this portal's indexed movies and series; nothing is inserted afterwards.
     */
    suspend fun syncContent(portalId: Long) {
        // Clear the indexed movies first, then the indexed series of this portal
        movieDao.deleteByPortalId(portalId)
        seriesDao.deleteByPortalId(portalId)
    }
}
