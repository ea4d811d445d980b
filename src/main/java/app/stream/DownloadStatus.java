/*
 * Six states that a DownloadTask's status field can hold.
 */
package app.stream;

public enum DownloadStatus {
    PENDING,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED
}
