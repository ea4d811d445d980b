/*
 * Wraps each shared content lambda from HistoryActionLambdas and HistoryButtonLambdas in a
 * ComposableLambda once, when the class is first loaded, so callers pass the same wrapper object
 * on every composition. The seven fields are final and are assigned only in the static block.
 */
package app.data.watchhistory;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class HistoryComposables {
    public static final ComposableLambda deleteSweepIconLambda;
    public static final ComposableLambda clearAllButtonLambda;
    public static final ComposableLambda cancelButtonLambda;
    public static final ComposableLambda clearHistoryTextLambda;
    public static final ComposableLambda removeConfirmTextLambda;
    public static final ComposableLambda resumeButtonLambda;
    public static final ComposableLambda closeIconLambda;

    static {
        // Each wrapper gets its own fixed integer key and is created untracked (the false
        // argument); the keys must stay distinct and unchanged, because the runtime uses a key to
        // identify that lambda's group.
        HistoryActionLambdas historyActionLambdas = HistoryActionLambdas.deleteSweepIconContent;
        deleteSweepIconLambda = ComposableLambdaKt.composableLambdaInstance(197015199, false, historyActionLambdas);
        HistoryButtonLambdas historyButtonLambdas = HistoryButtonLambdas.clearAllButtonContent;
        clearAllButtonLambda = ComposableLambdaKt.composableLambdaInstance(1366761403, false, historyButtonLambdas);
        HistoryButtonLambdas historyButtonLambdas2 = HistoryButtonLambdas.cancelButtonContent;
        cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(1436409277, false, historyButtonLambdas2);
        HistoryActionLambdas historyActionLambdas2 = HistoryActionLambdas.clearHistoryTextContent;
        clearHistoryTextLambda = ComposableLambdaKt.composableLambdaInstance(-1944476350, false, historyActionLambdas2);
        HistoryActionLambdas historyActionLambdas3 = HistoryActionLambdas.removeConfirmTextContent;
        removeConfirmTextLambda = ComposableLambdaKt.composableLambdaInstance(-1909652413, false, historyActionLambdas3);
        HistoryButtonLambdas historyButtonLambdas3 = HistoryButtonLambdas.resumeButtonContent;
        resumeButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1918543749, false, historyButtonLambdas3);
        HistoryActionLambdas historyActionLambdas4 = HistoryActionLambdas.closeIconContent;
        closeIconLambda = ComposableLambdaKt.composableLambdaInstance(1662623435, false, historyActionLambdas4);
    }
}
