/*
 * s stores the resumed value, sets the top bit of state and re-enters
 * SeriesRatingRepository.ensureRating with 0L, three nulls and itself, returning that result
 * unwrapped; the title, name, key, data and id fields travel with it.
 */
package app.stream;

import org.evbenor.app.data.repository.SeriesRatingRepository;

public final class TrackLookupContinuation extends Y2.c_2 {
    public String title;
    public String name;
    public String key;
    public SeriesRatingRepository repository;
    public Object data;
    public Object result;
    public int state;
    public long id;
    public final SeriesRatingRepository owner;

    public TrackLookupContinuation(SeriesRatingRepository seriesRatingRepository, W2.e_2 continuation) {
        super(continuation);
        owner = seriesRatingRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 2 becomes negative while
        // its low bits stay 2.
        state |= Integer.MIN_VALUE;
        return owner.ensureRating(0L, null, null, null, this);
    }
}
