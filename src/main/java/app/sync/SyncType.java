/*
 * Two sync kinds, each pairing a short type string with a worker name; for example, SERIES gives
 * "series" and "sync-series".
 */
package app.sync;

public enum SyncType {
    MOVIE("movie", "sync-movie"),
    SERIES("series", "sync-series");

    public final String type;
    public final String workerName;

    SyncType(String str, String str2) {
        this.type = str;
        this.workerName = str2;
    }
}
