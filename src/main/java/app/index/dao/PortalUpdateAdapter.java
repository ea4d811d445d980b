/*
 * A Room deletion-or-update adapter for PortalEntity rows. Room prepares the SQL from createQuery
 * and calls bind once per entity, so the kind fixed at construction decides both the statement and
 * how its placeholders are filled; any kind other than 0 takes the update path.
 */
package app.index.dao;

import adapter.EntityInsertAdapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.evbenor.app.data.local.entity.PortalEntity;

/** Kind 0 deletes a portal by id, kind 1 rewrites every column of the portal with that id. */
public final class PortalUpdateAdapter extends EntityDeletionOrUpdateAdapter<PortalEntity> {
    public final PortalDataSource owner;
    public final int kind;

    public PortalUpdateAdapter(PortalDataSource owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return kind == 0 ? "DELETE FROM `portals` WHERE `id` = ?"
                : "UPDATE OR ABORT `portals` SET `id` = ?,`name` = ?,`url` = ?,`macAddress` = ?,`lastConnected` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PortalEntity portal) {
        // The delete has one placeholder, the id. The update has six, given in placeholder order:
        // the five SET columns, then the id again for WHERE.
        if (kind == 0) {
            statement.bindLong(1, portal.id);
        } else {
            EntityInsertAdapter.bindAll(statement, portal.id, portal.name, portal.url, portal.macAddress, portal.lastConnected, portal.id);
        }
    }
}
