package app.index.dao;

import java.util.concurrent.Callable;

import u1.C_2;
import u1.I_2;

/**
 * Runs a single-id statement taken from the owner's clearStatement. Kind 0 uses the media index,
 * kind 1 the catalog index, and any other kind watch history.
 */
public final class IdDeleteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final long id;

    public IdDeleteTask(Object owner, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    /**
     * The id is the only bound parameter, at position 1.
     */
    public final S2.u_2 execute() {
        S2.u_2 unit = S2.u_2.a;
        int kind = this.kind;
        long id = this.id;
        Object owner = this.owner;
        switch (kind) {
            // The statement is acquired before the try, and the outer finally returns it whether
            // or not execution throws.
            case 0:
                {
                    MediaIndexDao mediaIndexDao = (MediaIndexDao) owner;
                    I_2 statement = mediaIndexDao.clearStatement;
                    I_2 statementToRelease = mediaIndexDao.clearStatement;
                    A1.i_2 boundStatement = statement.a();
                    boundStatement.L(1, id);
                    // c() runs before the inner try, so j() always follows a completed c(). o()
                    // runs only after q() succeeds.
                    try {
                        ((MediaIndexDao) owner).database.c();
                        try {
                            boundStatement.q();
                            ((MediaIndexDao) owner).database.o();
                        } finally {
                            ((MediaIndexDao) owner).database.j();
                        }
                    } finally {
                        statementToRelease.d(boundStatement);
                    }
                    return unit;
                }
            case 1:
                {
                    CatalogIndexDao catalogIndexDao = (CatalogIndexDao) owner;
                    I_2 statement = catalogIndexDao.clearStatement;
                    I_2 statementToRelease = catalogIndexDao.clearStatement;
                    A1.i_2 boundStatement = statement.a();
                    boundStatement.L(1, id);
                    try {
                        ((CatalogIndexDao) owner).database.c();
                        try {
                            boundStatement.q();
                            ((CatalogIndexDao) owner).database.o();
                        } finally {
                            ((CatalogIndexDao) owner).database.j();
                        }
                    } finally {
                        statementToRelease.d(boundStatement);
                    }
                    return unit;
                }
            default:
                {
                    // The owner must come from the KnightDatabase constructor. The other
                    // constructor keeps a ReentrantLock in clearStatement, and the I_2 cast would
                    // fail.
                    WatchHistoryDao watchHistoryDao = (WatchHistoryDao) owner;
                    Object statement = watchHistoryDao.clearStatement;
                    Object statementToRelease = watchHistoryDao.clearStatement;
                    A1.i_2 boundStatement = ((I_2) statement).a();
                    boundStatement.L(1, id);
                    try {
                        ((C_2) ((WatchHistoryDao) owner).database).c();
                        try {
                            boundStatement.q();
                            ((C_2) ((WatchHistoryDao) owner).database).o();
                        } finally {
                            ((C_2) ((WatchHistoryDao) owner).database).j();
                        }
                    } finally {
                        ((I_2) statementToRelease).d(boundStatement);
                    }
                    return unit;
                }
        }
    }

    /**
     * All kinds perform the statement and return the unit value. Nothing is read back.
     */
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
            case 1:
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
