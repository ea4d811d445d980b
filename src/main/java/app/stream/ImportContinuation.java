/*
 * s stores the resumed value, sets the top bit of state and re-enters
 * ChannelRepository.getStreamUrl with itself last; a result other than COROUTINE_SUSPENDED is
 * wrapped in a new S2.i_2, and the marker itself is returned as is.
 */
package app.stream;

public final class ImportContinuation extends Y2.c_2 {
    public ChannelRepository repository;
    public Object result;
    public int state;
    public final ChannelRepository owner;

    public ImportContinuation(ChannelRepository channelRepository, W2.e_2 continuation) {
        super(continuation);
        owner = channelRepository;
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
