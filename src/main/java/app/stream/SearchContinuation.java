/*
 * s stores the resumed value, sets the top bit of state and re-enters
 * WatchHistoryRepository.findEpisodeHistory with itself last, returning that result unwrapped.
 */
package app.stream;

public final class SearchContinuation extends Y2.c_2 {
    public String query;
    public Object result;
    public int state;
    public final WatchHistoryRepository owner;

    public SearchContinuation(WatchHistoryRepository watchHistoryRepository, W2.e_2 continuation) {
        super(continuation);
        owner = watchHistoryRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.findEpisodeHistory(0L, null, this);
    }
}
