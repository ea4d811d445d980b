package app.stream

import app.index.dao.PortalDataSource
import app.model.Portal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.evbenor.app.data.local.entity.PortalEntity

class PortalRepository(
    private val portalDao: PortalDataSource
) {
    /**
     * Re-maps the whole list on every emission from the data source.
     */
    val portalsFlow: Flow<List<Portal>> = portalDao.getAllPortals().map { entities ->
        entities.map { it.toPortal() }
    }
    
    // A portal with id 0 is new and gets inserted; any other id is updated in place
    suspend fun insertPortal(portal: Portal): Long {
        val entity = PortalEntity(
            portal.id,
            portal.name,
            portal.url,
            portal.macAddress
        )
        return if (portal.id == 0L) {
            portalDao.insert(entity)
        } else {
            // The update result is not used; the caller gets back the id it passed in.
            portalDao.update(entity)
            portal.id
        }
    }

    // Removes the portal's row (matched by id); its index rows are purged by ContentSyncer
    suspend fun deletePortal(portal: Portal) {
        portalDao.delete(PortalEntity(portal.id, portal.name, portal.url, portal.macAddress))
    }

    // Stamps the portal's lastConnected with the current time; an unknown id changes nothing
    suspend fun updateLastUsed(portalId: Long) {
        val entity = portalDao.getAllPortals().first().firstOrNull { it.id == portalId } ?: return
        portalDao.update(PortalEntity(entity.name, entity.id, System.currentTimeMillis(), entity.url, entity.macAddress))
    }
}

private fun PortalEntity.toPortal(): Portal = Portal(id, name, url, macAddress, 0)
