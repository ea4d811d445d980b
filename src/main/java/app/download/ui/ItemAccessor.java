/*
 * Maps a list item to a key. Variant 0 casts the argument to DownloadTask, rejects null, and
 * returns the task's id. Any other variant returns null without reading its argument.
 */
package app.download.ui;

import app.stream.DownloadTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemAccessor extends Lambda implements Function1 {

    /** Returns the id of the given task. */
    public static final ItemAccessor ITEM_ID = new ItemAccessor(0);
    /** Always returns null. */
    public static final ItemAccessor NO_VALUE = new ItemAccessor(1);

    public final int variant;

    public ItemAccessor(int variant) {
        super(1);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                DownloadTask task = (DownloadTask) value;
                // A null task throws here, under the parameter name "it", before id is read.
                Intrinsics.checkNotNullParameter(task, "it");
                return task.id;
            }
            default:
                return null;
        }
    }
}
