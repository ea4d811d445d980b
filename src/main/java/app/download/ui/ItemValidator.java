package app.download.ui;

import S2.u_2;

import app.stream.DownloadTask;

import f3.j_2;

/**
 * Casts its argument to DownloadTask, so any other type throws ClassCastException; it always
 * returns u_2.a.
 */
public final class ItemValidator extends j_2 implements e3.c_2 {
    public static final ItemValidator INSTANCE = new ItemValidator(1);

    public ItemValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        p2.a_2.k("it", (DownloadTask) value);
        return u_2.a;
    }
}
