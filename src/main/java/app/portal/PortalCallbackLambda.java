/*
 * Adapts a stored callback and value into a zero-argument action chosen by kind: 0 passes a
 * portal's id to a one-argument callback, 1 spreads a Triple over a three-argument callback, and
 * any other kind calls a two-argument callback with a Pair. The callback and value must have the
 * types the kind expects, or the casts fail when the action runs.
 */
package app.portal;

import app.model.Portal;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class PortalCallbackLambda extends Lambda implements Function0 {
    public final int kind;
    public final Function $callback;
    public final Object $vod;

    public PortalCallbackLambda(Function callback, Object obj, int kind) {
        super(0);
        this.kind = kind;
        this.$callback = callback;
        this.$vod = obj;
    }

    public final void dispatch() {
        switch (kind) {
            case 0:
                ((Function1) $callback).invoke(((Portal) $vod).id);
                break;
            case 1:
                Triple command = ((Triple) $vod);
                ((Function3) $callback).invoke(command.getFirst(), command.getSecond(), command.getThird());
                break;
            default:
                Pair item = ((Pair) $vod);
                ((Function2) $callback).invoke(item.getSecond(), item.getFirst());
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }

    }
}
