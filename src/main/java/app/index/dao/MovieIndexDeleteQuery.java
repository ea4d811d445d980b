package app.index.dao;

import org.evbenor.app.data.local.db.MediaIndexDatabase;

import u1.I_2;

/**
 * Delete statements for movie_index. Kind 0 removes a portal's rows older than an epoch. Any other
 * kind removes all of the portal's rows.
 */
public final class MovieIndexDeleteQuery extends I_2 {
    public final int kind;

    public MovieIndexDeleteQuery(MediaIndexDatabase database, int kind) {
        this.kind = kind;
        super(database);
    }

    @Override
    public final String c() {
        switch (kind) {
            case 0:
                // Binding order is portalId, then the epoch. Rows whose syncEpoch equals the bound
                // value are kept.
                return "DELETE FROM movie_index WHERE portalId = ? AND syncEpoch < ?";
            default:
                return "DELETE FROM movie_index WHERE portalId = ?";
        }
    }
}
