package app.stream;

public final class SpeedUpdate extends f3.j_2 implements e3.c_2 {
    public final float progress;
    public final f3.t_2 snapshot;
    public final long speedBytesPerSec;

    public SpeedUpdate(float progress, f3.t_2 downloadSnapshot, long speedBytesPerSec) {
        super(1);
        this.progress = progress;
        this.snapshot = downloadSnapshot;
        this.speedBytesPerSec = speedBytesPerSec;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadTask downloadTask = (DownloadTask) obj;
        p2.a_2.k("it", downloadTask);
        // Mask 3559 keeps url, total, status, filePath and error, so only progress, bytes and
        // speed change.
        return DownloadTask.copy(downloadTask, null, this.progress, this.snapshot.j, 0L, null, null, null, this.speedBytesPerSec, 3559);
    }
}
