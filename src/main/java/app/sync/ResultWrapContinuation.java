/*
 * Holds the suspended state of SyncEngine.fetchList. s records the delivered value, sets the
 * resume bit in label and calls fetchList(null, null, 0, this).
 */
package app.sync;

import W2.e_2;
import Y2.c_2;

public final class ResultWrapContinuation extends c_2 {
    public int label;
    public Object result;
    public final SyncEngine repository;

    public ResultWrapContinuation(SyncEngine syncEngine, e_2 continuation) {
        super(continuation);
        this.repository = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        Object objFetchList = this.repository.fetchList(null, null, 0, this);
        // A suspension marker passes through untouched so the caller also suspends. Any finished
        // value is wrapped in S2.i_2.
        return objFetchList == X2.a_2.COROUTINE_SUSPENDED ? objFetchList : new S2.i_2(objFetchList);
    }
}
