/*
 * s stores the resumed value, sets the top bit of state and re-enters
 * VideoIdResolver.resolveVideoId with itself, returning that result unwrapped; query and resolver
 * are extra fields.
 */
package app.stream;

public final class ResolveTrailerContinuation extends Y2.c_2 {
    public String query;
    public VideoIdResolver resolver;
    public Object result;
    public int state;
    public final VideoIdResolver owner;

    public ResolveTrailerContinuation(VideoIdResolver videoIdResolver, W2.e_2 continuation) {
        super(continuation);
        owner = videoIdResolver;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.resolveVideoId(null, this);
    }
}
