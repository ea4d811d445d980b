/*
 * Static holder for an assignable shared BufferPool and one fixed empty pool.
 */
package app.coroutines;

import buffers.BufferPool;

public abstract class BufferPools {

    public static BufferPool pool;

    public static final BufferPool emptyPool = new BufferPool(null, null, null, 16);
}
