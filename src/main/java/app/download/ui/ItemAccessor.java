package app.download.ui;

import app.stream.DownloadTask;

import f3.j_2;

public final class ItemAccessor extends j_2 implements e3.c_2 {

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
        // Only variant 0 reads the task and returns its id; every other variant, not just 1,
        // returns null without casting.
        switch (this.variant) {
            case 0: {
                DownloadTask task = (DownloadTask) value;
                p2.a_2.k("it", task);
                return task.id;
            }
            default:
                return null;
        }
    }
}
