/*
 * An immutable snapshot of the portal screen: the portal list, the connection state, an optional
 * error message, the id of the connected portal if any, and whether auto-connect has already
 * fired. Updates go through the static copy, which takes a bit mask saying which fields to keep
 * from the old snapshot. equals and hashCode cover all five fields.
 */
package app.portal;

import app.model.Portal;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.stalker.ConnectionState;

public final class PortalListState {
    public final List<Portal> portals;
    public final ConnectionState connectionState;
    public final String error;
    public final Long connectedPortalId;
    public final boolean autoConnectTriggered;

    /**
     * portals and connectionState must be non-null or construction throws; error and
     * connectedPortalId may be null.
     */
    public PortalListState(List portals, ConnectionState connectionState, String error, Long connectedPortalId, boolean autoConnectTriggered) {
        Intrinsics.checkNotNullParameter(portals, "portals");
        Intrinsics.checkNotNullParameter(connectionState, "connectionState");
        this.portals = portals;
        this.connectionState = connectionState;
        this.error = error;
        this.connectedPortalId = connectedPortalId;
        this.autoConnectTriggered = autoConnectTriggered;
    }

    /**
     * Each set mask bit keeps the old field: 1 portals, 2 connectionState, 4 error, 8
     * connectedPortalId, 16 autoConnectTriggered. For example, mask 29 (1+4+8+16) keeps everything
     * but connectionState, which is taken from the argument. A clear bit always takes the
     * argument, even when it is null, which is how error or connectedPortalId get cleared.
     */
    public static PortalListState copy(PortalListState portalListState, List portals, ConnectionState connectionState, String error, Long connectedPortalId, boolean autoConnectTriggered, int mask) {
        List portals2;
        ConnectionState connectionState2;
        String error2;
        Long connectedPortalId2;
        boolean autoConnectTriggered2;
        if ((mask & 1) != 0) {
            portals2 = portalListState.portals;
        } else {
            portals2 = portals;
        }
        if ((mask & 2) != 0) {
            connectionState2 = portalListState.connectionState;
        } else {
            connectionState2 = connectionState;
        }
        if ((mask & 4) != 0) {
            error2 = portalListState.error;
        } else {
            error2 = error;
        }
        if ((mask & 8) != 0) {
            connectedPortalId2 = portalListState.connectedPortalId;
        } else {
            connectedPortalId2 = connectedPortalId;
        }
        if ((mask & 16) != 0) {
            autoConnectTriggered2 = portalListState.autoConnectTriggered;
        } else {
            autoConnectTriggered2 = autoConnectTriggered;
        }
        portalListState.getClass();
        Intrinsics.checkNotNullParameter(portals2, "portals");
        Intrinsics.checkNotNullParameter(connectionState2, "connectionState");
        return new PortalListState(portals2, connectionState2, error2, connectedPortalId2, autoConnectTriggered2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PortalListState)) {
            return false;
        }
        PortalListState other = (PortalListState) obj;
        // connectionState is compared by identity, which is enough for enum constants; the
        // nullable fields go through areEqual, so two nulls match.
        if (!Intrinsics.areEqual(this.portals, other.portals) || this.connectionState != other.connectionState || !Intrinsics.areEqual(this.error, other.error) || !Intrinsics.areEqual(this.connectedPortalId, other.connectedPortalId) || this.autoConnectTriggered != other.autoConnectTriggered) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; a null error or
        // connectedPortalId contributes 0.
        int hash = (this.connectionState.hashCode() + (this.portals.hashCode() * 31)) * 31;
        String error = this.error;
        int hash2 = (hash + (error == null ? 0 : error.hashCode())) * 31;
        Long connectedPortalId = this.connectedPortalId;
        return Boolean.hashCode(this.autoConnectTriggered) + ((hash2 + (connectedPortalId != null ? connectedPortalId.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PortalListState(portals=" + this.portals + ", connectionState=" + this.connectionState + ", error=" + this.error + ", connectedPortalId=" + this.connectedPortalId + ", autoConnectTriggered=" + this.autoConnectTriggered + ")";
    }
}
