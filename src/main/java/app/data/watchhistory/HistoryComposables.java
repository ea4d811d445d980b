package app.data.watchhistory;

/**
 * Holds one wrapper per content, each built once when the class is first loaded.
 */
public abstract class HistoryComposables {
    public static final Q.c_2 deleteSweepIconLambda;
    public static final Q.c_2 clearAllButtonLambda;
    public static final Q.c_2 cancelButtonLambda;
    public static final Q.c_2 clearHistoryTextLambda;
    public static final Q.c_2 removeConfirmTextLambda;
    public static final Q.c_2 resumeButtonLambda;
    public static final Q.c_2 closeIconLambda;

    static {
        HistoryActionLambdas historyActionLambdas = HistoryActionLambdas.deleteSweepIconContent;
        deleteSweepIconLambda = new Q.c_2(197015199, historyActionLambdas, false);
        HistoryButtonLambdas historyButtonLambdas = HistoryButtonLambdas.clearAllButtonContent;
        clearAllButtonLambda = new Q.c_2(1366761403, historyButtonLambdas, false);
        HistoryButtonLambdas historyButtonLambdas2 = HistoryButtonLambdas.cancelButtonContent;
        cancelButtonLambda = new Q.c_2(1436409277, historyButtonLambdas2, false);
        HistoryActionLambdas historyActionLambdas2 = HistoryActionLambdas.clearHistoryTextContent;
        clearHistoryTextLambda = new Q.c_2(-1944476350, historyActionLambdas2, false);
        HistoryActionLambdas historyActionLambdas3 = HistoryActionLambdas.removeConfirmTextContent;
        removeConfirmTextLambda = new Q.c_2(-1909652413, historyActionLambdas3, false);
        HistoryButtonLambdas historyButtonLambdas3 = HistoryButtonLambdas.resumeButtonContent;
        resumeButtonLambda = new Q.c_2(-1918543749, historyButtonLambdas3, false);
        HistoryActionLambdas historyActionLambdas4 = HistoryActionLambdas.closeIconContent;
        closeIconLambda = new Q.c_2(1662623435, historyActionLambdas4, false);
    }
}
