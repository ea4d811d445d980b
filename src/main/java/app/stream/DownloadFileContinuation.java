/*
 * Holds bytes, file, manager and task fields with a resumed value and a state word; s stores the
 * value, sets the top bit of state and re-enters DownloadManager.downloadToFile with itself,
 * returning that result unwrapped.
 */
package app.stream;

import java.io.File;
import java.io.IOException;

public final class DownloadFileContinuation extends Y2.c_2 {
    public long bytes;
    public File file;
    public DownloadManager manager;
    public DownloadTask task;
    public Object result;
    public int state;
    public final DownloadManager owner;

    public DownloadFileContinuation(DownloadManager downloadManager, W2.e_2 continuation) {
        super(continuation);
        owner = downloadManager;
    }

    @Override
    public final Object s(Object obj) throws IOException {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.downloadToFile(null, this);
    }
}
