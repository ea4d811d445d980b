/*
 * s stores the resumed value, sets the top bit of state and re-enters VodRepository.getStreamUrl
 * with itself last; a result other than COROUTINE_SUSPENDED is wrapped in a new S2.i_2, and the
 * marker is returned unchanged.
 */
package app.stream;

public final class FetchPlaylistContinuation extends Y2.c_2 {
    public Object result;
    public int state;
    public final VodRepository owner;

    public FetchPlaylistContinuation(VodRepository vodRepository, W2.e_2 continuation) {
        super(continuation);
        owner = vodRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        Object streamUrl = owner.getStreamUrl(null, null, this);
        if (streamUrl != X2.a_2.COROUTINE_SUSPENDED) {
            return new S2.i_2(streamUrl);
        }
        return streamUrl;
    }
}
