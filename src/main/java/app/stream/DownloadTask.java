/*
 * Immutable record of one download, with value equality over all twelve fields. Changes produce
 * new instances through copy, which takes id, name, cmd and portalUrl from the original and each
 * other field either from its argument or, per a mask bit, from the original. ProgressUpdate,
 * SpeedUpdate and StatusUpdate build their updated tasks this way.
 */
package app.stream;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadTask {
    public final long bytesDownloaded;
    public final String cmd;
    public final String error;
    public final String filePath;
    public final String id;
    public final String name;
    public final String portalUrl;
    public final float progress;
    public final DownloadStatus status;
    public final long totalBytes;
    public final String url;
    public final long speedBytesPerSec;

    /**
     * id, name, url and status are checked for null and the checks throw; filePath, error, cmd and
     * portalUrl may be null, which equals, hashCode and toString accept.
     */
    public DownloadTask(String id, String name, String url, float progress, long bytesDownloaded, long totalBytes, DownloadStatus status, String filePath, String error, long speedBytesPerSec, String cmd, String portalUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.url = url;
        this.progress = progress;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytes = totalBytes;
        this.status = status;
        this.filePath = filePath;
        this.error = error;
        this.speedBytesPerSec = speedBytesPerSec;
        this.cmd = cmd;
        this.portalUrl = portalUrl;
    }

    // Each set bit of mask keeps the task's current value instead of the given one.
    public static DownloadTask copy(DownloadTask downloadTask, String url, float progress, long bytesDownloaded, long totalBytes, DownloadStatus status, String filePath, String error, long speedBytesPerSec, int mask) {
        // Mask bits 4, 8, 16, 32, 64, 128, 256 and 512 guard url, progress, bytesDownloaded,
        // totalBytes, status, filePath, error and speed in that order. For example, mask 3727 sets
        // 4, 8, 128 and 512 but not 16, 32, 64 or 256, so url, progress, file path and speed are
        // kept while bytes, total, status and error come from the arguments.
        String id = downloadTask.id;
        String name = downloadTask.name;
        if ((mask & 4) != 0) {
            url = downloadTask.url;
        }
        String newUrl = url;
        if ((mask & 8) != 0) {
            progress = downloadTask.progress;
        }
        float newProgress = progress;
        if ((mask & 16) != 0) {
            bytesDownloaded = downloadTask.bytesDownloaded;
        }
        long newBytesDownloaded = bytesDownloaded;
        if ((mask & 32) != 0) {
            totalBytes = downloadTask.totalBytes;
        }
        long newTotalBytes = totalBytes;
        if ((mask & 64) != 0) {
            status = downloadTask.status;
        }
        DownloadStatus newStatus = status;
        if ((mask & 128) != 0) {
            filePath = downloadTask.filePath;
        }
        String newFilePath = filePath;
        if ((mask & 256) != 0) {
            error = downloadTask.error;
        }
        String newError = error;
        if ((mask & 512) != 0) {
            speedBytesPerSec = downloadTask.speedBytesPerSec;
        }
        // A null argument whose bit is clear is stored as given, so a null error clears the error,
        // and a null status fails the constructor's check.
        return new DownloadTask(id, name, newUrl, newProgress, newBytesDownloaded, newTotalBytes, newStatus, newFilePath, newError, speedBytesPerSec, downloadTask.cmd, downloadTask.portalUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadTask)) {
            return false;
        }
        DownloadTask downloadTask = (DownloadTask) obj;
        if (!Intrinsics.areEqual(this.id, downloadTask.id) || !Intrinsics.areEqual(this.name, downloadTask.name) || !Intrinsics.areEqual(this.url, downloadTask.url) || Float.compare(this.progress, downloadTask.progress) != 0 || this.bytesDownloaded != downloadTask.bytesDownloaded || this.totalBytes != downloadTask.totalBytes || this.status != downloadTask.status || !Intrinsics.areEqual(this.filePath, downloadTask.filePath) || !Intrinsics.areEqual(this.error, downloadTask.error) || this.speedBytesPerSec != downloadTask.speedBytesPerSec || !Intrinsics.areEqual(this.cmd, downloadTask.cmd) || !Intrinsics.areEqual(this.portalUrl, downloadTask.portalUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31; the four non-null fields are
        // hashed directly, and each nullable string adds 0 when null.
        int withStatus = ((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + this.url.hashCode()) * 31 + Float.hashCode(this.progress)) * 31 + Long.hashCode(this.bytesDownloaded)) * 31 + Long.hashCode(this.totalBytes)) * 31 + this.status.hashCode()) * 31;
        String filePath = this.filePath;
        int withFilePath = (withStatus + (filePath == null ? 0 : filePath.hashCode())) * 31;
        String error = this.error;
        int withError = (withFilePath + (error == null ? 0 : error.hashCode())) * 31;
        int withSpeed = (withError + Long.hashCode(this.speedBytesPerSec)) * 31;
        String cmd = this.cmd;
        int withCmd = (withSpeed + (cmd == null ? 0 : cmd.hashCode())) * 31;
        String portalUrl = this.portalUrl;
        return withCmd + (portalUrl != null ? portalUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order; a null string prints as null.
        StringBuilder builder = new StringBuilder("DownloadTask(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(", bytesDownloaded=");
        builder.append(this.bytesDownloaded);
        builder.append(", totalBytes=");
        builder.append(this.totalBytes);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", speedBytesPerSec=");
        builder.append(this.speedBytesPerSec);
        builder.append(", cmd=");
        builder.append(this.cmd);
        builder.append(", portalUrl=");
        return builder.append(this.portalUrl).append(")").toString();
    }

    public DownloadTask(String id, String name, String url, float progress, long bytesDownloaded, long totalBytes, DownloadStatus status, String filePath, String error, String cmd, String portalUrl, int mask) {
        // Mask bits 8, 16 and 32 zero progress, bytesDownloaded and totalBytes, and bits 128 and
        // 256 null filePath and error; speed is always 0. So mask 56 gives zero counters whatever
        // was passed.
        this(id, name, url, (mask & 8) != 0 ? 0.0f : progress, (mask & 16) != 0 ? 0L : bytesDownloaded, (mask & 32) != 0 ? 0L : totalBytes, status, (mask & 128) != 0 ? null : filePath, (mask & 256) != 0 ? null : error, 0L, cmd, portalUrl);
    }
}
