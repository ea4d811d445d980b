/*
 * Keeps the resumed value and a state word for WatchHistoryRepository.markEpisodeWatched; s
 * records the value, sets the top bit of state and calls that method again, passing itself last.
 */
package app.stream;

public final class CacheLookupContinuation extends Y2.c_2 {
    public Object result;
    public WatchHistoryRepository repository;
    public int state;
    public final WatchHistoryRepository owner;

    public CacheLookupContinuation(WatchHistoryRepository watchHistoryRepository, W2.e_2 continuation) {
        super(continuation);
        owner = watchHistoryRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.markEpisodeWatched(0L, null, this);
    }
}
