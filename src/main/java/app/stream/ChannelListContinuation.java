/*
 * Holds page, data and repository fields plus a resumed value and a state word, and s re-enters
 * ChannelRepository.getChannels with itself as the last argument.
 */
package app.stream;

import org.evbenor.app.data.remote.dto.ChannelListData;

public final class ChannelListContinuation extends Y2.c_2 {
    public long page;
    public ChannelListData data;
    public ChannelRepository repository;
    public Object result;
    public int state;
    public final ChannelRepository owner;

    public ChannelListContinuation(ChannelRepository channelRepository, W2.e_2 continuation) {
        super(continuation);
        owner = channelRepository;
    }

    @Override
    public final Object s(Object obj) {
        result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit, so a state of 1 becomes -2147483647
        // and its low bits are kept.
        state |= Integer.MIN_VALUE;
        // getChannels receives null, 0L, null, 0, null, null and this object.
        Object channels = owner.getChannels(null, 0L, null, 0, null, null, this);
        // A result other than COROUTINE_SUSPENDED is wrapped in a new S2.i_2; the marker itself is
        // returned unchanged.
        if (channels != X2.a_2.COROUTINE_SUSPENDED) {
            return new S2.i_2(channels);
        }
        return channels;
    }
}
