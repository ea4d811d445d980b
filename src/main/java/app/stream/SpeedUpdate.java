/*
 * Updates a task's progress, downloaded bytes and speed, using values captured at construction and
 * a shared byte counter read at call time.
 */
package app.stream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SpeedUpdate extends Lambda implements Function1 {
    public final float progress;
    public final Ref.LongRef snapshot;
    public final long speedBytesPerSec;

    public SpeedUpdate(float progress, Ref.LongRef downloadSnapshot, long speedBytesPerSec) {
        super(1);
        this.progress = progress;
        this.snapshot = downloadSnapshot;
        this.speedBytesPerSec = speedBytesPerSec;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadTask downloadTask = (DownloadTask) obj;
        Intrinsics.checkNotNullParameter(downloadTask, "it");
        // Mask 3559 keeps total, status, file path and error, so the 0L and null arguments for
        // those fields are ignored.
        return DownloadTask.copy(downloadTask, null, this.progress, this.snapshot.element, 0L, null, null, null, this.speedBytesPerSec, 3559);
    }
}
