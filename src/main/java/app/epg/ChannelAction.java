package app.epg;

import app.model.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Click on a channel (kind 0 the guide's name cell, 1 the Live TV row): hands the channel's id and
 * cmd to the callback, which opens the player.
 */
public final class ChannelAction extends Lambda implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final Channel channel;

    public ChannelAction(Function2 callback, Channel channel, int kind) {
        super(0);
        this.kind = kind;
        this.callback = callback;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.channel.id, this.channel.cmd);
        return Unit.INSTANCE;
    }
}
