package app.index.dao;

import java.util.concurrent.Callable;

import u1.C_2;
import u1.I_2;

/**
 * Runs a two-parameter delete. Kind 0 targets the media index, kind 1 portals, and any other kind
 * the catalog index.
 */
public final class RangeDeleteTask implements Callable {
    public final int kind;
    public final Object owner;
    public final long first;
    public final long second;

    public RangeDeleteTask(Object owner, long first, long second, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch acquires, binds, executes and releases in the same order. Only the owner type
     * and its deleteStatement differ.
     */
    public final S2.u_2 execute() {
        S2.u_2 unit = S2.u_2.a;
        int kind = this.kind;
        long second = this.second;
        long first = this.first;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    MediaIndexDao mediaIndexDao = (MediaIndexDao) owner;
                    I_2 statement = mediaIndexDao.deleteStatement;
                    I_2 statementToRelease = mediaIndexDao.deleteStatement;
                    // Acquired outside the try. A failure while binding skips the release in the
                    // outer finally.
                    A1.i_2 boundStatement = statement.a();
                    // first is bound at position 1 and second at position 2. The owner's delete
                    // SQL must expect its parameters in that order.
                    boundStatement.L(1, first);
                    boundStatement.L(2, second);
                    // The inner finally always runs j(). o() runs only when q() returns normally.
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
            // Cast through Object because PortalDao's fields are untyped here. The statement must
            // still be an I_2.
            case 1:
                {
                    PortalDao portalDao = (PortalDao) owner;
                    Object statement = portalDao.deleteStatement;
                    Object statementToRelease = portalDao.deleteStatement;
                    A1.i_2 boundStatement = ((I_2) statement).a();
                    boundStatement.L(1, first);
                    boundStatement.L(2, second);
                    try {
                        ((C_2) ((PortalDao) owner).database).c();
                        try {
                            boundStatement.q();
                            ((C_2) ((PortalDao) owner).database).o();
                        } finally {
                            ((C_2) ((PortalDao) owner).database).j();
                        }
                    } finally {
                        ((I_2) statementToRelease).d(boundStatement);
                    }
                    return unit;
                }
            // Any kind other than 0 or 1 is treated as the catalog index.
            default:
                {
                    CatalogIndexDao catalogIndexDao = (CatalogIndexDao) owner;
                    I_2 statement = catalogIndexDao.deleteStatement;
                    I_2 statementToRelease = catalogIndexDao.deleteStatement;
                    A1.i_2 boundStatement = statement.a();
                    boundStatement.L(1, first);
                    boundStatement.L(2, second);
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
        }
    }

    /**
     * Each kind runs the same write and returns the unit value. The branching only mirrors
     * execute().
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
