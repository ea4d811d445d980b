/*
 * Holds the suspended state of SyncEngine.fullCrawl2. The iterator, batch, page, ids, lock,
 * counters and timing fields keep the crawl's progress between suspensions. s saves the delivered
 * value in input, sets the resume bit in flags and calls fullCrawl2 again with this object.
 */
package app.sync;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import W2.e_2;
import Y2.c_2;
import org.evbenor.app.data.local.entity.SyncStateEntity;
import x3.f_2;

public final class FullSyncContinuation extends c_2 {
    public List batch;
    public int count;
    public Serializable cursor;
    public long endTime;
    public SyncStateEntity entity;
    public int flags;
    public Set ids;
    public int index;
    public Object input;
    public Iterator iterator;
    public int label;
    public f_2 lock;
    public List page;
    public final SyncEngine owner;
    public Object result;
    public Object state;
    public long startTime;
    public int total;

    public FullSyncContinuation(SyncEngine syncEngine, e_2 continuation) {
        super(continuation);
        this.owner = syncEngine;
    }

    @Override
    public final Object s(Object obj) {
        this.input = obj;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        // Whatever fullCrawl2 returns, including a suspension marker, goes straight back to the
        // caller of s.
        return this.owner.fullCrawl2(null, this);
    }
}
