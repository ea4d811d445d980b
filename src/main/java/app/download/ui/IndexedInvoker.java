/*
 * Adapts a one-argument function over a list into a callback that takes an index. invoke unboxes
 * its Number argument to an int and passes it to invokeAt. invokeAt fetches the list element at
 * that position and returns whatever the wrapped function returns for it. The variant field is
 * stored at construction and switched on in both methods, but every case, including default, runs
 * the same call, so behaviour does not depend on its value. The list and function are held by
 * reference, so later changes to the list are seen by later calls.
 */
package app.download.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class IndexedInvoker extends Lambda implements Function1 {
    /**
     * Chooses a switch case in invokeAt and invoke; any int is accepted, since values outside 0 to
     * 11 fall to default.
     */
    public final int variant;

    public final Function1 function;

    /**
     * Indexed by invokeAt; a position outside 0 to size minus one makes get throw
     * IndexOutOfBoundsException.
     */
    public final List items;

    public IndexedInvoker(Function1 function, List items, int variant) {
        super(1);
        this.variant = variant;
        this.function = function;
        this.items = items;
    }

    /**
     * Returns function applied to items.get(position), for example position 2 on a three-element
     * list passes the last element; the function's result, null included, is returned unchanged.
     */
    public final Object invokeAt(int position) {
        int variant = this.variant;
        Function1 function = this.function;
        List items = this.items;
        switch (variant) {
            case 0:
                return function.invoke(items.get(position));
            case 1:
                return function.invoke(items.get(position));
            case 2:
                return function.invoke(items.get(position));
            case 3:
                return function.invoke(items.get(position));
            case 4:
                return function.invoke(items.get(position));
            case 5:
                return function.invoke(items.get(position));
            case 6:
                return function.invoke(items.get(position));
            case 7:
                return function.invoke(items.get(position));
            case 8:
                return function.invoke(items.get(position));
            case 9:
                return function.invoke(items.get(position));
            case 10:
                return function.invoke(items.get(position));
            case 11:
                return function.invoke(items.get(position));
            default:
                return function.invoke(items.get(position));
        }
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Number argument throws ClassCastException, and a Double is truncated by intValue,
        // so 2.9 reaches invokeAt as index 2.
        switch (this.variant) {
            case 0:
                return invokeAt(((Number) value).intValue());
            case 1:
                return invokeAt(((Number) value).intValue());
            case 2:
                return invokeAt(((Number) value).intValue());
            case 3:
                return invokeAt(((Number) value).intValue());
            case 4:
                return invokeAt(((Number) value).intValue());
            case 5:
                return invokeAt(((Number) value).intValue());
            case 6:
                return invokeAt(((Number) value).intValue());
            case 7:
                return invokeAt(((Number) value).intValue());
            case 8:
                return invokeAt(((Number) value).intValue());
            case 9:
                return invokeAt(((Number) value).intValue());
            case 10:
                return invokeAt(((Number) value).intValue());
            case 11:
                return invokeAt(((Number) value).intValue());
            default:
                return invokeAt(((Number) value).intValue());
        }
    }
}
