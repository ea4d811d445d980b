/*
 * Supplies the body of the Card column for one download task. It holds the task and five button
 * callbacks, and on each composition it either skips or passes all six to DownloadCardContent,
 * which draws the card. The callbacks are passed on as given, so whoever builds this object
 * decides what each button does.
 */
package downloadui;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import app.download.ui.DownloadCardKt;
import app.stream.DownloadTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content of MainScreensKt.DownloadItemCard's Card: name, status line and progress of one task, with
 * the buttons its status allows (DownloadCardKt.DownloadCardContent).
 */
public final class b_2 extends Lambda implements Function3 {
    public final DownloadTask download;
    public final Function0 onPause;
    public final Function0 onRetry;
    public final Function0 onDelete;
    public final Function0 onResume;
    public final Function0 onOpen;

    /**
     * super(3) gives the arity that invoke takes: the Card's column receiver, the composer and the
     * changed flags.
     */
    public b_2(DownloadTask download, Function0 onPause, Function0 onRetry, Function0 onDelete, Function0 onResume, Function0 onOpen) {
        super(3);
        this.download = download;
        this.onPause = onPause;
        this.onRetry = onRetry;
        this.onDelete = onDelete;
        this.onResume = onResume;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // A null receiver fails here, before anything is drawn.
        Intrinsics.checkNotNullParameter((ColumnScope) scopeArg, "$this$Card");
        Composer composer = (Composer) composerArg;
        // Changed 16 (nothing new) lets a skipping composer skip the card body.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The callbacks are Function0 values of one type, so swapping two of them would still
        // compile but wire a button to the wrong action; this order must match the parameter order
        // of DownloadCardContent.
        DownloadCardKt.DownloadCardContent(this.download, this.onPause, this.onRetry, this.onDelete, this.onResume, this.onOpen, composer, 0);
        return Unit.INSTANCE;
    }
}
