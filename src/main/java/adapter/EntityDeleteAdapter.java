package adapter;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The portal DAO's prepared statement (kind 2): stamps a portal's last connection time. Binds the
 * time at 1 and the portal id at 2.
 */
public final class EntityDeleteAdapter extends SharedSQLiteStatement {
    public final Object owner;
    public final int kind;

    public EntityDeleteAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        return "UPDATE portals SET lastConnected = ? WHERE id = ?";
    }
}
