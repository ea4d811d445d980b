/*
 * s stores the resumed value, sets the top bit of state and calls SeriesRatingRepository.throttle,
 * passing only itself, and returns that result without wrapping; mutex and repository are extra
 * fields.
 */
package app.stream;

import org.evbenor.app.data.repository.SeriesRatingRepository;

public final class SaveTrackContinuation extends Y2.c_2 {
    public x3.d_2 mutex;
    public SeriesRatingRepository repository;
    public Object result;
    public int state;
    public final SeriesRatingRepository owner;

    public SaveTrackContinuation(SeriesRatingRepository seriesRatingRepository, W2.e_2 continuation) {
        super(continuation);
        owner = seriesRatingRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.throttle(this);
    }
}
