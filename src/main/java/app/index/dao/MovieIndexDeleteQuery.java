/*
 * SharedSQLiteStatement for deletes from movie_index, with its SQL chosen by kind.
 */
package app.index.dao;

import androidx.room.SharedSQLiteStatement;

import org.evbenor.app.data.local.db.MediaIndexDatabase;

public final class MovieIndexDeleteQuery extends SharedSQLiteStatement {
    public final int kind;

    public MovieIndexDeleteQuery(MediaIndexDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM movie_index WHERE portalId = ? AND syncEpoch < ?";
            default:
                return "DELETE FROM movie_index WHERE portalId = ?";
        }
    }
}
