/*
 * s stores the resumed value, sets the top bit of state and calls the static
 * SeriesRatingRepository.fetchTvMazeRating with the owning repository and itself, returning that
 * result without wrapping; key and repository are extra fields.
 */
package app.stream;

import org.evbenor.app.data.repository.SeriesRatingRepository;

public final class LoadTrackContinuation extends Y2.c_2 {
    public String key;
    public Object result;
    public SeriesRatingRepository repository;
    public int state;
    public final SeriesRatingRepository owner;

    public LoadTrackContinuation(SeriesRatingRepository seriesRatingRepository, W2.e_2 continuation) {
        super(continuation);
        owner = seriesRatingRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return SeriesRatingRepository.fetchTvMazeRating(owner, null, this);
    }
}
