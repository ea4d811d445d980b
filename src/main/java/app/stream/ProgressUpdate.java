/*
 * Reduces a DownloadTask using a downloaded-byte count read from a shared Ref.LongRef at call
 * time, so one instance reflects whatever the counter holds when invoked. kind 0 marks the task
 * DOWNLOADING, and any other kind marks it COMPLETED.
 */
package app.stream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ProgressUpdate extends Lambda implements Function1 {
    public final int kind;
    public final Ref.LongRef snapshot;
    public final long totalBytes;

    public ProgressUpdate(Ref.LongRef snapshot, long totalBytes, int kind) {
        super(1);
        this.kind = kind;
        this.snapshot = snapshot;
        this.totalBytes = totalBytes;
    }

    public final DownloadTask reduce(DownloadTask downloadTask) {
        int kind = this.kind;
        Ref.LongRef downloadSnapshot = this.snapshot;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(downloadTask, "it");
                // Mask 3727 takes bytes, total, status and a null error from the arguments;
                // progress, file path and speed stay as they were.
                return DownloadTask.copy(downloadTask, null, 0.0f, downloadSnapshot.element, this.totalBytes, DownloadStatus.DOWNLOADING, null, null, 0L, 3727);
            default:
                Intrinsics.checkNotNullParameter(downloadTask, "it");
                long downloaded = downloadSnapshot.element;
                // Mask 3463 sets progress to 1.0 and speed to 0; with a total of 0 and 5000 bytes
                // downloaded, totalBytes becomes 5000.
                long total = this.totalBytes;
                // An unknown total is replaced by the downloaded byte count.
                return DownloadTask.copy(downloadTask, null, 1.0f, downloaded, total <= 0 ? downloaded : total, DownloadStatus.COMPLETED, null, null, 0L, 3463);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        DownloadTask downloadTask = (DownloadTask) obj;
        switch (kind) {
            case 0:
                return reduce(downloadTask);
            default:
                return reduce(downloadTask);
        }
    }
}
