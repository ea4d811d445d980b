package app.index.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.evbenor.app.data.local.entity.MovieIndexEntity;

/**
 * The movie index DAO (movie_index and its full-text table movie_fts). The methods that take a
 * Continuation are suspend functions for Kotlin callers.
 */
public interface MovieIndexDao {
    /** Inserts the rows, replacing a row with the same portal and item id. */
    Object upsertAll(List<MovieIndexEntity> items, Continuation<? super Unit> continuation);

    /** Removes the portal's rows of sync epochs older than {@code epoch}. */
    Object deleteStale(long portalId, long epoch, Continuation<? super Unit> continuation);

    Object deleteByPortalId(long portalId, Continuation<? super Unit> continuation);

    /** Row count of the portal, emitted again after every write to movie_index. */
    Flow<Integer> countForPortal(long portalId);

    Object count(long portalId, Continuation<? super Integer> continuation);

    Object itemIds(long portalId, Continuation<? super List<String>> continuation);
}
