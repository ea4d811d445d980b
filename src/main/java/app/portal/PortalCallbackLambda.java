package app.portal;

import app.common.AnyFunction;
import app.common.Unit;
import app.function.Function1;
import app.function.Function2;
import app.function.Function3;
import app.function.Producer;
import app.lambda.Lambda;
import app.model.Portal;
import app.model.PortalCommand;
import app.model.VodItem;

/**
 * kind decides both the callback's arity and how $vod is unpacked. A mismatched pair fails with
 * ClassCastException when dispatched.
 */
public final class PortalCallbackLambda extends Lambda implements Producer {
    public final int kind;
    public final AnyFunction $callback;
    public final Object $vod;

    public PortalCallbackLambda(AnyFunction callback, Object obj, int kind) {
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
                // Passes the command's first, second and third fields, in that order.
                PortalCommand command = ((PortalCommand) $vod);
                ((Function3) $callback).call3(command.first, command.second, command.third);
                break;
            default:
                // Arguments go in as second then first, the reverse of the item's field order.
                VodItem item = ((VodItem) $vod);
                ((Function2) $callback).call2(item.second, item.first);
                break;
        }
    }

    @Override // app.function.Producer
    public final Object produce() {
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
