/*
 * s stores the resumed value, sets the top bit of state and re-enters
 * WatchHistoryRepository.saveProgress with nulls, zeros and itself, returning that result
 * unwrapped; its fields carry episode, series, profile and progress values.
 */
package app.stream;

public final class UpdateTaskContinuation extends Y2.c_2 {
    public long durationMs;
    public int count;
    public String episodeKey;
    public String title;
    public String profileId;
    public String seasonId;
    public String seriesId;
    public long episodeId;
    public long positionMs;
    public float progress;
    public WatchHistoryRepository repository;
    public Object result;
    public int state;
    public final WatchHistoryRepository owner;

    public UpdateTaskContinuation(WatchHistoryRepository watchHistoryRepository, W2.e_2 continuation) {
        super(continuation);
        owner = watchHistoryRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 1 becomes -2147483647.
        state |= Integer.MIN_VALUE;
        return owner.saveProgress(null, 0L, null, null, null, 0L, 0L, this);
    }
}
