package app.stream;

/**
 * kind 0 records a progress step, and any other kind marks the download completed.
 */
public final class ProgressUpdate extends f3.j_2 implements e3.c_2 {
    public final int kind;
    public final f3.t_2 snapshot;
    public final long totalBytes;

    public ProgressUpdate(f3.t_2 snapshot, long totalBytes, int kind) {
        super(1);
        this.kind = kind;
        this.snapshot = snapshot;
        this.totalBytes = totalBytes;
    }

    public final DownloadTask reduce(DownloadTask downloadTask) {
        int kind = this.kind;
        f3.t_2 downloadSnapshot = this.snapshot;
        switch (kind) {
            case 0:
                p2.a_2.k("it", downloadTask);
                // Mask 3727 keeps url, progress, filePath and speed, sets bytes, total and
                // DOWNLOADING, and clears error to null.
                return DownloadTask.copy(downloadTask, null, 0.0f, downloadSnapshot.j, this.totalBytes, DownloadStatus.DOWNLOADING, null, null, 0L, 3727);
            default:
                p2.a_2.k("it", downloadTask);
                long downloaded = downloadSnapshot.j;
                // Mask 3463 keeps url, filePath and error and forces progress 1.0 and speed 0; a
                // total of 0 with 5000 downloaded yields 5000.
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
