/*
 * A one-argument function whose result depends on kind. With kind 0 it casts the argument to
 * Channel, rejects null and returns the channel's id. Any other kind returns null without reading
 * the argument.
 */
package app.livetv;

import kotlin.jvm.functions.Function1;

import app.model.Channel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class IdSelector extends Lambda implements Function1 {

    public static final IdSelector ALL = new IdSelector(0);
    public static final IdSelector ID_ONLY = new IdSelector(1);
    /**
     * Set once at construction. Only the value 0 reaches the channel-id branch.
     */
    public final int kind;

    public IdSelector(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Channel channel = (Channel) obj;
                Intrinsics.checkNotNullParameter(channel, "it");
                return channel.id;
            default:
                return null;
        }
    }
}
