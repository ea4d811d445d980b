package app.stalker;

/**
 * Connection lifecycle states of the Stalker portal client.
 */
public enum ConnectionState {

    /**
     * ordinal() follows declaration order, so reordering these changes ordinals.
     */
    DISCONNECTED,

    CONNECTING,

    CONNECTED,

    ERROR
}
