package app.download.ui;

import kotlin.Unit;

import app.stream.DownloadTask;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Casts its argument to DownloadTask, so any other type throws ClassCastException; it always
 * returns Unit.
 */
public final class ItemValidator extends Lambda implements Function1 {
    public static final ItemValidator INSTANCE = new ItemValidator(1);

    public ItemValidator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((DownloadTask) value, "it");
        return Unit.INSTANCE;
    }
}
