/*
 * Shared function instances chosen by kind: four of them turn a DownloadTask into a copy with a
 * new status, while CONFIGURE_JSON sets ignoreUnknownKeys on a JsonBuilder instead. invoke casts
 * its argument according to kind, so handing an instance the other type throws ClassCastException.
 */
package app.stream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class StatusUpdate extends Lambda implements Function1 {
    public static final StatusUpdate FAIL_EMPTY_RESPONSE = new StatusUpdate(0);
    public static final StatusUpdate CONFIGURE_JSON = new StatusUpdate(1);
    public static final StatusUpdate PAUSE = new StatusUpdate(2);
    public static final StatusUpdate RESUME = new StatusUpdate(3);
    public static final StatusUpdate RESTART = new StatusUpdate(4);
    public final int kind;

    public StatusUpdate(int kind) {
        super(1);
        this.kind = kind;
    }

    public final DownloadTask reduce(DownloadTask downloadTask) {
        DownloadStatus status = DownloadStatus.DOWNLOADING;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(downloadTask, "it");
                // Mask 3775 takes only status and error from the arguments; counters and speed
                // survive, and the error becomes "Empty response".
                return DownloadTask.copy(downloadTask, null, 0.0f, 0L, 0L, DownloadStatus.FAILED, null, "Empty response", 0L, 3775);
            case 1:
            case 4:
                Intrinsics.checkNotNullParameter(downloadTask, "it");
                // Mask 3719 also takes progress, bytes and total, so a restart zeroes them and
                // clears the error; invoke never sends kind 1 here.
                return DownloadTask.copy(downloadTask, null, 0.0f, 0L, 0L, status, null, null, 0L, 3719);
            case 2:
                Intrinsics.checkNotNullParameter(downloadTask, "it");
                // Mask 3519 takes status and speed, so pausing sets speed to 0 while keeping
                // counters and error.
                return DownloadTask.copy(downloadTask, null, 0.0f, 0L, 0L, DownloadStatus.PAUSED, null, null, 0L, 3519);
            default:
                Intrinsics.checkNotNullParameter(downloadTask, "it");
                // Kind 3 or higher returns to DOWNLOADING and clears the error, keeping counters
                // and speed.
                return DownloadTask.copy(downloadTask, null, 0.0f, 0L, 0L, status, null, null, 0L, 3775);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return reduce((DownloadTask) obj);
            case 1: {
                // Json configuration block instead of a task update.
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 2:
                return reduce((DownloadTask) obj);
            case 3:
                return reduce((DownloadTask) obj);
            default:
                return reduce((DownloadTask) obj);
        }
    }
}
