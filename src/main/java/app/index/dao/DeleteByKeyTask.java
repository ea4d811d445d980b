package app.index.dao;

import java.util.concurrent.Callable;

import u1.C_2;
import u1.I_2;

/**
 * Deletes rows matching a key and a portal id. Kind 0 uses the favorites DAO, any other kind the
 * watch-history DAO.
 */
public final class DeleteByKeyTask implements Callable {
    public final int kind;
    public final Object owner;
    public final String key;
    public final long portalId;

    public DeleteByKeyTask(Object owner, String key, long portalId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.portalId = portalId;
    }

    /**
     * Binding happens before the try. If binding throws, the statement is not handed back.
     */
    public final S2.u_2 execute() {
        S2.u_2 unit = S2.u_2.a;
        int kind = this.kind;
        long portalId = this.portalId;
        String key = this.key;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    FavoritesDao favoritesDao = (FavoritesDao) owner;
                    I_2 statement = favoritesDao.deleteStatement;
                    I_2 statementToRelease = favoritesDao.deleteStatement;
                    A1.i_2 boundStatement = statement.a();
                    // Position 1 is the key string and position 2 the portal id. Both delete
                    // statements must use that placeholder order.
                    boundStatement.l(1, key);
                    boundStatement.L(2, portalId);
                    // Nested finally blocks: the inner one always runs j(), and the outer one
                    // always returns the bound statement.
                    try {
                        ((FavoritesDao) owner).database.c();
                        try {
                            boundStatement.q();
                            ((FavoritesDao) owner).database.o();
                        } finally {
                            ((FavoritesDao) owner).database.j();
                        }
                    } finally {
                        statementToRelease.d(boundStatement);
                    }
                    return unit;
                }
            // The watch-history owner must come from the KnightDatabase constructor, so that
            // deleteStatement is a statement and not a stored state.
            default:
                {
                    WatchHistoryDao watchHistoryDao = (WatchHistoryDao) owner;
                    A1.i_2 boundStatement = ((I_2) watchHistoryDao.deleteStatement).a();
                    boundStatement.l(1, key);
                    boundStatement.L(2, portalId);
                    try {
                        ((C_2) ((WatchHistoryDao) owner).database).c();
                        try {
                            boundStatement.q();
                            ((C_2) ((WatchHistoryDao) owner).database).o();
                        } finally {
                            ((C_2) ((WatchHistoryDao) owner).database).j();
                        }
                    } finally {
                        ((I_2) watchHistoryDao.deleteStatement).d(boundStatement);
                    }
                    return unit;
                }
        }
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        S2.u_2 unit = S2.u_2.a;
        switch (kind) {
            case 0:
                {
                    execute();
                    return unit;
                }
            default:
                {
                    execute();
                    return unit;
                }
        }
    }
}
