/*
 * A one-argument function whose result depends on kind. Kind 0 returns null for any input; every
 * other kind casts the argument to VodItem and returns its id. On that path, a null argument or
 * one that is not a VodItem throws.
 */
package app.browse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.model.VodItem;

public final class TitleSelector extends Lambda implements Function1 {
    public static final TitleSelector instanceFirst = new TitleSelector(0);
    public static final TitleSelector instanceSecond = new TitleSelector(1);
    public final int kind;

    public TitleSelector(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind ) {
            case 0:
                return null;
            default:
                VodItem vodItem= (VodItem) obj;
                Intrinsics.checkNotNullParameter(vodItem, "it");
                return vodItem.id ;
        }


    }
}
